/*
 * After boot, re-registers an exact alarm for every stored Reminder on an IO thread, since
 * AlarmManager alarms do not survive a reboot. Results and failures are ignored.
 */
package cn.belvalin.daoban.clock.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.belvalin.daoban.clock.bean.Reminder;
import cn.belvalin.daoban.clock.greendao.DaoManager;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

/**
 * 开机广播
 */
public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if(Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())){
            ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {


                @Override
                public String doInBackground() throws Throwable {
                    List<Reminder> reminders = DaoManager.getDefaultInstance().getDaoSession().loadAll(Reminder.class);

                    for (int i=reminders.size()-1; i>=0; i--) {
                        Reminder reminder = reminders.get(i);
                        // Math.toIntExact throws for ids outside int range, and a null id throws
                        // when unboxed; either ends the loop and reaches the empty onFail. Stored
                        // times already in the past are passed on unchanged, and AlarmManager
                        // fires those at once.
                        AlarmManagerUtils.setAlarm(context,Math.toIntExact(reminder.get_ID()), reminder.getLabel(),
                                reminder.getPosition(),reminder.getMillis(), reminder.getInterval());
                    }

                    return "complete";
                }

                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });
        }
    }
}
