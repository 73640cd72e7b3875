/*
 * Keeps one color per shift name as LitePal rows, read and written by name. defaultColor seeds
 * five named rows when getAllColor reports an empty table. getScheduleColor and getAllColor hand
 * their results to callbacks rather than returning them. The seeded colors are Android color
 * resource ids, not ARGB values.
 */
package cn.belvalin.daoban.bean;

import android.content.ContentValues;

import cn.belvalin.daoban.R;

import com.tang.project.bean.BaseLitePalSupport;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.FindCallback;
import org.litepal.crud.callback.FindMultiCallback;

public class ColorBean extends BaseLitePalSupport {

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ColorBean() {
    }

    public ColorBean(String scheduleName, int color) {
        this.scheduleName = scheduleName;
        this.color = color;
    }

    private String scheduleName;
    private int color;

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

    /**
     * The seeding runs inside the async callback, so it happens only after the find completes and
     * only when the table has no rows at all. saveAll inserts the five rows in one batch.
     */
    public static void defaultColor() {

        getAllColor(list -> {
            if (list.size() == 0) {
                List<ColorBean> colorBeanList = new ArrayList<>();
                colorBeanList.add(new ColorBean("白班", R.color.color_6DD400));
                colorBeanList.add(new ColorBean("中班", R.color.color_FA6659));
                colorBeanList.add(new ColorBean("夜班", R.color.color_5766F4));
                colorBeanList.add(new ColorBean("休息", R.color.color_F9A743));
                colorBeanList.add(new ColorBean("早班", R.color.color_2CC9C4));

                LitePal.saveAll(colorBeanList);
            }
        });

    }

    public static void getScheduleColor(String scheduleName, FindCallback<ColorBean> findCallback) {
        try {
            // findFirstAsync hands the callback the first row with this name, or null, with eager
            // loading on.
            LitePal.where("scheduleName = ?", scheduleName).findFirstAsync(ColorBean.class, true).listen(findCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void getAllColor(FindMultiCallback<ColorBean> findCallback) {
        try {
            LitePal.findAllAsync(ColorBean.class, true).listen(findCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setScheduleColor(String scheduleName, int color) {
        try {
            ContentValues values = new ContentValues();
            values.put("color", color);
            // Updates every row with this name. When none matches it does nothing, and it never
            // inserts.
            LitePal.updateAll(ColorBean.class, values, "scheduleName = ?", scheduleName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveColor(String scheduleName, int color) {
        try {
            ColorBean colorBean = new ColorBean(scheduleName, color);
            // Always inserts a new row, so saving a name that already exists leaves two rows for
            // it.
            colorBean.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
