package cn.belvalin.daoban.bean.response;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.bean.ColorBean;
import cn.belvalin.daoban.bean.ScheduleBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * A rotation template: a name and the shifts of one cycle in order (each shift's days says how many
 * days in a row it lasts). The server sends them as {"id", "scheduleTemplateName", "list"}.
 */
public class ScheduleTemplateBean implements Serializable {

    private String id;
    private String scheduleTemplateName;
    private List<ScheduleBean> list;

    public ScheduleTemplateBean() {
    }

    public ScheduleTemplateBean(String scheduleTemplateName) {
        this.scheduleTemplateName = scheduleTemplateName;
    }

    public ScheduleTemplateBean(String scheduleTemplateName, List<ScheduleBean> list) {
        this.scheduleTemplateName = scheduleTemplateName;
        this.list = list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScheduleTemplateName() {
        return scheduleTemplateName;
    }

    public void setScheduleTemplateName(String scheduleTemplateName) {
        this.scheduleTemplateName = scheduleTemplateName;
    }

    /**
     * Never null: a template without shifts (such as the "更多" entry) has an empty list.
     */
    public List<ScheduleBean> getList() {
        // A template read without a list gets one here, so callers can add to it without a null
        // check.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<ScheduleBean> list) {
        this.list = list;
    }

    /**
     * The built-in templates, made from the default shift names (the ones ColorBean.defaultColor
     * seeds); each shift takes its saved colour when there is one.
     */
    public static List<ScheduleTemplateBean> getScheduleBeans() {
        // Built again on every call, so colours and hours come from the store as it is now.
        List<ScheduleTemplateBean> templates = new ArrayList<>();
        templates.add(build("两班倒", new String[]{"白班", "夜班", "休息"}, new int[]{1, 1, 1}));
        templates.add(build("三班倒", new String[]{"早班", "中班", "夜班", "休息"}, new int[]{1, 1, 1, 1}));
        // Eight one-day shifts give an eight-day cycle: two of each working shift, then two rest
        // days.
        templates.add(build("四班三倒", new String[]{"白班", "白班", "中班", "中班", "夜班", "夜班", "休息", "休息"},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1}));
        templates.add(build("做一休一", new String[]{"白班", "休息"}, new int[]{1, 1}));
        return templates;
    }

    /**
     * shifts and days are read pairwise by index, so days must be at least as long as shifts.
     */
    private static ScheduleTemplateBean build(String name, String[] shifts, int[] days) {
        List<ScheduleBean> beans = new ArrayList<>();
        for (int i = 0; i < shifts.length; i++) {
            ScheduleBean bean = new ScheduleBean(shifts[i], days[i], savedColor(shifts[i]));
            ScheduleBean saved = ScheduleBean.getScheduleTime(shifts[i]);
            // Hours are copied only when the shift has saved ones; otherwise they stay unset.
            if (saved != null) {
                bean.setStartTime(saved.getStartTime());
                bean.setEndTime(saved.getEndTime());
            }
            beans.add(bean);
        }
        return new ScheduleTemplateBean(name, beans);
    }

    private static int savedColor(String scheduleName) {
        // The fallback, used when nothing is stored, the stored colour is 0, or the query fails.
        int color = R.color.colorPrimary;
        try {
            ColorBean colorBean = LitePal.where("scheduleName = ?", scheduleName).findFirst(ColorBean.class);
            // A stored 0 counts as no colour.
            if (colorBean != null && colorBean.getColor() != 0) {
                color = colorBean.getColor();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }
}
