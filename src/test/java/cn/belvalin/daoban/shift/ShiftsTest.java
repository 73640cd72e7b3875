package cn.belvalin.daoban.shift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.common.tang.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.belvalin.daoban.AppDriver;
import cn.belvalin.daoban.R;
import cn.belvalin.daoban.Servers;
import cn.belvalin.daoban.bean.CalendarScheduleBean;
import cn.belvalin.daoban.bean.request.CycleShiftBean;
import cn.belvalin.daoban.ui.activity.CycleShiftEditActivity;
import cn.belvalin.daoban.ui.activity.ShiftsSettingActivity;
import cn.belvalin.daoban.ui.activity.WhoWorkActivity;

/** The shift jobs, each driven from the app's start through its own screens. */
@RunWith(RobolectricTestRunner.class)
public class ShiftsTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // The servers are set up before launch. The agreement must be accepted before the
        // first-start screen shows.
        Servers.start();
        driver.launch();
        driver.tap("同意并继续");
        // The first start offers the server's templates (DaoBanHomeActivity).
        waitFor("两班倒");
    }

    @Test
    public void firstStartTemplateFillsTheCycle() {
        assertTrue(driver.tap("两班倒"));
        assertEquals(CycleShiftEditActivity.class, driver.top().getClass());
        List<String> texts = driver.texts();
        // The template fills two days of each shift, which makes a six-day cycle.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("白班×2", "夜班×2", "休息×2", "当前周期：6天")));
    }

    @Test
    public void buildingACycleMarksTheCalendar() {
        // The cycle runs from the 1st to the 10th: 1–2 白班, 3–4 夜班, 5–6 休息, then it repeats. So day
        // 8 is 白班, day 11 is empty, and ten days are stored.
        buildTwoShiftCycle();
        assertEquals(MainActivity.class, driver.top().getClass());
        assertEquals("白班", schemeOf(1));
        assertEquals("夜班", schemeOf(3));
        assertEquals("休息", schemeOf(6));
        assertEquals("白班", schemeOf(8));
        assertEquals("", schemeOf(11));
        assertEquals(10, LitePal.count(CalendarScheduleBean.class));
    }

    @Test
    public void aDayShowsItsShiftHours() {
        buildTwoShiftCycle();
        tapDay(3);
        // Day 3 is a night shift and day 8 a day shift. Day 20, outside the cycle, shows 无.
        assertEquals("20:00~08:00", classTable());
        tapDay(8);
        assertEquals("08:00~20:00", classTable());
        tapDay(20);
        assertEquals("无", classTable());
    }

    @Test
    public void anAddedShiftTypeIsListedAndCounted() {
        // Leaves the first-start template screen.
        driver.back();
        assertTrue(driver.tap("统计"));
        assertTrue(driver.tap("menu_shift_setting"));
        assertEquals(ShiftsSettingActivity.class, driver.top().getClass());
        assertTrue(driver.tap("img_add"));
        driver.type("shift_name", "加班");
        // The new type runs from 18:00 to 22:30. No day uses it yet, so its total is 0 hours.
        pick("startDate", "hour", 18, "min", 0);
        pick("endDate", "hour", 22, "min", 30);
        assertTrue(driver.tap("tv_save"));
        assertEquals(ShiftsSettingActivity.class, driver.top().getClass());
        assertNotNull(driver.find("加班"));
        driver.back();
        // The statistics list, scrolled through to the new type's row.
        String row = "加班  18:00~22:30  共0小时";
        RecyclerView list = driver.top().findViewById(R.id.recyclerView);
        // A RecyclerView lays out only the rows in view, so it is scrolled one row at a time until
        // the row is found.
        for (int i = 0; i < list.getAdapter().getItemCount() && driver.find(row) == null; i++) {
            list.scrollToPosition(i);
            driver.settle();
        }
        assertNotNull(driver.find(row));
    }

    @Test
    public void aRenamedShiftTypeReachesTheSavedCycle() {
        buildTwoShiftCycle();
        assertTrue(driver.tap("统计"));
        assertTrue(driver.tap("menu_shift_setting"));
        assertTrue(driver.tap("夜班"));
        driver.type("shift_name", "大夜班");
        assertTrue(driver.tap("tv_save"));
        driver.back();
        assertTrue(driver.tap("我的"));
        assertTrue(driver.tap("other_work"));
        assertTrue(driver.tap("轮班周期1"));
        assertTrue(driver.tap("tv_edit"));
        assertEquals(CycleShiftEditActivity.class, driver.top().getClass());
        // The saved cycle shows the new name without being rebuilt.
        assertNotNull(driver.texts().toString(), driver.find("大夜班×2"));
        // Building the calendar again gives the renamed type, with its hours.
        assertTrue(driver.tap("tv_build_calendar"));
        // Backs out until the main screen is on top.
        while (!(driver.top() instanceof MainActivity)) {
            driver.back();
        }
        assertTrue(driver.tap("倒班"));
        assertEquals("大夜班", schemeOf(3));
        tapDay(3);
        assertEquals("20:00~08:00", classTable());
    }

    @Test
    public void deletingACycleClearsItsDays() {
        buildTwoShiftCycle();
        assertTrue(driver.tap("我的"));
        assertTrue(driver.tap("other_work"));
        assertEquals(WhoWorkActivity.class, driver.top().getClass());
        assertTrue(driver.tap("轮班周期1"));
        assertTrue(driver.tap("tv_delete"));
        assertTrue(driver.tap("删除"));
        // Deleting the cycle also deletes its calendar days.
        assertEquals(0, LitePal.count(CycleShiftBean.class));
        assertEquals(0, LitePal.count(CalendarScheduleBean.class));
        assertNull(driver.find("轮班周期1"));
        driver.back();
        assertTrue(driver.tap("倒班"));
        assertEquals("", schemeOf(1));
    }

    @Test
    public void anEndDateBeforeTheStartIsRefused() {
        driver.tap("两班倒");
        // Start on the 10th of this month and end on the 9th.
        Calendar start = Calendar.getInstance();
        start.set(Calendar.DAY_OF_MONTH, 10);
        pickDate("startDate", start);
        Calendar end = (Calendar) start.clone();
        end.set(Calendar.DAY_OF_MONTH, 9);
        pickDate("endDate", end);
        assertEquals("结束日期不能在开始日期前!", lastToast());
        // The refused end date is left empty. Building then stays on the editor and saves no
        // cycle.
        assertEquals("", ((SuperTextView) driver.find("endDate")).getRightString());
        driver.tap("tv_build_calendar");
        assertEquals(CycleShiftEditActivity.class, driver.top().getClass());
        assertEquals(0, LitePal.count(CycleShiftBean.class));
    }

    // ---- steps ----

    /** 两班倒 from the first start, from the 1st to the 10th of this month. */
    private void buildTwoShiftCycle() {
        // Starts from the template offered at first start.
        assertTrue(driver.tap("两班倒"));
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 1);
        pickDate("startDate", day);
        day.set(Calendar.DAY_OF_MONTH, 10);
        pickDate("endDate", day);
        assertTrue(driver.tap("tv_build_calendar"));
    }

    /**
     * The month wheel counts from 1, hence Calendar.MONTH + 1. A date picker is confirmed here,
     * after its day wheel is set.
     */
    private void pickDate(String field, Calendar date) {
        pick(field, "year", date.get(Calendar.YEAR), "month", date.get(Calendar.MONTH) + 1);
        ((NumberPicker) driver.find("day")).setValue(date.get(Calendar.DAY_OF_MONTH));
        assertTrue(driver.tap("btn_ensure"));
    }

    /** Opens the picker of field and turns two of its wheels; a time picker is then confirmed. */
    private void pick(String field, String wheel1, int value1, String wheel2, int value2) {
        assertTrue(driver.tap(field));
        ((NumberPicker) driver.find(wheel1)).setValue(value1);
        ((NumberPicker) driver.find(wheel2)).setValue(value2);
        // Only time pickers are confirmed here. Date pickers are confirmed by pickDate once their
        // day is set.
        if (wheel1.equals("hour")) {
            assertTrue(driver.tap("btn_ensure"));
        }
    }

    private void waitFor(String text) {
        // Settles for up to 10 s until text appears, then fails with text as the message.
        long end = System.currentTimeMillis() + 10000;
        while (driver.find(text) == null && System.currentTimeMillis() < end) {
            driver.settle();
        }
        assertNotNull(text, driver.find(text));
    }

    private String classTable() {
        return ((TextView) driver.top().findViewById(R.id.tv_class_table)).getText().toString();
    }

    /** The day's cell of the home calendar: its day text and its scheme text. */
    private List<TextView> cell(int day) {
        ViewGroup calendar = driver.top().findViewById(R.id.calendarView);
        // The calendar's first child is not searched. Each cell holds its day text first and its
        // scheme text second.
        for (int r = 1; r < calendar.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                ViewGroup cell = (ViewGroup) row.getChildAt(c);
                TextView dayText = (TextView) cell.getChildAt(0);
                // The first cell showing that day number is taken.
                if (dayText.getText().toString().equals(String.valueOf(day))) {
                    List<TextView> views = new ArrayList<>();
                    views.add(dayText);
                    views.add((TextView) cell.getChildAt(1));
                    return views;
                }
            }
        }
        throw new AssertionError("no day " + day);
    }

    private String schemeOf(int day) {
        TextView scheme = cell(day).get(1);
        // A hidden scheme text counts as empty.
        return scheme.getVisibility() == View.VISIBLE ? scheme.getText().toString() : "";
    }

    private void tapDay(int day) {
        cell(day).get(0).performClick();
        driver.settle();
    }

    /**
     * Returns the latest toast's own text, or failing that the first text inside its view. It
     * returns null when no toast has been shown.
     */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        return texts.isEmpty() ? null : texts.get(0);
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
