/*
 * Creates a new shift, or edits an existing one, with a name, start and end times in HH:mm, and a
 * color. A serialized "scheduleBean" extra switches the screen into edit mode and pre-fills the
 * fields. Colors are picked from a fixed grid of resource IDs, and the chosen ID is kept in
 * `color`. Saving checks that the name is non-empty and not already used. An edit rewrites every
 * record stored under the old name; a new shift is inserted instead. Save and delete both post
 * DataOperatMessage(24) and close the screen. The time pickers stop the start from being ranked
 * after the end.
 */
package cn.belvalin.daoban.ui.activity;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.adapter.ColorChooseAdapter;
import cn.belvalin.daoban.bean.CalendarScheduleBean;
import cn.belvalin.daoban.bean.ColorBean;
import cn.belvalin.daoban.bean.ScheduleBean;
import cn.belvalin.daoban.bean.request.CycleShiftBean;
import cn.belvalin.daoban.utils.PickerViewUtils;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.tang.activity.MyBaseAppActivity;
import com.tang.project.message.DataOperatMessage;
import com.tang.project.utils.DateUtils;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class IncreaseShiftActivity extends MyBaseAppActivity implements ColorChooseAdapter.OnItemClickListener {
    @BindView(R.id.shift_name)
    EditText shift_name;
    @BindView(R.id.startDate)
    SuperTextView startDate;
    @BindView(R.id.endDate)
    SuperTextView endDate;
    @BindView(R.id.imageView_target_bg)
    ImageView colorImageView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ColorChooseAdapter adapter;
    /**
     * Holds a color resource ID, not an ARGB value; it is resolved with getResources().getColor
     * only when painting the preview.
     */
    private int color = R.color.colorPrimary;
    /**
     * In add mode both stay null until a picker sets them; in edit mode they start from the stored
     * shift.
     */
    private String startTime, endTime;
    /**
     * Non-null means edit mode; the save and delete branches switch on this.
     */
    private ScheduleBean scheduleBean;
    /**
     * Eleven color resource IDs; an adapter position is used directly as an index into this array.
     */
    private Integer[] colors = {R.color.color_2CC9C4, R.color.color_FA6659,
            R.color.color_F9A743, R.color.color_7DB085,
            R.color.color_F14A02, R.color.color_F9AEB3, R.color.color_6DD400,
            R.color.color_8A55A1, R.color.color_4850C5, R.color.black,
            R.color.progress_color};//颜色池子



    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_increase_shift;
    }

    @Override
    public void initializeView() {
        super.initializeView();
        // The title depends only on whether any extras exist, not on whether a ScheduleBean was
        // found in them.
        if (getIntent().getExtras() != null) {
            super.initPubTitleBar("修改班次", true);
        } else
            super.initPubTitleBar("增加班次", true);
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent().getExtras() != null) {
            scheduleBean = (ScheduleBean) getIntent().getExtras().getSerializable("scheduleBean");
            if (scheduleBean != null) {
                shift_name.setText(scheduleBean.getScheduleName());
                startDate.setRightString(scheduleBean.getStartTime());
                endDate.setRightString(scheduleBean.getEndTime());
                startTime = scheduleBean.getStartTime();
                endTime = scheduleBean.getEndTime();
                // A stored color of 0 counts as unset and falls back to colorPrimary.
                setColorImagViewBackgroundColor(scheduleBean.getColor() == 0 ? R.color.colorPrimary : scheduleBean.getColor());
            }
        }
        initialRecyclerView();
    }

    private void initialRecyclerView() {
        adapter = new ColorChooseAdapter(this);
        initRecyclerView(6, recyclerView, adapter);
        // Integer[] is needed so Arrays.asList yields a List<Integer> that the adapter can hold.
        adapter.replaceData(Arrays.asList(colors));
    }

    @Override
    public void onItemClick(int position) {

        // Relies on the adapter showing the colors in array order.
        setColorImagViewBackgroundColor(colors[position]);

    }

    private void setColorImagViewBackgroundColor(int color) {
        if (null == colorImageView) return;
        // A 0 ID is ignored and leaves the previous color in place.
        if (color == 0) return;
        this.color = color;
        // Assumes the preview background is a GradientDrawable; any other drawable type makes this
        // cast throw.
        GradientDrawable grad = (GradientDrawable) colorImageView.getBackground();
        grad.setColor(getResources().getColor(color));
        colorImageView.setBackground(grad);
    }

    @OnClick({R.id.tv_save, R.id.tv_delete, R.id.startDate, R.id.endDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                String name = shift_name.getText().toString();
                //判断是否正确填写名字
                if (ObjectUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入班次名");
                    return;
                }
                //编辑以前的班次
                if (scheduleBean != null) {//修改班次
                    //修改 数据库里的班次
                    if (!scheduleBean.getScheduleName().equals(name)) {
                        if (ScheduleBean.existWithName(name)) {
                            ToastUtils.showShort("'"+name+"'已被您使用过了，换一个吧");
                            return;
                        }
                    }
                    // The old name is the lookup key here and in the updates below, so
                    // scheduleBean must still hold the old name when they run.
                    ScheduleBean.setScheduleTime(startTime, endTime, name, color, scheduleBean.getScheduleName());
                    //修改所有历史记录中的班次
                    CalendarScheduleBean.update(name, color, scheduleBean.getScheduleName());
                    // The cycle records are also given the current start and end times, not just
                    // the new name and color.
                    CycleShiftBean.update(name, color, startTime, endTime, scheduleBean.getScheduleName());
                    //同时更新颜色池
                    LitePal.deleteAll(ColorBean.class, "scheduleName = ? OR scheduleName = ?", scheduleBean.getScheduleName(), name);
                    ColorBean.saveColor(name, color);
                }
                //添加新班次
                else {
                    // A new shift name must be unused.
                    if (ScheduleBean.existWithName(name)) {
                        ToastUtils.showShort("'"+name+"'已被您使用过了，换一个吧");
                        return;
                    }
                    scheduleBean = new ScheduleBean();
                    scheduleBean.setScheduleName(name);
                    scheduleBean.setStartTime(startTime);
                    scheduleBean.setEndTime(endTime);
                    scheduleBean.setColor(color);
                    // LitePal's save() inserts the row.
                    scheduleBean.save();
                    //添加数据库颜色
                    ColorBean.saveColor(scheduleBean.getScheduleName(), color);
                }

                // Sent on both save and delete so that other screens can react to the change.
                EventBus.getDefault().post(new DataOperatMessage(24));
                finish();
                break;
            case R.id.tv_delete:
                // In add mode there is nothing stored yet, so delete just closes the screen.
                if (scheduleBean != null) {
                    ScheduleBean.deleteSchedule(scheduleBean.getScheduleName());
                }
                EventBus.getDefault().post(new DataOperatMessage(24));
                finish();
                break;
            case R.id.startDate:
                PickerViewUtils.showTimePicker(this, "HH:mm", new PickerViewUtils.OnTimePickerClickListener() {
                    @Override
                    public void onTimeSureClick(String date) {
                        // When DateUtils ranks the picked start above endTime, a toast is shown
                        // and both the label and startTime keep their old values.
                        if (DateUtils.compareDates(date, endTime) > 0) {
                            ToastUtils.showShort("开始时间不能在束时间后!");
                            return;
                        }
                        startDate.setRightString(date);
                        startTime = date;
                    }
                });
                break;
            case R.id.endDate:
                PickerViewUtils.showTimePicker(this, "HH:mm", new PickerViewUtils.OnTimePickerClickListener() {
                    @Override
                    public void onTimeSureClick(String date) {
                        // Mirrors the start check: an end ranked before startTime is rejected, and
                        // the old end is kept.
                        if (DateUtils.compareDates(startTime, date) > 0) {
                            ToastUtils.showShort("结束时间不能在开始时间前!");
                            return;
                        }
                        endDate.setRightString(date);
                        endTime = date;
                    }
                });
                break;
        }
    }
}
