/*
 * Handles a fired alarm: it reads the id, title and position extras, loads the matching Reminder,
 * and decides whether to launch the alarm play screen and schedule the next occurrence. Database
 * work runs on an IO thread, and the reminder is delivered to the main thread for launching and
 * rescheduling. For a repeating reminder, a copy with its time advanced by one interval is saved
 * in the background, while the emitted object keeps the time that just fired. A full wake lock
 * that forces wakeup is held for up to ten minutes.
 */
package cn.belvalin.daoban.clock.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import cn.belvalin.daoban.clock.activity.AlarmClockPlayActivity;
import cn.belvalin.daoban.clock.bean.Reminder;
import cn.belvalin.daoban.clock.greendao.DaoManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.minotia.utils.ApiHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public class AlarmReceiver extends BroadcastReceiver {

    public static final String TITLE = "title";//闹钟标题

    public static final String POSITION = "position";//闹钟位置ID

    public static final String ISVIBRATOR = "isVibrator";//闹钟是否振动

    public static final String _ID = "_ID";//闹钟ID

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 is the fallback value when an extra is absent.
        int _ID = intent.getIntExtra(AlarmReceiver._ID, -1);
        String title = intent.getStringExtra(AlarmReceiver.TITLE);
        int position = intent.getIntExtra(AlarmReceiver.POSITION, -1);
        // Read on the main thread only for the vibration flag; the full reminder is reloaded in the
        // background below.
        Reminder topReminder = DaoManager.getDefaultInstance().getDaoSession().getReminderDao().loadByRowId(_ID);
        // The vibration flag passed to the play screen comes from the reminder's isTop field; a
        // missing reminder means no vibration.
        boolean isVibrator = topReminder != null && topReminder.getIsTop();

        Log.d("Carlos", "接收到闹钟提醒 " + " position:" +position+" title:"+title +" _ID:" + _ID);
        // At most one reminder is emitted. When none is found, only onComplete fires and the item
        // callback below never runs.
        Observable.create((ObservableOnSubscribe<Reminder>) emitter ->{
                    Reminder reminder = DaoManager.getDefaultInstance().getDaoSession().getReminderDao().loadByRowId(_ID);
                    if (reminder != null) {
                        emitter.onNext(reminder);
                        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                        //根据指定参数生成 WakeLock ，参数可选：
                        //PowerManager.PARTIAL_WAKE_LOCK：保持CPU 运转，屏幕和键盘灯有可能是关闭的。
                        //PowerManager.SCREEN_DIM_WAKE_LOCK：保持CPU 运转，允许保持屏幕显示但有可能是灰的，允许关闭键盘灯
                        //PowerManager.SCREEN_BRIGHT_WAKE_LOCK：保持CPU 运转，允许保持屏幕高亮显示，允许关闭键盘灯
                        //PowerManager.FULL_WAKE_LOCK：保持CPU 运转，保持屏幕高亮显示，键盘灯也保持亮度
                        //PowerManager.ACQUIRE_CAUSES_WAKEUP：唤醒设备
                        //PowerManager.ON_AFTER_RELEASE：可选标志，不推荐
                        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, AlarmClockPlayActivity.class.getName()+":AlarmWakeLock");
                        // The timeout of 10*60*1000 = 600 000 ms releases the lock automatically
                        // after ten minutes.
                        wakeLock.acquire(10*60*1000L);
                    }
                    // Only reminders with a non-empty repeat value have their stored time moved
                    // forward. For example, millis 1 000 000 with interval 86 400 000 stores 87
                    // 400 000.
                    if (reminder != null && !ObjectUtils.isEmpty(reminder.getRepeat())) {
                        long triggerAtTime = reminder.getMillis()+reminder.getInterval();
                        Reminder reminderCopy = reminder.copy();
                        reminderCopy.setMillis(triggerAtTime);
                        DaoManager.getDefaultInstance().getDaoSession().update(reminderCopy);
                    }
                    emitter.onComplete();
                })
                .compose(ApiHelper.io_main())
                .subscribe(reminder -> {
                    if (reminder.isActive()) {
                        String repeat = reminder.getRepeat();
                        boolean repeatDay = false;
                        // An empty repeat or "永不" ("never") makes the alarm ring; otherwise the
                        // reminder's isRepeatDay result decides.
                        if (ObjectUtils.isEmpty(repeat) || "永不".equals(repeat)) {
                            repeatDay = true;
                        } else {
                            repeatDay = reminder.isRepeatDay();
                        }
                        long surplusActiveTime = 5 * 60 * 1000L; // 超过该时长视为闹钟已过时
                        // If the alarm fires more than five minutes (300 000 ms) after its time,
                        // the ring is suppressed, but the rescheduling below still runs.
                        if (System.currentTimeMillis() - reminder.getMillis() > surplusActiveTime) {
                            Log.d("Carlos", "闹钟时间已过时。。。。。。");
                            repeatDay = false;
                        }

                        if (repeatDay) {
                            AlarmClockPlayActivity.lunchActivity(context, _ID, title, position, isVibrator);
                        }

                        // Repeating reminders are scheduled again at the emitted time plus one
                        // interval, which equals the time stored in the background step.
                        if (!ObjectUtils.isEmpty(repeat) && !"永不".equals(repeat)) {
                            long triggerAtTime = reminder.getMillis() + reminder.getInterval();

                            AlarmManagerUtils.setAlarm(context, _ID, title, position, triggerAtTime, 0);
                        }
                    }
                }, e -> Log.e("Carlos","拉起闹钟异常：" + e.getLocalizedMessage()),
                        () -> Log.d("Carlos", "拉起闹钟 Complete"));
    }
}
