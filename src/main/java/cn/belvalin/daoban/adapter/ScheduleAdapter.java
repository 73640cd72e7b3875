/*
 * Shows each schedule type with its day count and a colored progress bar scaled to a month length
 * given at construction.
 */
package cn.belvalin.daoban.adapter;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.bean.ScheduleBean;
import cn.belvalin.daoban.custom.ZzHorizontalProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ScheduleAdapter extends BaseQuickAdapter<ScheduleBean, BaseViewHolder> {


    private int monthOfDay;

    public ScheduleAdapter(int monthOfDay) {
        super(R.layout.item_schedule);
        this.monthOfDay = monthOfDay;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleBean item) {
        helper.setText(R.id.tv_schedule_type, item.getScheduleName());
        helper.setText(R.id.tv_schedule_day, item.getDays() + "天");
        ZzHorizontalProgressBar bar = (ZzHorizontalProgressBar) helper.getView(R.id.sb_schedule);
        // The bar's range is the month length, e.g. monthOfDay 30 and 12 days fill 12/30 of the
        // bar.
        bar.setMax(monthOfDay);
        bar.setProgress(item.getDays());
        // A color of 0 means none is set and falls back to colorPrimary. Any other value is used
        // as a color resource ID.
        bar.setProgressColor(helper.itemView.getResources().getColor(item.getColor() == 0 ? R.color.colorPrimary : item.getColor()));
    }
}
