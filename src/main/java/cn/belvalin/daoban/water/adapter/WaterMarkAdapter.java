/*
 * Binds each WaterMarkConfigModel to the adapter_watermark layout. Glide loads the model's
 * drawable id into the cover image, using the context given at construction.
 */
package cn.belvalin.daoban.water.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.water.data.WaterMarkConfigModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WaterMarkAdapter extends BaseQuickAdapter<WaterMarkConfigModel, BaseViewHolder> {
    private Context context;

    public WaterMarkAdapter(Context context) {
        // Passing null data means the adapter starts with no items.
        super(R.layout.adapter_watermark, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WaterMarkConfigModel item) {

        ImageView imageView = helper.getView(R.id.cover);

        Glide.with(context)
                .load(item.getDrawableId())
                .into(imageView);

    }
}
