/*
 * Lists schedule templates, giving the first four rows each their own pair of top and name
 * backgrounds. A tap on a row's content area passes the holder and item to the listener. The last
 * data item gets its own view type, ITEM_FOOTER. setCurPos stores a position and rebinds every
 * row.
 */
package cn.belvalin.daoban.adapter;

import android.view.View;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.bean.response.ScheduleTemplateBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RegularDaoBanAdapter extends BaseQuickAdapter<ScheduleTemplateBean, BaseViewHolder> {
    /**
     * View type code returned for the last data item in place of the default type.
     */
    public static final int ITEM_FOOTER = 0x10111;
    RegularDaoBanAdapter.OnItemClickListener itemOnClickedListener;
    private int curPos = -1;

    public RegularDaoBanAdapter(RegularDaoBanAdapter.OnItemClickListener itemOnClickedListener) {
        super(R.layout.item_daoban_regular);
        this.itemOnClickedListener = itemOnClickedListener;
    }

    public void setCurPos(int pos) {
        curPos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The last index is size - 1, e.g. with 5 templates only position 4 gets ITEM_FOOTER. With
        // an empty list count is -1, which matches no position.
        int count = mData.size() - 1;
        if (position == count) {
            return ITEM_FOOTER;
        }
        return super.getDefItemViewType(position);
    }

    protected void convert(BaseViewHolder holder, ScheduleTemplateBean item) {
        holder.setText(R.id.tv_schedule_template_name, item.getScheduleTemplateName());

        // Adapter positions 0 to 3 each get one shape pair. Position 4 and later match no case and
        // keep the backgrounds they already carry.
        switch (holder.getAdapterPosition()) {
            case 0:
                holder.setBackgroundRes(R.id.top_view, R.drawable.top_shape1);
                holder.setBackgroundRes(R.id.tv_schedule_template_name, R.drawable.below_shape1);
                break;
            case 1:
                holder.setBackgroundRes(R.id.top_view, R.drawable.top_shape2);
                holder.setBackgroundRes(R.id.tv_schedule_template_name, R.drawable.below_shape2);
                break;
            case 2:
                holder.setBackgroundRes(R.id.top_view, R.drawable.top_shape3);
                holder.setBackgroundRes(R.id.tv_schedule_template_name, R.drawable.below_shape3);
                break;
            case 3:
                holder.setBackgroundRes(R.id.top_view, R.drawable.top_shape4);
                holder.setBackgroundRes(R.id.tv_schedule_template_name, R.drawable.below_shape4);
                break;
        }

        View view = holder.getView(R.id.content_view);
        // The listener is called without a null check, so the adapter must be built with a
        // non-null listener before any tap.
        view.setOnClickListener(view1 -> itemOnClickedListener.onSetIemClick(holder, item));

    }

    public interface OnItemClickListener {
        void onSetIemClick(BaseViewHolder holder, ScheduleTemplateBean info);
    }

}
