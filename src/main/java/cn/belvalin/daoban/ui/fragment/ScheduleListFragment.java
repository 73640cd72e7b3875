package cn.belvalin.daoban.ui.fragment;

import android.view.View;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.adapter.ScheduleAdapter;
import cn.belvalin.daoban.bean.CalendarScheduleBean;
import cn.belvalin.daoban.bean.ScheduleBean;
import cn.belvalin.daoban.databinding.FragmentScheduleListBinding;
import cn.belvalin.daoban.ui.activity.CycleShiftListActivity;
import cn.belvalin.daoban.ui.activity.ShiftsSettingActivity;

import com.common.tang.fragment.MyBaseFragment;
import com.tang.project.message.DataOperatMessage;
import com.tang.project.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 统计: for each shift type, how many days of this month it is on the calendar and the hours that
 * makes, as a bar chart and a list; the menus open the cycles and the shift types.
 */
public class ScheduleListFragment extends MyBaseFragment {

    private FragmentScheduleListBinding binding;
    private ScheduleAdapter adapter;
    private int year;
    private int month;

    @Override
    public int thisLayoutResourceId() {
        return R.layout.fragment_schedule_list;
    }

    @Override
    public void initializeView() {
        super.initializeView();
        binding = FragmentScheduleListBinding.bind(rootView);
        barChart1 = binding.barChart1;
        binding.menuCycleShift.setOnClickListener(this);
        binding.menuShiftSetting.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so month here is 1 to 12, as getMonthOfDay and
        // getCalendarDays receive it.
        month = now.get(Calendar.MONTH) + 1;
        adapter = new ScheduleAdapter(DateUtils.getMonthOfDay(year, month));
        initRecyclerView(binding.recyclerView, adapter);
        refresh();
    }

    /** Counts this month's calendar days of every shift type. */
    private void refresh() {
        // onHiddenChanged and the event bus can call this before initializeView has bound the
        // layout.
        if (binding == null) {
            return;
        }
        List<ScheduleBean> list = new ArrayList<>();
        // One row per distinct shift name, with the type's colour and hours and this month's day
        // count.
        for (ScheduleBean type : ScheduleBean.removeDupliByScheduleName()) {
            int days = CalendarScheduleBean.getCalendarDays(year, month, type.getScheduleName());
            ScheduleBean row = new ScheduleBean(type.getScheduleName(), days, type.getColor());
            row.setStartTime(type.getStartTime());
            row.setEndTime(type.getEndTime());
            list.add(row);
        }
        setData(list);
    }

    @Override
    public void setData(List<ScheduleBean> scheduleBeans) {
        mNames1 = new ArrayList<>();
        mData1 = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<ScheduleBean> rows = new ArrayList<>();
        for (ScheduleBean bean : scheduleBeans) {
            // A shift without a colour (0) is drawn with colorPrimary, both in the chart and in
            // the list.
            int color = bean.getColor() == 0 ? R.color.colorPrimary : bean.getColor();
            mNames1.add(bean.getScheduleName());
            // The chart series takes longs, so days are widened here; names, values and colours
            // stay index-aligned.
            mData1.add((long) bean.getDays());
            colors.add(color);
            // The list row names the shift with its hours and this month's total.
            ScheduleBean row = new ScheduleBean(bean.getScheduleName(), bean.getDays(), color);
            // Hours that cannot be parsed give 0 minutes, and the row then shows the bare name.
            int minutes = shiftMinutes(bean.getStartTime(), bean.getEndTime());
            if (minutes > 0) {
                row.setScheduleName(bean.getScheduleName() + "  " + bean.getStartTime() + "~" + bean.getEndTime()
                        + "  共" + hours(minutes * bean.getDays()) + "小时");
            }
            rows.add(row);
        }
        barChart1.BarChartSet(mData1, mNames1, colors);
        adapter.replaceData(rows);
    }

    /** Length of a shift from "HH:mm" to "HH:mm"; an end at or before the start is the next day. */
    private static int shiftMinutes(String start, String end) {
        int from = minutesOf(start);
        int to = minutesOf(end);
        if (from < 0 || to < 0) {
            return 0;
        }
        // Example: 22:00 to 06:00 is 360 + 1440 - 1320 = 480 minutes. Equal times count as a full
        // 24 hours.
        return to > from ? to - from : to + 24 * 60 - from;
    }

    private static int minutesOf(String time) {
        if (time == null) {
            return -1;
        }
        String[] parts = time.trim().split(":");
        try {
            // "8" without a colon throws on parts[1], and a non-number throws in parseInt; both
            // give -1.
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String hours(int minutes) {
        // Whole hours print without a decimal: 480 gives "8", while 450 gives "7.5".
        return minutes % 60 == 0 ? String.valueOf(minutes / 60) : String.format("%.1f", minutes / 60f);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Figures may have changed while the fragment was hidden, so they are recounted when it is
        // shown.
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_cycle_shift:
                readyGo(CycleShiftListActivity.class);
                break;
            case R.id.menu_shift_setting:
                readyGo(ShiftsSettingActivity.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(DataOperatMessage message) {
        // Calendar days (23, 25, 27) or shift types (24) changed.
        if (message.getType() == 23 || message.getType() == 24
                || message.getType() == 25 || message.getType() == 27) {
            refresh();
        }
    }
}
