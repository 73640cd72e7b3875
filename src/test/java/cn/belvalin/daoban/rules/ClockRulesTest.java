package cn.belvalin.daoban.rules;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

import cn.belvalin.daoban.clock.bean.Reminder;

/** An alarm rings only on its repeat days. */
public class ClockRulesTest {

    @Test
    public void onlyTodaysWeekdayIsARepeatDay() {
        String[] days = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so today indexes days from 0. The % 7 wraps the
        // day after Saturday round to Sunday.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        Reminder reminder = new Reminder();
        // The names are joined by two spaces, with today's name second, so a match anywhere in the
        // text counts.
        reminder.setRepeat(days[(today + 1) % 7] + "  " + days[today]);
        assertTrue(reminder.isRepeatDay());
        reminder.setRepeat(days[(today + 1) % 7] + "  " + days[(today + 3) % 7]);
        assertFalse(reminder.isRepeatDay());
        // A null repeat has no repeat day.
        reminder.setRepeat(null);
        assertFalse(reminder.isRepeatDay());
    }
}
