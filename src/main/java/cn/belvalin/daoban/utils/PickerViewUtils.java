/*
 * Shows time-picker dialogs built with the pickerview library and reports the chosen value as text
 * formatted with the caller's pattern. Each show call builds a new picker and stores it in the
 * static pvTime; the custom layout's confirm button reads that field, makes the library fire the
 * selection callback, then closes the dialog.
 */
package cn.belvalin.daoban.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import cn.belvalin.daoban.R;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class PickerViewUtils {

    /**
     * Holds the most recently built time picker; both show methods overwrite it.
     */
    private static TimePickerView pvTime;

    private static OptionsPickerView pvCarType;

    private static OptionsPickerView pvCity;

    public interface OnCityPickerClickListener {
        void onCitySureClick(int province, int city, int region);

    }

    public interface OnTimePickerClickListener {
        void onTimeSureClick(String time);
    }

    /**
     * 日期选择器
     *
     * @param mContext
     * @param curDate:当前日期
     * @param simPattern：返回数据格式
     * @param mOnPickerClickListener
     */
    public static void showDatePicker(Context mContext, Calendar curDate, String simPattern, final OnTimePickerClickListener mOnPickerClickListener) {
        // The pattern is applied per selection, so an invalid pattern only fails when the user
        // confirms.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            //选中事件回调
            String sureData = new SimpleDateFormat(simPattern, Locale.CHINA).format(date);
            if (mOnPickerClickListener != null) {
                mOnPickerClickListener.onTimeSureClick(sureData);
            }
        }).setLayoutRes(R.layout.pickerview_custome_time, v -> {
            TextView btnSure = (TextView) v.findViewById(R.id.btn_ensure);
            btnSure.setOnClickListener(view -> {
                // returnData makes the library pass the current wheel values to the selection
                // callback above; dismiss then closes the dialog.
                pvTime.returnData();
                pvTime.dismiss();
            });
        }).setLineSpacingMultiplier(5)
                .setContentTextSize(15)
                .isDialog(true)
                .setDate(curDate)
                .setItemVisibleCount(5)
                .setDividerColor(Color.parseColor("#ffffff"))
                .build();
        // The wheels open at curDate; no column type is set, so the library's default columns are
        // shown.
        pvTime.show();
    }


    /**
     * 时间选择器
     *
     * @param mContext
     * @param simPattern：返回数据格式
     * @param mOnPickerClickListener
     */
    public static void showTimePicker(Context mContext, String simPattern, final OnTimePickerClickListener mOnPickerClickListener) {
        // Same flow as showDatePicker, but only the hour and minute wheels are shown and no start
        // value is set; with pattern HH:mm, a choice of 9 hours 5 minutes is reported as 09:05.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            //选中事件回调
            String sureData = new SimpleDateFormat(simPattern, Locale.CHINA).format(date);
            if (mOnPickerClickListener != null) {
                mOnPickerClickListener.onTimeSureClick(sureData);
            }
        }).setLayoutRes(R.layout.pickerview_custome_time, v -> {
            TextView btnSure = (TextView) v.findViewById(R.id.btn_ensure);
            btnSure.setOnClickListener(view -> {
                pvTime.returnData();
                pvTime.dismiss();
            });
        }).setLineSpacingMultiplier(5)
                .setContentTextSize(15)
                .isDialog(true)
                .setItemVisibleCount(5)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDividerColor(Color.parseColor("#ffffff"))
                .build();
        pvTime.show();
    }

}
