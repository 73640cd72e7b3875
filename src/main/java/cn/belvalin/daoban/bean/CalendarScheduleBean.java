/*
 * Stores one shift entry per calendar day as LitePal rows and gathers the static queries over
 * them. Day lookups match createTime exactly against a "yyyy-MM-dd" string built from epoch
 * milliseconds. That is the same format updateNameByDate writes. Month queries instead compare
 * createTime through SQLite DATE(), and the startDate and endDate columns drive the overlap checks
 * in getScheduleBeanCanAdd and existWithDate. updateNameByDate and the single-day deleteByDate
 * post DataOperatMessage(27) on the default EventBus, and most statics catch their own exceptions
 * and fall back to an empty list, null, zero or a fixed boolean.
 */
package cn.belvalin.daoban.bean;

import android.content.ContentValues;

import com.blankj.utilcode.util.ToastUtils;
import com.tang.project.bean.BaseLitePalSupport;
import com.tang.project.message.DataOperatMessage;
import com.tang.project.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

public class CalendarScheduleBean extends BaseLitePalSupport {

    /**
     * LitePal maps a field named id to the primary key, and updateNameByDate passes it to
     * update(id).
     */
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * This is the only constructor that sets startDate and endDate, which have no setters here. A
     * row with either left null never matches the overlap queries, because DATE(NULL) compares as
     * NULL.
     */
    public CalendarScheduleBean(String scheduleName, int color, long scheduleId, String createTime, String startTime, String endTime,
                                String startDate, String endDate) {
        this.scheduleName = scheduleName;
        this.color = color;
        this.scheduleId = scheduleId;
        this.createTime = createTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public CalendarScheduleBean(String scheduleName, int color, String createTime, String startTime, String endTime) {
        this.scheduleName = scheduleName;
        this.color = color;
        this.createTime = createTime;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public CalendarScheduleBean() {
    }

    /**
     * updateNameByDate uses this form, passing the day string as createTime.
     */
    public CalendarScheduleBean(String scheduleName, int color, String createTime) {
        this.scheduleName = scheduleName;
        this.color = color;
        this.createTime = createTime;
    }

    private long scheduleId;
    private String scheduleName;
    private int color;
    private String createTime;
    private String startTime;
    private String endTime;
    private String startDate;
    private String endDate;

    public long getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns rows whose createTime falls in the month, inclusive at both ends, newest first. The
     * bounds are the DateUtils strings for day 1 and for the day getMonthOfDay returns, with
     * getSplitDateStr given month - 1. The descending order is a text sort, which follows date
     * order for "yyyy-MM-dd" strings.
     */
    public static List<CalendarScheduleBean> getScheduleBean(int year, int month) {

        String startDate = DateUtils.getSplitDateStr(year, month - 1, 1);
        String endDate = DateUtils.getSplitDateStr(year, month - 1, DateUtils.getMonthOfDay(year, month));

        List<CalendarScheduleBean> scheduleBeans = new ArrayList<>();

        try {
            // Passing true loads associated models eagerly. If the query throws, the empty list
            // made above is returned.
            scheduleBeans = LitePal.where("DATE(createTime) >= DATE(?) AND DATE(createTime) <= DATE(?)", startDate, endDate)
                    .order("createTime desc")
                    .find(CalendarScheduleBean.class, true);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return scheduleBeans;
    }

    /**
     * Returns true when no stored row overlaps the start to end range, and also when the
     * query throws, because the list is still the empty one made beforehand.
     */
    public static boolean getScheduleBeanCanAdd(String startDate, String endDate) {

        List<CalendarScheduleBean> scheduleBeans = new ArrayList<>();

        // For example, a stored row from the 5th to the 10th blocks a request for the 8th to the
        // 12th, since 5 <= 12 and 10 >= 8. A request for the 11th to the 12th passes, because 10 <
        // 11.
        try {
            // A row counts if its start is on or before endDate and its end is on or after
            // startDate, so any row that overlaps the range is found.
            scheduleBeans = LitePal.where("DATE(startDate) <= DATE(?) AND DATE(endDate) >= DATE(?)", endDate, startDate)
                    .order("createTime desc")
                    .find(CalendarScheduleBean.class, true);

            if (scheduleBeans.size() == 0) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (scheduleBeans.size() == 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Formats the milliseconds as "yyyy-MM-dd" in the default time zone and returns the first row
     * whose createTime equals that string, or null.
     */
    public static CalendarScheduleBean getScheduleBeanByDate(long time) {

        String date = new SimpleDateFormat("yyyy-MM-dd").format(time);

        CalendarScheduleBean calendarScheduleBean = null;

        try {
            calendarScheduleBean = LitePal.where("createTime == ?", date).findFirst(CalendarScheduleBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return calendarScheduleBean;
    }


    /**
     * Renames every row named beforeName and sets their color in one update. Unlike
     * updateNameByDate, it posts no event.
     */
    public static void update(String scheduleName, int color, String beforeName) {
        try {
            ContentValues values = new ContentValues();
            values.put("color", color);
            values.put("scheduleName", scheduleName);
            LitePal.updateAll(CalendarScheduleBean.class, values, "scheduleName = ?", beforeName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upserts one day: an existing row with that createTime gets the new name and color. Otherwise
     * a new row holding only name, color and createTime is saved.
     */
    public static void updateNameByDate(String scheduleName, int color, long time) {

        String date = new SimpleDateFormat("yyyy-MM-dd").format(time);
        try {
            CalendarScheduleBean calendarScheduleBean = LitePal.where("createTime == ?", date).findFirst(CalendarScheduleBean.class);

            if (calendarScheduleBean != null) {
                calendarScheduleBean.setColor(color);
                calendarScheduleBean.setScheduleName(scheduleName);
                calendarScheduleBean.update(calendarScheduleBean.getId());
            } else {
                //新增数据
                CalendarScheduleBean scheduleBean = new CalendarScheduleBean(scheduleName, color, date);
                scheduleBean.save();
            }

            // Posted after either branch, but skipped when the lookup or the write threw.
            EventBus.getDefault().post(new DataOperatMessage(27));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes only the first row for that day. When there is none, a toast is shown and no event
     * is posted.
     */
    public static void deleteByDate(long time) {

        String date = new SimpleDateFormat("yyyy-MM-dd").format(time);

        try {

            CalendarScheduleBean calendarScheduleBean = LitePal.where("createTime == ?", date).findFirst(CalendarScheduleBean.class);
            if (calendarScheduleBean != null) {
                calendarScheduleBean.delete();

                EventBus.getDefault().post(new DataOperatMessage(27));
            } else {
                ToastUtils.showShort("当前无排班可删除");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the month's rows with this exact scheduleName, using the same bounds as
     * getScheduleBean. Passing false skips associated models, and a failed query counts 0.
     */
    public static int getCalendarDays(int year, int month, String scheduleName) {

        String startDate = DateUtils.getSplitDateStr(year, month - 1, 1);
        String endDate = DateUtils.getSplitDateStr(year, month - 1, DateUtils.getMonthOfDay(year, month));

        List<CalendarScheduleBean> scheduleBeans = new ArrayList<>();

        try {
            scheduleBeans = LitePal.where("DATE(createTime) >= DATE(?) AND DATE(createTime) <= DATE(?) AND scheduleName = ?", startDate, endDate, scheduleName)
                    .order("createTime desc")
                    .find(CalendarScheduleBean.class, false);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return scheduleBeans.size();

    }

    /**
     * Returns true when no stored row's range covers the given date, and also when the query
     * throws, because the list is still empty.
     */
    public static boolean existWithDate(String date) {

        List<CalendarScheduleBean> scheduleBeans = new ArrayList<>();

        try {
            // A row covers the date when startDate <= date <= endDate, so a row from the 5th to
            // the 10th covers the 5th and the 10th but not the 11th.
            scheduleBeans = LitePal.where("DATE(startDate) <= DATE(?) AND DATE(endDate) >= DATE(?)", date, date)
                    .order("createTime desc")
                    .find(CalendarScheduleBean.class, true);

            if (scheduleBeans.size() == 0) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (scheduleBeans.size() == 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Deletes in the background every row whose createTime lies in the inclusive range, and
     * reports the affected row count to the callback. The startDate and endDate columns are not
     * consulted.
     */
    public static void deleteByDate(String startDate, String endDate, UpdateOrDeleteCallback updateOrDeleteCallback) {

        try {
            LitePal.deleteAllAsync(CalendarScheduleBean.class, "DATE(createTime) >= DATE(?) AND DATE(createTime) <= DATE(?)", startDate, endDate)
                    .listen(updateOrDeleteCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据排班名称去重
     */
    public static List<CalendarScheduleBean> removeDupliByScheduleName(List<CalendarScheduleBean> calendarScheduleBeans) {
        // Rows with an equal scheduleName count as one and the first added stays, so names B, A, B
        // give A then the first B, sorted by name. A null name throws from compareTo.
        Set<CalendarScheduleBean> set = new TreeSet<CalendarScheduleBean>((a, b) -> a.getScheduleName()
                .compareTo(b.getScheduleName()));
        set.clear();
        set.addAll(calendarScheduleBeans);
        return new ArrayList<CalendarScheduleBean>(set);
    }
}
