/*
 * Shows one row for each shift cycle with its title, start and end time, length in days and short
 * name.
 */
package cn.belvalin.daoban.adapter;

import android.content.Context;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.bean.request.CycleShiftBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CurrentCycleShiftAdapter extends BaseQuickAdapter<CycleShiftBean, BaseViewHolder> {

    public CurrentCycleShiftAdapter(Context context) {
        super(R.layout.item_current_shift);
    }

    @Override
    protected void convert(BaseViewHolder helper, CycleShiftBean item) {

        // A null or empty name falls back to a numbered label from the 1-based position, e.g.
        // position 0 shows "轮班周期1".
        if (item.getWhoWork() == null || item.getWhoWork().isEmpty()) {
            helper.setText(R.id.cycle_title, "轮班周期" + (helper.getLayoutPosition() + 1));
        } else {
            helper.setText(R.id.cycle_title, item.getWhoWork());
        }
        helper.setText(R.id.startTime, item.getStartTime());
        helper.setText(R.id.endTime, item.getEndTime());

        // The day count is shown with the "天" suffix, e.g. 4 becomes "4天".
        helper.setText(R.id.cycle, item.getDays() + "天");
        helper.setText(R.id.shortName, item.getShortName());
    }
}
