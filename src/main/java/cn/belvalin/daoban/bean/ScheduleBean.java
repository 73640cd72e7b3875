/*
 * Holds shift definitions (name, start and end time, color, day count, parent id) as LitePal rows
 * that Gson can also read from JSON. Gson maps the JSON key "id" to parentId and "myId" to the
 * LitePal id, so an imported id stays apart from the database key. saveAll inserts such lists as
 * new rows and returns deep copies made by copy. The other statics query, rename or delete rows by
 * scheduleName, and most of them swallow exceptions and return null, false or an empty list.
 */
package cn.belvalin.daoban.bean;

import android.content.ContentValues;

import cn.belvalin.daoban.R;

import com.google.gson.annotations.SerializedName;
import com.tang.project.bean.BaseLitePalSupport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.litepal.LitePal;

public class ScheduleBean extends BaseLitePalSupport implements Cloneable {

    @Override
    public String toString() {
        return "ScheduleBean{" +
                "color=" + scheduleName +
                '}';
    }

    @SerializedName("myId")
    private long id;
    private String scheduleName;
    private String startTime;
    private String endTime;
    /**
     * Defaults to the color resource R.color.colorPrimary when no constructor or setter supplies
     * one.
     */
    private int color = R.color.colorPrimary;

    private int days;
    @SerializedName("id")
    private String parentId;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public ScheduleBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ScheduleBean(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public ScheduleBean(String scheduleName, int days, int color) {
        this.scheduleName = scheduleName;
        this.days = days;
        this.color = color;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns every row without associated models, or null if the query throws.
     */
    public static List<ScheduleBean> getScheduleBeans() {

        List<ScheduleBean> scheduleBeans = null;
        try {
            scheduleBeans = LitePal.findAll(ScheduleBean.class, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return scheduleBeans;
    }

    public static List<ScheduleBean> getScheduleBeansByParentId(String parentId) {
        List<ScheduleBean> scheduleBeans = null;
        try {
            scheduleBeans = LitePal.where("parentId = ?", parentId).find(ScheduleBean.class, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return scheduleBeans;
    }

    /**
     * Rewrites color, start and end time and name on every row whose scheduleName equals
     * beforeName. With zero matches, nothing changes.
     */
    public static void setScheduleTime(String startTime, String endTime, String scheduleName, int color, String beforeName) {
        try {
            ContentValues values = new ContentValues();
            values.put("color", color);
            values.put("startTime", startTime);
            values.put("endTime", endTime);
            values.put("scheduleName", scheduleName);
            LitePal.updateAll(ScheduleBean.class, values, "scheduleName = ?", beforeName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ScheduleBean getScheduleTime(String scheduleName) {

        ScheduleBean scheduleBean = null;

        try {
            scheduleBean = LitePal.where("scheduleName = ?", scheduleName).findFirst(ScheduleBean.class, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return scheduleBean;
    }

    /**
     * Inserts each bean as a new row and returns deep copies that carry the new ids. A null or
     * empty input gives an empty list. If a save or copy throws, the list holds only the beans
     * finished before it.
     */
    public static List<ScheduleBean> saveAll(List<ScheduleBean> scheduleBeanList) {

        List<ScheduleBean> scheduleBeans = new ArrayList<>();

        if (scheduleBeanList == null) {
            return scheduleBeans;
        }

        try {

            if (scheduleBeanList.size() == 0) {
                return scheduleBeans;
            }

            for (ScheduleBean bean : scheduleBeanList) {
                // Clearing both the id field and LitePal's base object id makes save() insert a
                // fresh row rather than update the row an earlier id pointed to.
                bean.setId(0);
                bean.assignBaseObjId(0);
                bean.save();

                // After save() the id field holds the new key. The key is cast to int for
                // assignBaseObjId, so a key beyond int range would not survive, and the copy
                // receives the same base id.
                bean.assignBaseObjId((int) bean.getId());
                ScheduleBean scheduleBean = (ScheduleBean) copy(bean);
                scheduleBean.assignBaseObjId((int) bean.getId());
                scheduleBeans.add(scheduleBean);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return scheduleBeans;
    }

    /**
     * 根据排班名称去重
     */
    public static List<ScheduleBean> removeDupliByScheduleName() {

        List<ScheduleBean> scheduleBeans = getScheduleBeans();
        // Keeps the first bean met for each scheduleName, in load order, and returns them sorted
        // by name.
        Set<ScheduleBean> set = new TreeSet<ScheduleBean>((a, b) -> a.getScheduleName()
                .compareTo(b.getScheduleName()));
        set.addAll(scheduleBeans);
        return new ArrayList<ScheduleBean>(set);
    }

    /**
     * 根据排班名称判断是否存在数据
     */
    public static boolean existWithName(String scheduleName) {

        // Returns true when any row has exactly this name.
        boolean exist = false;
        List<ScheduleBean> scheduleBeans = null;
        try {
            scheduleBeans = LitePal.where("scheduleName = ?", scheduleName).find(ScheduleBean.class, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (scheduleBeans.size() > 0) {
            exist = true;
        }

        return exist;
    }

    /**
     * Makes a deep copy through Java serialization: src is written to an in-memory byte array and
     * read back as a new object graph. Any non-Serializable object in that graph raises an
     * IOException, which is caught, and null is returned.
     */
    public static Object copy(Object src) {
        ObjectInputStream in = null;
        ObjectOutputStream out = null;
        ByteArrayInputStream byteIn = null;
        ByteArrayOutputStream byteOut = null;
        Object dest = null;
        try {
            byteOut = new ByteArrayOutputStream();
            out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            in = new ObjectInputStream(byteIn);
            dest = in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        return dest;
    }

    public static void deleteSchedule(String scheduleName) {
        try {
            // Loads the matching rows first, then deletes them one by one. With no match, the
            // table is left unchanged.
            List<ScheduleBean> scheduleBeans = LitePal.where("scheduleName = ?", scheduleName).find(ScheduleBean.class);
            if (scheduleBeans != null && !scheduleBeans.isEmpty()) {
                for (ScheduleBean bean : scheduleBeans) {
                    bean.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
