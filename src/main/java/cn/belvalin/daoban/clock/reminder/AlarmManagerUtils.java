/*
 * Schedules and cancels one-shot exact wakeup alarms that broadcast to AlarmReceiver. Each alarm
 * is keyed by its integer id, used as the PendingIntent request code, so setting the same id
 * replaces the earlier alarm and cancelAlarm can find it. On Android 12 and later, if exact alarms
 * are not permitted, setAlarm shows a toast and opens the system permission screen instead of
 * scheduling.
 */
package cn.belvalin.daoban.clock.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

public class AlarmManagerUtils {
    public static void setAlarm(Context context, int _ID, String title, int position, long triggerAtTime, long INTERVAL){
        AlarmManager mAlarmManger = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(AlarmReceiver._ID,_ID);
        intent.putExtra(AlarmReceiver.TITLE,title);
        intent.putExtra(AlarmReceiver.POSITION,position);
        int flags = PendingIntent.FLAG_CANCEL_CURRENT;
        flags |= PendingIntent.FLAG_IMMUTABLE;
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with this request code, so the
        // delivered extras are always the ones from this call. A mutability flag such as
        // FLAG_IMMUTABLE is mandatory when targeting Android 12 and above.
        PendingIntent sender = PendingIntent.getBroadcast(context, _ID, intent, flags);
        // 重点：AlarmManager 版本兼容问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 及以上， 需AlarmManager 判断 canScheduleExactAlarms()
            if (!mAlarmManger.canScheduleExactAlarms()) {
                // 不能设置精确闹钟
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context,"未授予“闹钟和提醒”权限", Toast.LENGTH_SHORT).show());
                // The toast is posted to the main looper because setAlarm is also called from
                // background threads, such as the boot task. The settings screen needs
                // FLAG_ACTIVITY_NEW_TASK because context need not be an Activity. Returning here
                // leaves the alarm unscheduled.
                Uri uri = Uri.parse("package:" + context.getPackageName());
                Intent permissionIntent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, uri);
                permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(permissionIntent);
                return;
            }
        }

        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device. setExactAndAllowWhileIdle
        // fires once, even in Doze, so repeats must be scheduled again by AlarmReceiver.
        mAlarmManger.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtTime, sender);
    }

    public static void cancelAlarm(Context context, int _ID){
        AlarmManager mAlarmManger = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);

        int flags = PendingIntent.FLAG_CANCEL_CURRENT;
        flags |= PendingIntent.FLAG_IMMUTABLE;
        // An intent without extras still matches the scheduled one, because PendingIntent matching
        // ignores extras and compares component and request code.
        PendingIntent sender = PendingIntent.getBroadcast(context, _ID, intent, flags);
        if (sender != null)
            mAlarmManger.cancel(sender);
    }
}
