// Stub: small working replacement for CalendarView (com.haibin.calendarview, not served): a month
// grid of day cells with scheme marks, a highlighted selected day, tap to select, month paging.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;
    private static final int SELECTED_COLOR = 0xFF4561F6;
    private static final int DEFAULT_SCHEME_COLOR = 0xFF999999;
    private static final int TEXT_COLOR = 0xFF333333;
    private static final int TODAY_COLOR = 0xFFF05556;

    private final Calendar today = new Calendar();
    private int showYear;
    private int showMonth;
    private Calendar selected;
    private final Map<String, Calendar> schemes = new HashMap<>();

    private final LinearLayout[] rows = new LinearLayout[ROWS];
    private final LinearLayout[] cells = new LinearLayout[ROWS * 7];
    private final TextView[] dayTexts = new TextView[ROWS * 7];
    private final TextView[] schemeTexts = new TextView[ROWS * 7];
    /** The day shown in each cell, 0 for a cell outside the shown month. */
    private final int[] cellDays = new int[ROWS * 7];

    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        showYear = today.getYear();
        showMonth = today.getMonth();
        selected = copyOf(today);
        buildViews(context);
        refresh();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void buildViews(Context context) {
        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setOrientation(HORIZONTAL);
        for (String name : WEEK_NAMES) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(0xFF666666);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            weekBar.addView(tv, new LayoutParams(0, dp(30), 1f));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int r = 0; r < ROWS; r++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (int c = 0; c < 7; c++) {
                final int index = r * 7 + c;
                LinearLayout cell = new LinearLayout(context);
                cell.setOrientation(VERTICAL);
                cell.setGravity(Gravity.CENTER);

                TextView day = new TextView(context);
                day.setGravity(Gravity.CENTER);
                day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                cell.addView(day, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

                TextView scheme = new TextView(context);
                scheme.setGravity(Gravity.CENTER);
                scheme.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                scheme.setTextColor(Color.WHITE);
                scheme.setSingleLine(true);
                scheme.setPadding(dp(3), 0, dp(3), 0);
                cell.addView(scheme, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

                OnClickListener click = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCellClick(index);
                    }
                };
                cell.setOnClickListener(click);
                day.setOnClickListener(click);
                scheme.setOnClickListener(click);

                LayoutParams lp = new LayoutParams(0, dp(52), 1f);
                lp.setMargins(dp(2), dp(2), dp(2), dp(2));
                row.addView(cell, lp);
                cells[index] = cell;
                dayTexts[index] = day;
                schemeTexts[index] = scheme;
            }
            rows[r] = row;
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private static Calendar copyOf(Calendar c) {
        Calendar copy = new Calendar();
        copy.setYear(c.getYear());
        copy.setMonth(c.getMonth());
        copy.setDay(c.getDay());
        return copy;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** 0 for Sunday: the column of the month's first day. */
    private static int firstColumn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    /** The day with the scheme of the scheme map, as handed to the listener. */
    private Calendar withScheme(Calendar c) {
        Calendar result = copyOf(c);
        Calendar scheme = schemes.get(c.toString());
        if (scheme != null) {
            result.setScheme(scheme.getScheme());
            result.setSchemeColor(scheme.getSchemeColor());
            result.setSchemes(scheme.getSchemes());
        }
        return result;
    }

    private void refresh() {
        int first = firstColumn(showYear, showMonth);
        int count = daysInMonth(showYear, showMonth);
        int usedRows = (first + count + 6) / 7;
        for (int r = 0; r < ROWS; r++) {
            rows[r].setVisibility(r < usedRows ? VISIBLE : GONE);
        }
        for (int i = 0; i < cells.length; i++) {
            int dayOfMonth = i - first + 1;
            boolean inMonth = dayOfMonth >= 1 && dayOfMonth <= count;
            cellDays[i] = inMonth ? dayOfMonth : 0;
            TextView dayText = dayTexts[i];
            TextView schemeText = schemeTexts[i];
            if (!inMonth) {
                dayText.setText("");
                schemeText.setText("");
                schemeText.setVisibility(GONE);
                cells[i].setBackground(null);
                cells[i].setClickable(false);
                continue;
            }
            cells[i].setClickable(true);
            Calendar c = day(showYear, showMonth, dayOfMonth);
            dayText.setText(String.valueOf(dayOfMonth));
            boolean isToday = c.isSameDay(today);
            dayText.setTextColor(isToday ? TODAY_COLOR : TEXT_COLOR);
            dayText.setTypeface(null, isToday ? Typeface.BOLD : Typeface.NORMAL);

            Calendar scheme = schemes.get(c.toString());
            if (scheme != null && scheme.getScheme() != null && scheme.getScheme().length() > 0) {
                int color = scheme.getSchemeColor() != 0 ? scheme.getSchemeColor() : DEFAULT_SCHEME_COLOR;
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(color);
                bg.setCornerRadius(dp(3));
                schemeText.setBackground(bg);
                schemeText.setText(scheme.getScheme());
                schemeText.setVisibility(VISIBLE);
            } else {
                schemeText.setText("");
                schemeText.setBackground(null);
                schemeText.setVisibility(GONE);
            }

            if (c.isSameDay(selected)) {
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(0x224561F6);
                bg.setStroke(dp(2), SELECTED_COLOR);
                bg.setCornerRadius(dp(6));
                cells[i].setBackground(bg);
                cells[i].setSelected(true);
            } else {
                cells[i].setBackground(null);
                cells[i].setSelected(false);
            }
        }
    }

    private void onCellClick(int index) {
        int dayOfMonth = cellDays[index];
        if (dayOfMonth == 0) {
            return;
        }
        selected = day(showYear, showMonth, dayOfMonth);
        refresh();
        if (selectListener != null) {
            selectListener.onCalendarSelect(withScheme(selected), true);
        }
    }

    /** Shows the month and selects today in the current month, else the month's first day. */
    private void showMonth(int year, int month, int selectDay) {
        boolean changed = year != showYear || month != showMonth;
        showYear = year;
        showMonth = month;
        selected = day(year, month, Math.min(selectDay, daysInMonth(year, month)));
        refresh();
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(withScheme(selected), false);
        }
    }

    private void scrollMonths(int delta) {
        int index = showYear * 12 + (showMonth - 1) + delta;
        int year = index / 12;
        int month = index % 12 + 1;
        int selectDay = (year == today.getYear() && month == today.getMonth()) ? today.getDay() : 1;
        showMonth(year, month, selectDay);
    }

    public void scrollToNext() {
        scrollMonths(1);
    }

    public void scrollToPre() {
        scrollMonths(-1);
    }

    public void scrollToCurrent() {
        showMonth(today.getYear(), today.getMonth(), today.getDay());
    }

    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month, day);
    }

    /** Today's year (not the shown month's). */
    public int getCurYear() {
        return today.getYear();
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return withScheme(selected);
    }

    /** Replaces all schemes; the keys are Calendar.toString() ("yyyyMMdd"). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        refresh();
    }

    public void addSchemeDate(Calendar calendar) {
        if (calendar != null) {
            schemes.put(calendar.toString(), calendar);
            refresh();
        }
    }

    public void removeSchemeDate(Calendar calendar) {
        if (calendar != null) {
            schemes.remove(calendar.toString());
            refresh();
        }
    }

    public void clearSchemeDate() {
        schemes.clear();
        refresh();
    }

    /** Also reports the selected day at once (isClick false). */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(withScheme(selected), false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public interface OnCalendarSelectListener {

        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {

        void onMonthChange(int year, int month);
    }
}
