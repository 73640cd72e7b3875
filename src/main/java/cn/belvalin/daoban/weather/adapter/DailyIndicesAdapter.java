/*
 * Binds a list of daily life indices; each row shows an image chosen from the index type, plus its
 * name, category and text.
 */
package cn.belvalin.daoban.weather.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.weather.utils.ConstantUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qweather.sdk.bean.IndicesBean;

import java.util.List;

public class DailyIndicesAdapter extends BaseQuickAdapter<IndicesBean.DailyBean, BaseViewHolder> {
    public DailyIndicesAdapter(int layoutResId, List<IndicesBean.DailyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndicesBean.DailyBean item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCategory = helper.getView(R.id.tv_category);
        TextView tvText = helper.getView(R.id.tv_text);

        //获取气象图标
        int type = ConstantUtil.getDailyIndices(item.getType());
        // The int mapped from the type is given to Glide as the image to load into the row's image
        // view, using the text view's context.
        Glide.with(tvText.getContext()).load(type).into(ivPic);
        tvName.setText(item.getName());
        tvCategory.setText(item.getCategory());
        tvText.setText(item.getText());
    }

}
