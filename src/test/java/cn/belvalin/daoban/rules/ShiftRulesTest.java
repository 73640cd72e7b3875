package cn.belvalin.daoban.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import cn.belvalin.daoban.Servers;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.bean.CalendarScheduleBean;
import cn.belvalin.daoban.bean.ColorBean;
import cn.belvalin.daoban.bean.ScheduleBean;
import cn.belvalin.daoban.utils.CycleShiftUtil;

/** Rules of the shift calendar: month and day queries, deletes by condition, shift hours, colours. */
@RunWith(RobolectricTestRunner.class)
public class ShiftRulesTest {

    /**
     * Each test starts from empty day, shift and colour tables.
     */
    @Before
    public void clear() throws Exception {
        Servers.start();
        LitePal.deleteAll(CalendarScheduleBean.class);
        LitePal.deleteAll(ScheduleBean.class);
        LitePal.deleteAll(ColorBean.class);
    }

    /**
     * Saves one calendar day named name on date. Every other constructor value is the same for all
     * days.
     */
    private static void day(String name, String date) {
        new CalendarScheduleBean(name, 1, 0, date, null, null, "2024-01-31", "2024-03-01").save();
    }

    /**
     * Local midnight of date, in milliseconds.
     */
    private static long millis(String date) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
    }

    @Test
    public void monthQueriesTakeOnlyThatMonthsDays() {
        // The days just outside February, and the leap day 29, test the month's edges.
        for (String d : new String[]{"2024-01-31", "2024-02-01", "2024-02-29", "2024-03-01"}) {
            day("白班", d);
        }
        day("夜班", "2024-02-15");
        // February holds 02-01, 02-15 and 02-29. 01-31 and 03-01 are left out.
        List<CalendarScheduleBean> feb = CalendarScheduleBean.getScheduleBean(2024, 2);
        assertEquals(3, feb.size());
        // The latest date comes first and the earliest last.
        assertEquals("2024-02-29", feb.get(0).getCreateTime());
        assertEquals("2024-02-01", feb.get(2).getCreateTime());
        // Counts go by name within the month: 白班 has the 1st and 29th in February and only the
        // 31st in January.
        assertEquals(2, CalendarScheduleBean.getCalendarDays(2024, 2, "白班"));
        assertEquals(1, CalendarScheduleBean.getCalendarDays(2024, 2, "夜班"));
        assertEquals(1, CalendarScheduleBean.getCalendarDays(2024, 1, "白班"));
        assertEquals(0, CalendarScheduleBean.getCalendarDays(2024, 3, "夜班"));
    }

    @Test
    public void aDayIsFoundChangedAndDeletedByItsDate() throws Exception {
        day("夜班", "2024-02-15");
        day("白班", "2024-02-16");
        // 23 hours past midnight still finds the 15th, so lookups go by date, not by instant.
        assertEquals("夜班", CalendarScheduleBean.getScheduleBeanByDate(millis("2024-02-15") + 23 * 3600000L).getScheduleName());
        CalendarScheduleBean.updateNameByDate("休息", 2, millis("2024-02-15"));
        // Updating a date with no day saves a new one, which makes three rows: the 15th, 16th and
        // 17th.
        CalendarScheduleBean.updateNameByDate("中班", 3, millis("2024-02-17"));
        assertEquals("休息", CalendarScheduleBean.getScheduleBeanByDate(millis("2024-02-15")).getScheduleName());
        assertEquals("中班", CalendarScheduleBean.getScheduleBeanByDate(millis("2024-02-17")).getScheduleName());
        assertEquals(3, LitePal.count(CalendarScheduleBean.class));

        CalendarScheduleBean.deleteByDate(millis("2024-02-15"));
        assertNull(CalendarScheduleBean.getScheduleBeanByDate(millis("2024-02-15")));
        assertEquals(2, LitePal.count(CalendarScheduleBean.class));
        // Deleting a date with no day keeps every row and shows a toast. The toast appears only
        // once the main looper has run.
        CalendarScheduleBean.deleteByDate(millis("2024-02-20"));
        ShadowLooper.idleMainLooper();
        // The toast's text is read from the message view inside it.
        assertEquals("当前无排班可删除", ((android.widget.TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString());
        assertEquals(2, LitePal.count(CalendarScheduleBean.class));
    }

    @Test
    public void aRangeHoldingACycleCannotTakeAnother() {
        // Any stored day within the asked range blocks adding a cycle. January to March holds 1
        // February; April holds none.
        day("白班", "2024-02-01");
        assertFalse(CalendarScheduleBean.getScheduleBeanCanAdd("2024-01-01", "2024-03-31"));
        assertTrue(CalendarScheduleBean.getScheduleBeanCanAdd("2024-04-01", "2024-04-30"));
    }

    @Test
    public void aNightShiftKeepsItsHoursAcrossMidnightAndIsRenamedAndDeletedByName() {
        // End before start is kept as it is, across midnight.
        ScheduleBean night = new ScheduleBean("夜班", 2, R.color.color_5766F4);
        night.setStartTime("20:00");
        night.setEndTime("08:00");
        // Two rows share the name. The lookup must return the one that has hours.
        ScheduleBean.saveAll(Arrays.asList(night, new ScheduleBean("夜班", 1, 0)));
        ScheduleBean found = ScheduleBean.getScheduleTime("夜班");
        assertEquals("20:00~08:00", found.getStartTime() + "~" + found.getEndTime());

        // Renames 夜班 to 大夜 with new hours and colour. No row keeps the old name, so after deleting
        // by the new name no row is left.
        ScheduleBean.setScheduleTime("19:00", "07:00", "大夜", R.color.color_FA6659, "夜班");
        assertNull(ScheduleBean.getScheduleTime("夜班"));
        assertFalse(ScheduleBean.existWithName("夜班"));
        assertEquals("07:00", ScheduleBean.getScheduleTime("大夜").getEndTime());
        assertEquals(R.color.color_FA6659, ScheduleBean.getScheduleTime("大夜").getColor());

        ScheduleBean.deleteSchedule("大夜");
        assertFalse(ScheduleBean.existWithName("大夜"));
        assertEquals(0, LitePal.count(ScheduleBean.class));
    }

    @Test
    public void defaultColoursAreSeededOnceAndANewNameGetsTheNextColour() {
        // The seeding is waited for by running the main looper in 100 ms steps, at most 50, until
        // rows appear.
        ColorBean.defaultColor();
        for (int i = 0; i < 50 && LitePal.count(ColorBean.class) == 0; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals(5, LitePal.count(ColorBean.class));
        // Only 夜班 keeps a stored colour, so the other names must be given one.
        LitePal.deleteAll(ColorBean.class, "scheduleName != ?", "夜班");

        // 新班 appears twice to show that a repeated name gets a single colour.
        List<ScheduleBean> shifts = Arrays.asList(new ScheduleBean("夜班"), new ScheduleBean("新班"),
                new ScheduleBean("新班"), new ScheduleBean("另班"));
        // 夜班 keeps its stored colour. 新班 and 另班 get their colours in turn, each saved as a new
        // colour row, while all four shifts are saved as well.
        CycleShiftUtil.setScheduleBeanColor(shifts);
        assertEquals(R.color.color_5766F4, shifts.get(0).getColor());
        assertEquals(R.color.color_FA6659, shifts.get(1).getColor());
        assertEquals(R.color.color_FA6659, shifts.get(2).getColor());
        assertEquals(R.color.color_5766F4, shifts.get(3).getColor());
        assertEquals(3, LitePal.count(ColorBean.class));
        assertEquals(4, LitePal.count(ScheduleBean.class));
    }
}
