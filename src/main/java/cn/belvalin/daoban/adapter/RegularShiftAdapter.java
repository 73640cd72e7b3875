/*
 * Shows schedule templates as radio buttons and checks only the row at curPos. A tap sets curPos
 * to that row, or to -1 when the row is the last item (ITEM_FOOTER). It then notifies the listener
 * and rebinds all rows, so only the new choice stays checked. setCurPos lets the caller set the
 * selection from outside.
 */
package cn.belvalin.daoban.adapter;

import android.view.View;
import android.widget.RadioButton;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.bean.response.ScheduleTemplateBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RegularShiftAdapter extends BaseQuickAdapter<ScheduleTemplateBean, BaseViewHolder> {
    public static final int ITEM_FOOTER = 0x10111;
    RegularShiftAdapter.OnItemClickListener itemOnClickedListener;
    /**
     * -1 means no row is checked.
     */
    private int curPos = -1;

    public RegularShiftAdapter(RegularShiftAdapter.OnItemClickListener itemOnClickedListener) {
        super(R.layout.item_cycle_regular);
        this.itemOnClickedListener = itemOnClickedListener;
    }

    public void setCurPos(int pos) {
        curPos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected int getDefItemViewType(int position) {
        int count = mData.size() - 1;
        if (position == count) {
            return ITEM_FOOTER;
        }
        return super.getDefItemViewType(position);
    }


    protected void convert(BaseViewHolder holder, ScheduleTemplateBean item) {
        holder.setText(R.id.tv_schedule_template_name, item.getScheduleTemplateName());
        RadioButton name = (RadioButton) holder.getView(R.id.tv_schedule_template_name);
        // Both branches set the checked state because a recycled row may still be checked from its
        // earlier item.
        if (curPos != holder.getLayoutPosition()) {
            name.setChecked(false);
        } else {
            name.setChecked(true);
        }
        holder.itemView.setOnClickListener(view -> {
            // Tapping the footer clears the selection, e.g. with 3 items a tap on index 2 leaves
            // curPos at -1 and no row is checked.
            if (holder.getItemViewType() == ITEM_FOOTER) {
                curPos = -1;
            } else {
                curPos = holder.getLayoutPosition();
            }
            // Without a listener curPos still changes, but no rebind is requested.
            if (itemOnClickedListener != null) {
                itemOnClickedListener.onSetIemClick(holder, item);
                notifyDataSetChanged();
            }
        });

    }

    public interface OnItemClickListener {
        void onSetIemClick(BaseViewHolder holder, ScheduleTemplateBean info);
    }

}
