package cn.belvalin.daoban.bean.request;

import cn.belvalin.daoban.bean.ScheduleBean;

import com.tang.project.bean.BaseLitePalSupport;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * One saved rotation cycle: who works it, the date range it was built for (yyyy-MM-dd), the cycle
 * length in days, the short names of its shifts, and the shifts themselves (kept as JSON so the
 * cycle can be opened again for editing).
 */
public class CycleShiftBean extends BaseLitePalSupport {

    private long id;
    private String whoWork;
    private String startTime;
    private String endTime;
    private int days;
    private String shortName;
    /**
     * The stored form of the shifts; days and shortName are derived from it whenever it is
     * written.
     */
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
        List<ScheduleBean> list = new ArrayList<>();
        if (scheduleJson == null || scheduleJson.isEmpty()) {
            return list;
        }
        try {
            // If the text is not a JSON array, the catch below returns an empty list; a bad entry
            // further on leaves the shifts read before it.
            JSONArray array = new JSONArray(scheduleJson);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // A missing name reads back as "" and missing days or colour as 0, so a shift
                // saved without a name returns with an empty one.
                ScheduleBean bean = new ScheduleBean(object.optString("scheduleName"), object.optInt("days"), object.optInt("color"));
                // The null fallback keeps absent hours null instead of turning them into "".
                bean.setStartTime(object.optString("startTime", null));
                bean.setEndTime(object.optString("endTime", null));
                list.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Stores the shifts and derives the cycle length and the short name (first character of each
     * shift name) from them.
     */
    public void setScheduleBeans(List<ScheduleBean> scheduleBeans) {
        int sum = 0;
        StringBuilder builder = new StringBuilder();
        JSONArray array = new JSONArray();
        if (scheduleBeans != null) {
            for (ScheduleBean bean : scheduleBeans) {
                // A shift of 0 or fewer days still counts as one day, e.g. days 2, 0, 1 give a
                // cycle of 4.
                sum += Math.max(bean.getDays(), 1);
                String name = bean.getScheduleName();
                if (name != null && !name.isEmpty()) {
                    // Shifts "白班", "夜班", "休息" give the short name "白夜休"; shifts without a name add
                    // nothing.
                    builder.append(name.charAt(0));
                }
                try {
                    JSONObject object = new JSONObject();
                    // A null value drops the key from the object, which is why reading back needs
                    // the defaults above.
                    object.put("scheduleName", name);
                    object.put("days", bean.getDays());
                    object.put("color", bean.getColor());
                    object.put("startTime", bean.getStartTime());
                    object.put("endTime", bean.getEndTime());
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // All three fields are set together, so the JSON, the length and the short name never
        // disagree.
        this.scheduleJson = array.toString();
        this.days = sum;
        this.shortName = builder.toString();
    }

    /**
     * Carries a renamed shift type (its new name, colour and hours) into every saved cycle.
     */
    public static void update(String scheduleName, int color, String startTime, String endTime, String beforeName) {
        for (CycleShiftBean cycle : getCycleShiftBeans()) {
            List<ScheduleBean> beans = cycle.getScheduleBeans();
            for (ScheduleBean bean : beans) {
                // beforeName must not be null. Matching is on the exact old name, and every shift
                // with that name changes.
                if (beforeName.equals(bean.getScheduleName())) {
                    bean.setScheduleName(scheduleName);
                    bean.setColor(color);
                    bean.setStartTime(startTime);
                    bean.setEndTime(endTime);
                }
            }
            // This is the only setter of the stored JSON. Editing the returned beans alone changes
            // nothing, and this call also derives days and the short name again.
            cycle.setScheduleBeans(beans);
            // Every cycle is written again, even one without the old name.
            cycle.save();
        }
    }

    /**
     * All saved cycles, oldest first; an empty list when none is saved or the query fails.
     */
    public static List<CycleShiftBean> getCycleShiftBeans() {
        List<CycleShiftBean> list = null;
        try {
            // Any failure of the query is caught and turned into an empty list below.
            list = LitePal.order("id asc").find(CycleShiftBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list == null ? new ArrayList<>() : list;
    }
}
