package cn.belvalin.daoban.clock.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.Calendar;

/**
 * An alarm: its label, ringtone position, repeat days ("周一  周三" or "永不"), trigger time,
 * vibration flag (isTop), repeat interval and whether it is active.
 */
@Entity
public class Reminder {

    @Id(autoincrement = true)
    private Long _ID;
    private String label;
    private int position;
    private String repeat;
    private long millis;
    private boolean isTop;
    private long interval;
    private boolean isActive;

    /**
     * The argument order is the column order ReminderDao.readEntity passes, so both change
     * together.
     */
    public Reminder(Long _ID, String label, int position, String repeat, long millis,
            boolean isTop, long interval, boolean isActive) {
        this._ID = _ID;
        this.label = label;
        this.position = position;
        this.repeat = repeat;
        this.millis = millis;
        this.isTop = isTop;
        this.interval = interval;
        this.isActive = isActive;
    }

    public Reminder() {
    }

    public Long get_ID() {
        return this._ID;
    }

    public void set_ID(Long _ID) {
        this._ID = _ID;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getRepeat() {
        return this.repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public long getMillis() {
        return this.millis;
    }

    public void setMillis(long millis) {
        this.millis = millis;
    }

    public boolean getIsTop() {
        return this.isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public long getInterval() {
        return this.interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public boolean isActive() {
        return this.isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Whether today is one of the repeat days, e.g. "周一  周三" on a Monday.
     */
    public boolean isRepeatDay() {
        // No repeat text means no repeat day.
        if (repeat == null) {
            return false;
        }
        String[] days = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so Monday (2) gives index 1, "周一".
        String today = days[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
        // A substring test: "永不" contains no day name, so such an alarm never repeats.
        return repeat.contains(today);
    }

    /**
     * Keeps _ID, so saving the copy writes the same database row as this one.
     */
    public Reminder copy() {
        return new Reminder(_ID, label, position, repeat, millis, isTop, interval, isActive);
    }
}
