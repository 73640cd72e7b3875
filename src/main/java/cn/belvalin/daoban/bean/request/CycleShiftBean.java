package cn.belvalin.daoban.bean.request;

import cn.belvalin.daoban.bean.ScheduleBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * One saved rotation cycle: who works it, the date range it was built for (yyyy-MM-dd), the cycle
 * length in days, the short names of its shifts, and the shifts themselves (kept as JSON so the
 * cycle can be opened again for editing).
 */
public class CycleShiftBean extends LitePalSupport implements Serializable {

    private long id;
    private String whoWork;
    private String startTime;
    private String endTime;
    private int days;
    private String shortName;
    private String scheduleJson;

    public CycleShiftBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getWhoWork() {
        return whoWork;
    }

    public void setWhoWork(String whoWork) {
        this.whoWork = whoWork;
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

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    /**
     * The shifts of the cycle, in order; each ScheduleBean's days tells how many days it lasts.
     */
    public List<ScheduleBean> getScheduleBeans() {
        if (scheduleJson == null || scheduleJson.isEmpty()) {
            return new ArrayList<>();
        }
        List<ScheduleBean> list = new Gson().fromJson(scheduleJson, new TypeToken<List<ScheduleBean>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Stores the shifts and derives the cycle length and the short name (first character of each
     * shift name) from them.
     */
    public void setScheduleBeans(List<ScheduleBean> scheduleBeans) {
        int sum = 0;
        StringBuilder builder = new StringBuilder();
        if (scheduleBeans != null) {
            for (ScheduleBean bean : scheduleBeans) {
                sum += Math.max(bean.getDays(), 1);
                String name = bean.getScheduleName();
                if (name != null && !name.isEmpty()) {
                    builder.append(name.charAt(0));
                }
            }
        }
        this.scheduleJson = new Gson().toJson(scheduleBeans == null ? new ArrayList<ScheduleBean>() : scheduleBeans);
        this.days = sum;
        this.shortName = builder.toString();
    }

    /**
     * All saved cycles, oldest first; an empty list when none is saved or the query fails.
     */
    public static List<CycleShiftBean> getCycleShiftBeans() {
        List<CycleShiftBean> list = null;
        try {
            list = LitePal.order("id asc").find(CycleShiftBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list == null ? new ArrayList<>() : list;
    }
}
