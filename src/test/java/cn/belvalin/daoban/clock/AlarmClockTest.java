package cn.belvalin.daoban.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;

import com.contrarywind.view.WheelView;
import com.selnovel.common.bus.LiveDataBus;
import com.selnovel.common.utils.ClickUtil;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import cn.belvalin.daoban.AppDriver;
import cn.belvalin.daoban.R;
import cn.belvalin.daoban.Servers;
import cn.belvalin.daoban.clock.activity.AlarmClockPlayActivity;
import cn.belvalin.daoban.clock.activity.CreateAlarmClockActivity;
import cn.belvalin.daoban.clock.activity.SelectMusicActivity;
import cn.belvalin.daoban.clock.bean.Reminder;
import cn.belvalin.daoban.clock.greendao.DaoManager;
import cn.belvalin.daoban.clock.reminder.AlarmReceiver;

/** Alarms started by the system: created from their screen, rung by AlarmManager, kept over a reboot. */
@RunWith(RobolectricTestRunner.class)
public class AlarmClockTest {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        Servers.start();
        // Exact alarms are allowed unless a test turns them off.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        clearTapGuard();
        // The three tones the ringtone list should show.
        MediaStoreDevice.installAlarmTones("Argon", "Helium", "Neon");
        // Every media source reports 3000 ms and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) driver.app().getSystemService(Context.ALARM_SERVICE));
    }

    private static List<Reminder> stored() {
        return DaoManager.getDefaultInstance().getDaoSession().loadAll(Reminder.class);
    }

    /** Settles until the condition holds (the receivers work on background threads). */
    private void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s of real time.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            driver.settle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The screens guard against double taps by the clock, so a second passes before each tap. */
    private void tapLater(String target) {
        // Moves the Robolectric clock, which the guard reads, rather than waiting.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue(target, driver.tap(target));
    }

    /**
     * ClickUtil keeps the time of the last tap in a static field, which outlives the test while
     * the clock starts again with each test: the guard is cleared as for a freshly started app.
     */
    static void clearTapGuard() throws ReflectiveOperationException {
        Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500L);
    }

    /** The day's view in the repeat dialog: week_1 is Monday ... week_7 Sunday. */
    private static String weekView(Calendar day) {
        // DAY_OF_WEEK runs from Sunday = 1: Monday (2) gives (2 + 5) % 7 + 1 = 1, Sunday (1) gives
        // 7.
        return "week_" + ((day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
    }

    private static String dayName(Calendar day) {
        // Sunday = 1 gives "周日".
        return "周" + WEEK[day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** The next time the clock reads hour:minute, today or tomorrow, as the screen saves it. */
    private static long nextOccurrence(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        // A time equal to now also counts as past. Milliseconds stay those of now, so callers
        // compare in whole seconds.
        if (c.getTimeInMillis() <= System.currentTimeMillis()) {
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return c.getTimeInMillis();
    }

    /** Opens the create screen, sets the wheels and the repeat days (view ids), taps save. */
    private Activity createAlarm(int hour, int minute, String... days) {
        Activity screen = driver.start(new Intent(driver.app(), CreateAlarmClockActivity.class));
        driver.settle();
        ((WheelView) screen.findViewById(R.id.hour)).setValue(hour);
        ((WheelView) screen.findViewById(R.id.min)).setValue(minute);
        // With no days the repeat dialog is left untouched: the alarm is stored as "永不" with
        // interval 0.
        if (days.length > 0) {
            tapLater("item_repeat");
            for (String day : days) {
                assertTrue(day, driver.tap(day));
            }
            assertTrue(driver.tap("btn_confirm"));
        }
        // Saved by its own click: what the save starts is looked at before the driver follows it.
        screen.findViewById(R.id.tv_save).performClick();
        return screen;
    }

    @Test
    public void savingStoresTheReminderAndSchedulesIt() {
        Calendar monday = Calendar.getInstance();
        // Only the weekday is used, for weekView.
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        Calendar wednesday = Calendar.getInstance();
        wednesday.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        Activity screen = createAlarm(23, 59, weekView(monday), weekView(wednesday));
        driver.settle();

        assertTrue(screen.isFinishing());
        List<Reminder> reminders = stored();
        assertEquals(1, reminders.size());
        Reminder reminder = reminders.get(0);
        // The chosen days are joined by two spaces.
        assertEquals("周一  周三", reminder.getRepeat());
        assertEquals(AlarmManager.INTERVAL_DAY, reminder.getInterval());
        assertTrue(reminder.isActive());
        // Compared in seconds, as the milliseconds of both follow the clock.
        assertEquals(nextOccurrence(23, 59) / 1000, reminder.getMillis() / 1000);

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm alarm = scheduled.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(reminder.getMillis(), alarm.triggerAtTime);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // The alarm's intent carries the reminder's id under AlarmReceiver._ID.
        assertEquals(reminder.get_ID().intValue(), fired.getIntExtra(AlarmReceiver._ID, -1));
    }

    @Test
    public void firingRingsAndSetsTheNextRun() throws Exception {
        Calendar today = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        Calendar later = Calendar.getInstance();
        // Two hours ahead, so the first run is not a time already past.
        later.add(Calendar.HOUR_OF_DAY, 2);
        int hour = later.get(Calendar.HOUR_OF_DAY);
        int minute = later.get(Calendar.MINUTE);
        createAlarm(hour, minute, weekView(today), weekView(tomorrow));
        driver.settle();
        Reminder reminder = stored().get(0);
        long first = reminder.getMillis();
        assertTrue(reminder.getRepeat().contains(dayName(today)));

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertNotNull(alarm);
        // Delivers the alarm's PendingIntent, as AlarmManager would at its time.
        alarms().fireAlarm(alarm);
        await(() -> driver.top() instanceof AlarmClockPlayActivity);

        Activity ringing = driver.top();
        assertEquals(reminder.get_ID().intValue(), ringing.getIntent().getIntExtra("_ID", -1));
        assertNotNull(((TextView) ringing.findViewById(R.id.tv_time)).getText());
        // After ringing, the next run one day after the first is both scheduled and stored.
        await(() -> hasAlarmAt(first + AlarmManager.INTERVAL_DAY));
        assertEquals(first + AlarmManager.INTERVAL_DAY, stored().get(0).getMillis());

        assertTrue(driver.tap("btn_cancel"));
        assertFalse(driver.top() instanceof AlarmClockPlayActivity);
    }

    private boolean hasAlarmAt(long millis) {
        for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms()) {
            if (a.triggerAtTime == millis) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void bootCompletedSchedulesTheStoredAlarms() throws Exception {
        long morning = nextOccurrence(7, 30);
        long evening = nextOccurrence(21, 0);
        // Stored straight in the database, so nothing is scheduled until the boot broadcast.
        DaoManager.getDefaultInstance().getDaoSession().insert(
                new Reminder(null, "起床", 0, "周一  周二", morning, true, AlarmManager.INTERVAL_DAY, true));
        DaoManager.getDefaultInstance().getDaoSession().insert(
                new Reminder(null, "睡觉", 1, "永不", evening, false, 0, true));
        assertTrue(alarms().getScheduledAlarms().isEmpty());

        // The app's receiver reschedules every stored reminder on boot.
        driver.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        await(() -> alarms().getScheduledAlarms().size() == 2);

        assertTrue(hasAlarmAt(morning));
        assertTrue(hasAlarmAt(evening));
        List<String> titles = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms()) {
            titles.add(shadowOf(a.operation).getSavedIntent().getStringExtra(AlarmReceiver.TITLE));
        }
        assertTrue(titles.contains("起床"));
        assertTrue(titles.contains("睡觉"));
    }

    @Test
    public void aTimeAlreadyPastRingsTomorrow() throws Exception {
        // 00:00 is never later than now: the alarm is for tomorrow.
        createAlarm(0, 0);
        driver.settle();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 0);
        tomorrow.set(Calendar.MINUTE, 0);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        Reminder reminder = stored().get(0);
        // Compared in seconds, as the stored time keeps the milliseconds of now.
        assertEquals(tomorrow.getTimeInMillis() / 1000, reminder.getMillis() / 1000);
        assertEquals("永不", reminder.getRepeat());
        assertEquals(0, reminder.getInterval());

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(reminder.getMillis(), alarm.triggerAtTime);
        alarms().fireAlarm(alarm);
        await(() -> driver.top() instanceof AlarmClockPlayActivity);
    }

    @Test
    public void withoutTheExactAlarmPermissionTheUserIsToldAndTheRowKept() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        createAlarm(0, 0);
        // The save starts the exact-alarm settings page; read before the settle, while it is still
        // the next started activity.
        Intent settings = shadowOf(driver.app()).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, settings.getAction());
        driver.settle();

        assertEquals("未授予“闹钟和提醒”权限", ShadowToast.getTextOfLatestToast());
        // The reminder is stored though no alarm could be scheduled.
        assertEquals(1, stored().size());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void theRingtoneListShowsAndTheChoiceComesBack() throws Exception {
        Activity create = driver.start(new Intent(driver.app(), CreateAlarmClockActivity.class));
        driver.settle();
        tapLater("item_music");
        assertTrue(driver.top() instanceof SelectMusicActivity);
        RecyclerView list = driver.top().findViewById(R.id.recyclerView);
        // The tones load off the main thread; wait for all three.
        await(() -> list.getAdapter().getItemCount() == 3);
        List<String> shown = driver.texts();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Argon", "Helium", "Neon")));

        assertTrue(driver.tap("Helium"));
        assertTrue(driver.tap("tv_save"));

        assertSame(create, driver.top());
        Ringtone chosen = LiveDataBus.getInstance().with("music_select", Ringtone.class).getValue();
        assertEquals("Helium", chosen.getTitle(driver.app()));
        // Helium is the second of the three tones, so its position is 1.
        assertEquals(Integer.valueOf(1), LiveDataBus.getInstance().with("position_select", Integer.class).getValue());
        assertEquals("Helium", ((SuperTextView) create.findViewById(R.id.item_music)).getRightString());

        create.findViewById(R.id.tv_save).performClick();
        driver.settle();
        // The saved reminder keeps the chosen tone's position.
        assertEquals(1, stored().get(0).getPosition());
    }
}
