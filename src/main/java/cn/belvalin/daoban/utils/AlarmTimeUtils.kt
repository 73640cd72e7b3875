package cn.belvalin.daoban.utils

import cn.belvalin.daoban.clock.bean.Reminder
import java.util.Calendar

/**
 * 时间工具类
 */
object AlarmTimeUtils {
    // 周字符串转 Calendar Day_of_Week 映射
    private val WEEK_MAP = mapOf(
        "周一" to Calendar.MONDAY,
        "周二" to Calendar.TUESDAY,
        "周三" to Calendar.WEDNESDAY,
        "周四" to Calendar.THURSDAY,
        "周五" to Calendar.FRIDAY,
        "周六" to Calendar.SATURDAY,
        "周日" to Calendar.SUNDAY
    )

    /**
     * Returns the next trigger time in epoch millis, or -1 when the reminder is inactive or a
     * one-off reminder has already passed.
     */
    fun getNextAlarmMillis(reminder: Reminder): Long {
        if (!reminder.isActive) return -1L

        val currentCalendar = Calendar.getInstance()
        val reminderCalendar = Calendar.getInstance().apply {
            timeInMillis = reminder.millis
        }

        // 解析周重复设置
        val repeatWeeks = parseRepeatWeeks(reminder.repeat)

        // An empty set covers "永不", null, blank and strings with no known day names; a daily
        // reminder (all seven days) goes through the weekday search below.
        if (repeatWeeks.isEmpty()) {
            // 永不，直接返回存储的时间
            return if (reminder.millis > currentCalendar.timeInMillis) reminder.millis else -1L
        }

        // 取提醒设定的时分
        val hour = reminderCalendar.get(Calendar.HOUR_OF_DAY)
        val minute = reminderCalendar.get(Calendar.MINUTE)

        // 从今天的周几开始，找到第一个在重复设置中的日子
        var daysToAdd = 0
        var currentDay = currentCalendar.get(Calendar.DAY_OF_WEEK)
        // Terminates because repeatWeeks is non-empty here and holds only valid Calendar day
        // values.
        while (!repeatWeeks.contains(currentDay)) {
            // 寻找下一个周几，周六之后回到周日
            currentDay = currentDay % 7 + 1
            daysToAdd++
        }

        // DAY_OF_MONTH past the month end rolls over in a lenient Calendar, e.g. day 30 + 3 in a
        // 31-day month lands on the 2nd.
        val nextCalendar = Calendar.getInstance().apply {
            set(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH), currentCalendar.get(Calendar.DAY_OF_MONTH) + daysToAdd, hour, minute, 0)
        }

        // 如果下一个日期的时间晚于当前时间，或者在同一天但时间晚于当前时分秒，则返回结果
        if (nextCalendar.timeInMillis >= currentCalendar.timeInMillis) {
            return nextCalendar.timeInMillis
        }

        // 今天的时间已经过去，从明天起找下一个重复的日子
        // Reached only when daysToAdd is 0; at most 7 steps, as today is a repeat day.
        do {
            currentDay = currentDay % 7 + 1
            daysToAdd++
        } while (!repeatWeeks.contains(currentDay))
        nextCalendar.add(Calendar.DAY_OF_MONTH, daysToAdd)
        return nextCalendar.timeInMillis
    }

    private fun parseRepeatWeeks(repeatStr: String?): Set<Int> {
        if (repeatStr.isNullOrEmpty() || repeatStr == "永不") return emptySet()
        return repeatStr.split(" ").mapNotNull { WEEK_MAP[it] }.toSet()
    }
}
