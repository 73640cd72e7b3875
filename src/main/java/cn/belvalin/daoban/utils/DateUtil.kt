/*
 * Computes a reminder's next firing time from its stored time, its space-separated weekday string
 * and its interval. parseWeekDays gives the Calendar day numbers that calculateNextValidTime walks
 * through, and Long.MAX_VALUE means no future time was found.
 */
package cn.belvalin.daoban.utils

import cn.belvalin.daoban.clock.bean.Reminder
import java.util.Calendar

object DateUtil {
    /**
     * 字符字段 -> 周集合
     */
    fun parseWeekDays(repeatStr: String): List<Int> {
        val weekMap = mapOf(
            "星期一" to Calendar.MONDAY,
            "星期二" to Calendar.TUESDAY,
            "星期三" to Calendar.WEDNESDAY,
            "星期四" to Calendar.THURSDAY,
            "星期五" to Calendar.FRIDAY,
            "星期六" to Calendar.SATURDAY,
            "星期日" to Calendar.SUNDAY
        )
        // Unknown tokens, including empty ones from doubled spaces, are dropped, while duplicates
        // are kept.
        return repeatStr.split(" ").mapNotNull { weekMap[it] }
    }

    fun calculateNextValidTime(reminder: Reminder): Long{
        val calendar = Calendar.getInstance().apply {
            // Each later candidate keeps this stored hour and minute.
            timeInMillis = reminder.millis
            // 1. 把秒和毫秒清零
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        if (reminder.repeat.isNullOrEmpty()) {
            return if (calendar.timeInMillis > System.currentTimeMillis()) calendar.timeInMillis else Long.MAX_VALUE
        }

        val validWeeks = parseWeekDays(reminder.repeat)
        // A string with no known day names is handled like a one-off reminder.
        if (validWeeks.isEmpty()) {
            return if (calendar.timeInMillis > System.currentTimeMillis()) calendar.timeInMillis else Long.MAX_VALUE
        }

        // 2. 最多向后推 365 次，都没命中则交给上游兜底
        val maxAttempts = 365
        // Each pass steps by the interval in whole days, so 172,800,000 ms moves a Monday
        // candidate to Wednesday.
        for (i in 0 until maxAttempts) {
            // 落在重复的周几上，且晚于当前时间则返回
            if (validWeeks.contains(calendar.get(Calendar.DAY_OF_WEEK))) {
                if (calendar.timeInMillis > System.currentTimeMillis()) {
                    return calendar.timeInMillis
                }
            }

            // 按重复间隔（换算成天）向后推
            calendar.add(Calendar.DAY_OF_MONTH, (reminder.interval / (24 * 60 * 60 * 1000L)).toInt())
        }

        // 都没命中，返回最大值
        return Long.MAX_VALUE
    }
}
