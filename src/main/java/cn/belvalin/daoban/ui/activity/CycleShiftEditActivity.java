package cn.belvalin.daoban.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.adapter.RegularShiftAdapter;
import cn.belvalin.daoban.bean.CalendarScheduleBean;
import cn.belvalin.daoban.bean.ScheduleBean;
import cn.belvalin.daoban.bean.request.CycleShiftBean;
import cn.belvalin.daoban.bean.response.ScheduleTemplateBean;
import cn.belvalin.daoban.utils.PickerViewUtils;
import cn.belvalin.daoban.utils.ScheduleHelper;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.tang.activity.MyBaseAppActivity;
import com.common.tang.custom.CustomTextView;
import com.tang.project.message.DataOperatMessage;
import com.tang.project.utils.DateUtils;
import com.tang.project.utils.MyUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * Sets up or edits a rotation cycle: the cycle's shifts (from a template or tapped from the shift
 * types), its start and end date, and builds the calendar with one CalendarScheduleBean a day.
 * Extras: "cycleShiftBean" (+ "position") to edit, "worlkKye" (who works it) for a new one, or
 * "workType" / "workposition" / "getMore" for the template picked on the first start.
 */
public class CycleShiftEditActivity extends MyBaseAppActivity implements RegularShiftAdapter.OnItemClickListener {

    /**
     * onActivityResult tests only the result code, not this request code.
     */
    private static final int REQUEST_TEMPLATE = 101;
    /**
     * This is the label of the last template row, and also the "getMore" value that opens the full
     * list instead of applying a template.
     */
    private static final String MORE = "更多";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.custom_flow_layout)
    TagFlowLayout customFlowLayout;
    @BindView(R.id.tv_current_cycle)
    TextView currentCycle;
    @BindView(R.id.startDate)
    SuperTextView startDate;
    @BindView(R.id.endDate)
    SuperTextView endDate;
    @BindView(R.id.tv_build_calendar)
    Button buildCalendar;

    private RegularShiftAdapter adapter;
    /** The shift types the user can tap into the cycle. */
    private List<ScheduleBean> scheduleTypes = new ArrayList<>();
    /** The cycle: shifts in order, each lasting its days (at least one). */
    private List<ScheduleBean> cycleList = new ArrayList<>();
    private CycleShiftBean cycleShiftBean;
    /**
     * This is the edited cycle's index in the saved list, or -1 for a new cycle. It is sent with
     * the refresh event.
     */
    private int position = -1;
    private String whoWork;
    /**
     * Dates are yyyy-MM-dd strings. For a new cycle endTime stays null until one is picked.
     */
    private String startTime, endTime;
    /**
     * This is the highlighted template row, or -1 once the cycle no longer matches a template.
     */
    private int curPos = -1;

    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_cycle_shift_edit;
    }

    @Override
    public void initializeView() {
        super.initializeView();
        super.initPubTitleBar("轮班设置", true);
        startDate.setLeftString("开始日期");
        endDate.setLeftString("结束日期");
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // A new cycle starts today unless an edited cycle gives its own start date.
        startTime = DateUtils.getTodayStr();
        if (extras != null) {
            if (extras.getSerializable("cycleShiftBean") != null) {
                // editing a saved cycle
                cycleShiftBean = (CycleShiftBean) extras.getSerializable("cycleShiftBean");
                position = extras.getInt("position", -1);
                whoWork = cycleShiftBean.getWhoWork();
                startTime = cycleShiftBean.getStartTime();
                endTime = cycleShiftBean.getEndTime();
                // cycleList is a separate list, so removing tags does not change the list held by
                // cycleShiftBean.
                cycleList.addAll(cycleShiftBean.getScheduleBeans());
            } else if (extras.getSerializable("workType") != null) {
                // template chosen on the first start
                ScheduleTemplateBean workType = (ScheduleTemplateBean) extras.getSerializable("workType");
                if (MORE.equals(extras.getString("getMore"))) {
                    openTemplates();
                } else {
                    setCycle(workType.getList());
                    // workposition arrives as a string; a value that does not parse leaves no row
                    // highlighted.
                    try {
                        curPos = Integer.parseInt(extras.getString("workposition", "-1"));
                    } catch (NumberFormatException e) {
                        curPos = -1;
                    }
                }
            }
            // This runs after the other branches, so it overrides an edited cycle's whoWork when
            // both extras are present.
            if (extras.getString("worlkKye") != null) {
                whoWork = extras.getString("worlkKye");
            }
        }
        startDate.setRightString(startTime);
        // The end date shows as empty text until one is chosen.
        endDate.setRightString(endTime == null ? "" : endTime);
        initialRecyclerView();
        refreshTypes();
        refreshCycle();
    }

    private void initialRecyclerView() {
        adapter = new RegularShiftAdapter(this);
        initRecyclerView(recyclerView, adapter);
        // The 更多 row shows at once, before the templates arrive.
        List<ScheduleTemplateBean> list = new ArrayList<>();
        list.add(new ScheduleTemplateBean(MORE));
        adapter.replaceData(list);
        adapter.setCurPos(curPos);
        // The server templates come before the "更多" row, which opens the whole template list.
        ScheduleHelper.getInstance().getScheduleTempleBean().subscribeOn(AndroidSchedulers.mainThread()).subscribe(scheduleTemplateBeans -> {
            List<ScheduleTemplateBean> templates = new ArrayList<>(scheduleTemplateBeans);
            templates.add(new ScheduleTemplateBean(MORE));
            adapter.replaceData(templates);
            adapter.setCurPos(curPos);
        }, Throwable::printStackTrace);
    }

    @Override
    public void onSetIemClick(BaseViewHolder holder, ScheduleTemplateBean info) {
        if (holder.getItemViewType() == RegularShiftAdapter.ITEM_FOOTER) {
            openTemplates();
            return;
        }
        // The tapped row's layout position becomes the highlight.
        curPos = holder.getLayoutPosition();
        setCycle(info.getList());
        refreshCycle();
    }

    private void openTemplates() {
        startActivityForResult(new Intent(this, CycleShiftActivity.class), REQUEST_TEMPLATE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CycleShiftActivity's own result code carries a template; cancelling leaves the
        // cycle as it was.
        if (resultCode == CycleShiftActivity.CYCLE_SHIFT_RESULT_CODE && data != null) {
            ScheduleTemplateBean template = (ScheduleTemplateBean) data.getSerializableExtra("scheduleTemplateBean");
            if (template != null) {
                setCycle(template.getList());
                refreshCycle();
            }
        }
    }

    private void setCycle(List<ScheduleBean> shifts) {
        cycleList.clear();
        for (ScheduleBean bean : shifts) {
            // New beans are built so that editing the cycle does not touch the template's own
            // beans. Days below 1 become 1, so a 0-day shift lasts one day.
            ScheduleBean copy = new ScheduleBean(bean.getScheduleName(), Math.max(bean.getDays(), 1), bean.getColor());
            copy.setStartTime(bean.getStartTime());
            copy.setEndTime(bean.getEndTime());
            cycleList.add(copy);
        }
    }

    /**
     * The shift types as tags; a tap adds that shift for one day to the end of the cycle, the last
     * tag adds a new shift type.
     */
    private void refreshTypes() {
        // These are the distinct shift types by name.
        scheduleTypes = ScheduleBean.removeDupliByScheduleName();
        List<ScheduleBean> tags = new ArrayList<>(scheduleTypes);
        // null stands for the trailing add tag, and both getView and the click listener treat it
        // that way.
        tags.add(null);
        tagFlowLayout.setMaxSelectCount(0);
        tagFlowLayout.setAdapter(new TagAdapter<ScheduleBean>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, ScheduleBean bean) {
                if (bean == null) {
                    View add = LayoutInflater.from(mContext).inflate(R.layout.item_child_schedule_add, parent, false);
                    ((ImageView) add.findViewById(R.id.img_add_or_delete)).setImageResource(R.mipmap.sy_add_brand_image);
                    return add;
                }
                return tagView(parent, bean, false);
            }
        });
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            // Any position past the types is the add tag.
            if (position >= scheduleTypes.size()) {
                MyUtils.startActivity(mContext, IncreaseShiftActivity.class);
                return true;
            }
            ScheduleBean type = scheduleTypes.get(position);
            // A tapped type joins the cycle for one day, and its start and end times are carried
            // over.
            ScheduleBean bean = new ScheduleBean(type.getScheduleName(), 1, type.getColor());
            bean.setStartTime(type.getStartTime());
            bean.setEndTime(type.getEndTime());
            cycleList.add(bean);
            // The cycle no longer matches a template, so no row stays highlighted.
            curPos = -1;
            adapter.setCurPos(curPos);
            refreshCycle();
            return true;
        });
    }

    /**
     * The cycle as tags, today's shift marked; a tap takes that shift out of the cycle.
     */
    private void refreshCycle() {
        // This is worked out once, before the adapter, so every tag compares against the same
        // index.
        int todayIndex = todayIndex();
        customFlowLayout.setMaxSelectCount(0);
        customFlowLayout.setAdapter(new TagAdapter<ScheduleBean>(cycleList) {
            @Override
            public View getView(FlowLayout parent, int position, ScheduleBean bean) {
                return tagView(parent, bean, position == todayIndex);
            }
        });
        customFlowLayout.setOnTagClickListener((view, position, parent) -> {
            // The adapter is rebuilt after each removal, so tag positions always match cycleList.
            cycleList.remove(position);
            curPos = -1;
            adapter.setCurPos(curPos);
            refreshCycle();
            return true;
        });
        currentCycle.setText("当前周期：" + cycleDays() + "天");
    }

    private View tagView(FlowLayout parent, ScheduleBean bean, boolean today) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_child_schedule, parent, false);
        CustomTextView textView = view.findViewById(R.id.customTextView);
        String name = bean.getScheduleName() == null ? "" : bean.getScheduleName();
        // For example, a shift lasting 3 days reads name×3; a 1-day shift shows just its name.
        textView.setText(bean.getDays() > 1 ? name + "×" + bean.getDays() : name);
        textView.setSolidColor(getResources().getColor(colorOf(bean)));
        view.findViewById(R.id.img_today).setVisibility(today ? View.VISIBLE : View.GONE);
        return view;
    }

    private static int colorOf(ScheduleBean bean) {
        // color holds a colour resource id; 0 means none was set and falls back to colorPrimary.
        return bean.getColor() == 0 ? R.color.colorPrimary : bean.getColor();
    }

    private int cycleDays() {
        int days = 0;
        for (ScheduleBean bean : cycleList) {
            // Days below 1 count as 1, as in setCycle, so this total agrees with shiftIndexOf.
            days += Math.max(bean.getDays(), 1);
        }
        return days;
    }

    /** The cycle's shift for a day offset from the start date. */
    private int shiftIndexOf(int offset) {
        // For an empty cycle cycleDays() is 0, so callers check for shifts first. With A×2, B×1,
        // C×1 (4 days), offset 5 gives day 1, which is A; offset 6 gives day 2, which is B.
        int day = offset % cycleDays();
        for (int i = 0; i < cycleList.size(); i++) {
            day -= Math.max(cycleList.get(i).getDays(), 1);
            if (day < 0) {
                return i;
            }
        }
        // This is not reached while the days add up to cycleDays().
        return cycleList.size() - 1;
    }

    /** Which tag today falls on, -1 before the start date or without a cycle. */
    private int todayIndex() {
        Date start = DateUtils.getDate(startTime);
        Date today = DateUtils.getDate(DateUtils.getTodayStr());
        if (start == null || today == null || cycleList.isEmpty() || today.before(start)) {
            return -1;
        }
        // Rounding absorbs the hour lost or gained at a daylight-saving change: a 23-hour day
        // gives 0.958, which rounds to 1.
        return shiftIndexOf((int) Math.round((today.getTime() - start.getTime()) / 86400000.0));
    }

    @Override
    @OnClick({R.id.startDate, R.id.endDate, R.id.tv_build_calendar, R.id.tv_clear_cycle, R.id.pub_title_menu_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.startDate:
                // The start may not pass the end date. Moving it moves today's mark, so the cycle
                // tags are redrawn.
                PickerViewUtils.showDatePicker(this, calendarOf(startTime), "yyyy-MM-dd", date -> {
                    if (endTime != null && DateUtils.compareDates(date, endTime) > 0) {
                        ToastUtils.showShort("开始日期不能在结束日期后!");
                        return;
                    }
                    startTime = date;
                    startDate.setRightString(date);
                    refreshCycle();
                });
                break;
            case R.id.endDate:
                // With no end date yet, the picker opens at the start date.
                PickerViewUtils.showDatePicker(this, calendarOf(endTime == null ? startTime : endTime), "yyyy-MM-dd", date -> {
                    // The end date does not affect today's mark, so no redraw is needed.
                    if (DateUtils.compareDates(startTime, date) > 0) {
                        ToastUtils.showShort("结束日期不能在开始日期前!");
                        return;
                    }
                    endTime = date;
                    endDate.setRightString(date);
                });
                break;
            case R.id.tv_build_calendar:
                buildCalendar();
                break;
            case R.id.tv_clear_cycle:
                cycleList.clear();
                curPos = -1;
                adapter.setCurPos(curPos);
                refreshCycle();
                break;
            case R.id.pub_title_menu_img:
                openTemplates();
                break;
        }
    }

    private static Calendar calendarOf(String date) {
        Calendar calendar = Calendar.getInstance();
        Date d = DateUtils.getDate(date);
        if (d != null) {
            calendar.setTime(d);
        }
        return calendar;
    }

    private void buildCalendar() {
        // All checks run before anything on the calendar is deleted.
        if (cycleList.isEmpty()) {
            ToastUtils.showShort("请先设置轮班周期");
            return;
        }
        if (ObjectUtils.isEmpty(endTime)) {
            ToastUtils.showShort("请选择结束日期");
            return;
        }
        if (DateUtils.compareDates(startTime, endTime) > 0) {
            ToastUtils.showShort("结束日期不能在开始日期前!");
            return;
        }
        // The button is disabled so a second tap cannot start another delete-and-save while the
        // first runs; it is never enabled again because the screen finishes.
        buildCalendar.setEnabled(false);
        // An edited cycle first takes its old days off the calendar, then the new range is cleared
        // and filled.
        if (cycleShiftBean != null && cycleShiftBean.isSaved()) {
            // The nested callbacks keep the order: clear the old range, then the new range, then
            // save.
            CalendarScheduleBean.deleteByDate(cycleShiftBean.getStartTime(), cycleShiftBean.getEndTime(),
                    rows -> CalendarScheduleBean.deleteByDate(startTime, endTime, rows1 -> saveCycle()));
        } else {
            CalendarScheduleBean.deleteByDate(startTime, endTime, rows -> saveCycle());
        }
    }

    private void saveCycle() {
        if (cycleShiftBean == null) {
            cycleShiftBean = new CycleShiftBean();
        }
        cycleShiftBean.setWhoWork(whoWork);
        cycleShiftBean.setStartTime(startTime);
        cycleShiftBean.setEndTime(endTime);
        cycleShiftBean.setScheduleBeans(cycleList);
        // The cycle is saved before its days, so its id exists for every CalendarScheduleBean.
        cycleShiftBean.save();

        // This is the same yyyy-MM-dd form the pickers use.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar day = calendarOf(startTime);
        Date end = DateUtils.getDate(endTime);
        List<CalendarScheduleBean> days = new ArrayList<>();
        // The end date is included: a start on the 1st and an end on the 3rd give three days,
        // offsets 0 to 2.
        for (int offset = 0; !day.getTime().after(end); offset++) {
            ScheduleBean bean = cycleList.get(shiftIndexOf(offset));
            days.add(new CalendarScheduleBean(bean.getScheduleName(), colorOf(bean), cycleShiftBean.getId(),
                    format.format(day.getTime()), bean.getStartTime(), bean.getEndTime(), startTime, endTime));
            day.add(Calendar.DATE, 1);
        }
        LitePal.saveAll(days);

        // A new cycle finds its position by matching its saved id in the stored list.
        if (position < 0) {
            List<CycleShiftBean> cycles = CycleShiftBean.getCycleShiftBeans();
            for (int i = 0; i < cycles.size(); i++) {
                if (cycles.get(i).getId() == cycleShiftBean.getId()) {
                    position = i;
                }
            }
        }
        ToastUtils.showShort("日历已生成");
        // Type 23 together with position tells listeners which cycle changed.
        EventBus.getDefault().post(new DataOperatMessage(23, position));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(DataOperatMessage dataOperatMessage) {
        // A shift type was added, changed or deleted.
        if (dataOperatMessage.getType() == 24) {
            refreshTypes();
        }
    }
}
