/*
 * Renders schedule templates as rows whose tag area is filled from the template's list by
 * CycleShiftUtil.initFlowLayout, using the context kept at construction. The isShow flag, fixed at
 * construction, decides whether each row shows the template name. A tap on the row's root view
 * reports the row position to the listener.
 */
package cn.belvalin.daoban.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.bean.response.ScheduleTemplateBean;
import cn.belvalin.daoban.utils.CycleShiftUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.TagUnClickFlowLayout;

public class CycleShiftListAdapter extends BaseQuickAdapter<ScheduleTemplateBean, BaseViewHolder> {

    OnItemClickListener onItemClickListener;
    Context context;
    /**
     * Applies to every row. When false, name headers stay hidden and their text is never set.
     */
    private boolean isShow;

    public CycleShiftListAdapter(Context context, boolean isShow, OnItemClickListener itemOnClickedListener) {
        super(R.layout.item_cycle_shift);
        this.context = context;
        this.onItemClickListener = itemOnClickedListener;
        this.isShow = isShow;
    }


    protected void convert(BaseViewHolder holder, ScheduleTemplateBean item) {
        TextView title = (TextView) holder.getView(R.id.tv_schedule_template_name);
        // Both branches set visibility because rows are recycled and may carry the other state.
        if (isShow) {
            title.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_schedule_template_name, item.getScheduleTemplateName());
        } else {
            title.setVisibility(View.GONE);
        }
        TagUnClickFlowLayout tagFlowLayout = (TagUnClickFlowLayout) holder.getView(R.id.flow_layout);
        // The tag layout is filled again on every bind, from this item's list.
        CycleShiftUtil.initFlowLayout(item.getList(), tagFlowLayout, context);

        holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not at bind time, so it matches the
                // row's current place.
                if (onItemClickListener != null) onItemClickListener.onItemClick(holder.getLayoutPosition());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
