package cn.belvalin.daoban.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

import cn.belvalin.daoban.clock.bean.Reminder;
import cn.belvalin.daoban.utils.AlarmTimeUtils;

/** An alarm rings only on its repeat days. */
public class ClockRulesTest {

    @Test
    public void onlyTodaysWeekdayIsARepeatDay() {
        String[] days = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        Reminder reminder = new Reminder();
        reminder.setRepeat(days[(today + 1) % 7] + "  " + days[today]);
        assertTrue(reminder.isRepeatDay());
        reminder.setRepeat(days[(today + 1) % 7] + "  " + days[(today + 3) % 7]);
        assertFalse(reminder.isRepeatDay());
        reminder.setRepeat(null);
        assertFalse(reminder.isRepeatDay());
    }

    @Test
    public void aPassedTimeRingsOnTheNextRepeatDay() {
        String[] days = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        midnight.add(Calendar.DAY_OF_MONTH, -1);
        Reminder reminder = new Reminder();
        reminder.setActive(true);
        reminder.setMillis(midnight.getTimeInMillis());
        midnight.add(Calendar.DAY_OF_MONTH, 2);
        // Daily, stored yesterday at 00:00: rings tomorrow at 00:00 (the result keeps the ms of now).
        reminder.setRepeat(String.join(" ", days));
        assertEquals(midnight.getTimeInMillis(), AlarmTimeUtils.INSTANCE.getNextAlarmMillis(reminder), 999);
        // Today and tomorrow, 00:00 already passed today: rings tomorrow, not in a week.
        reminder.setRepeat(days[today] + " " + days[(today + 1) % 7]);
        assertEquals(midnight.getTimeInMillis(), AlarmTimeUtils.INSTANCE.getNextAlarmMillis(reminder), 999);
    }
}
