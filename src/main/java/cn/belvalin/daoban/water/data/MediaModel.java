/*
 * Media records kept in the LitePal database, each tagged as image or video. The disable field
 * acts as a soft-delete flag: 0 means listed and 1 means hidden. getMediaModels reads the listed
 * rows and disableMediaModels hides all of them in one pass, so after it runs, getMediaModels
 * returns nothing until new records are saved.
 */
package cn.belvalin.daoban.water.data;

import android.util.Log;

import cn.belvalin.daoban.utils.ListUtil;
import cn.belvalin.daoban.water.support.DatabaseSupport;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class MediaModel extends DatabaseSupport {
    private static final String TAG = "MediaModel";

    /**
     * Values for type.
     */
    public static final int IMAGE = 0;
    public static final int VIDEO = 1;

    private int type;
    private String thumbPath;
    /**
     * New records start as listed.
     */
    private int disable = 0;
    private String displayName;
    /**
     * Set when the object is built, so ordering by it puts the most recently created records
     * first.
     */
    private long createTime = System.currentTimeMillis();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getDisable() {
        return disable;
    }

    public void setDisable(int disable) {
        this.disable = disable;
    }

    /**
     * Returns listed records, newest first. On a query error the stack trace is printed and the
     * empty list is returned instead.
     */
    public static List<MediaModel> getMediaModels() {
        List<MediaModel> mediaModels = new ArrayList<>();
        try {
            mediaModels = LitePal.where("disable =? ", "0").order("createTime  DESC").find(MediaModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mediaModels;
    }

    /**
     * Each record is saved on its own. A false result from save is only logged, and an exception
     * ends the loop with the earlier records already hidden.
     */
    public static void disableMediaModels() {
        List<MediaModel> mediaModels = new ArrayList<>();
        try {
            mediaModels = LitePal.where("disable =? ", "0").order("createTime  DESC").find(MediaModel.class);
            if (ListUtil.isEmpty(mediaModels)) {
                return;
            }
            for (int i = 0; i < mediaModels.size(); i++) {
                MediaModel model = mediaModels.get(i);
                model.setDisable(1);
                boolean save = model.save();
                Log.d(TAG, "disableMediaModels() save = " + save + " , file = " + model.getDisplayName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
