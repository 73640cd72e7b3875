/*
 * Tracks a daily allowance in SharedPreferences through SPUtils. ADV_DAY holds a yyyyMMdd day
 * string, ADV_NUM holds a limit and ADV_NUM_UESED holds a used count. Callers compare the stored
 * day with today, store the limit, then add or remove uses and check isTimesOut against the limit.
 */
package cn.belvalin.daoban.config;

import android.content.Context;
import android.util.Log;

import com.tang.project.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FreeConfig {
    /**
     * SharedPreferences 记录免费广告的日期、次数及已用次数
     */

    private static final String TAG = "FreeConfig";


    /**
     * Returns true only when the stored day string equals today in yyyyMMdd form, so an empty
     * stored value never matches.
     */
    public static boolean isNeedRefreshTimes(Context context) {
        String day = (String) SPUtils.get(context, "ADV_DAY", "");

        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");//设置日期格式
        String limit = df.format(new Date());// new Date()为获取当前系统时间
        Log.d(TAG, "day :" + day + " ; today :" + limit);
        try {
            return day.equalsIgnoreCase(limit);
        } catch (Exception e) {

        }
        return false;
    }


    public static void initAdvDatas(Context context, int num) {
        if (num > 0) {
            num = 0;
        }

        setAdvDay(context);
        setFreeTime(context, num);
    }

    public static void setFreeTime(Context context, int dayNum) {
        SPUtils.put(context, "ADV_NUM", dayNum);
    }

    /**
     * With nothing stored, both counts default to 0, so this returns true until ADV_NUM is set
     * above the used count.
     */
    public static boolean isTimesOut(Context context) {
        int num = (int) SPUtils.get(context, "ADV_NUM", 0);
        int numUsed = (int) SPUtils.get(context, "ADV_NUM_UESED", 0);
        return numUsed >= num ? true : false;
    }

    public static void addFreeTimeUesed(Context context) {

        int num = (int) SPUtils.get(context, "ADV_NUM_UESED", 0);

        SPUtils.put(context, "ADV_NUM_UESED", num + 1);
    }

    /**
     * Keeps the used count from going below 0: at 0 nothing is written.
     */
    public static void subFreeTimeUesed(Context context) {

        int num = (int) SPUtils.get(context, "ADV_NUM_UESED", 0);

        if (num > 0) {
            SPUtils.put(context, "ADV_NUM_UESED", num - 1);
        }
    }

    public static void setAdvDay(Context context) {
        String day = (String) SPUtils.get(context, "ADV_DAY", "");
        Log.d(TAG, "day :" + day);
        SPUtils.put(context, "ADV_DAY", day);
    }


}
