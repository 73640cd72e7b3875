package cn.belvalin.daoban.adapter;

import android.content.Context;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.bean.MemoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The memo list: title, content and the memo's date on each row (layout item_memo).
 */
public class MemoAdapter extends BaseQuickAdapter<MemoBean, BaseViewHolder> {

    public MemoAdapter(Context context) {
        super(R.layout.item_memo);
    }

    /**
     * Runs for each row bound; the three view ids must exist in item_memo, so renaming one there
     * needs the same change here.
     */
    @Override
    protected void convert(BaseViewHolder helper, MemoBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_create_time, item.getCreateDate());
    }
}
