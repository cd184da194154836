/*
 * Turns epoch milliseconds into Jalali date strings in the device's default time zone. Both
 * formatters read Gregorian fields from a Calendar and leave the arithmetic to toJalali, while
 * getNextYearFullTime only shifts the current moment before formatting.
 */
package obnetec.app.android.helper

import java.util.Calendar

/**
 * Gregorian to Jalali (Persian) dates for Constant's Persian-date helpers, in the device's time
 * zone: getFullDate gives "1403/01/01", getFullTime adds the time, "1403/01/01 14:05".
 */
class CalendarTool {

    fun getFullDate(timeInMillis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        // Calendar.MONTH counts from 0, hence the +1; toJalali indexes daysBeforeMonth with a
        // month from 1 to 12.
        val (year, month, day) = toJalali(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        return "%04d/%02d/%02d".format(year, month, day)
    }

    fun getFullTime(timeInMillis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return getFullDate(timeInMillis) + " %02d:%02d".format(
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE)
        )
    }

    /**
     * The present moment, years Jalali years ahead.
     */
    fun getNextYearFullTime(years: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, years)
        return getFullTime(calendar.timeInMillis)
    }

    /**
     * Counts the days since the Jalali epoch and splits them by the 33-year leap cycle (12053
     * days), the 4-year cycle (1461 days), then months of 31 days (first six) and 30 days.
     */
    private fun toJalali(gregorianYear: Int, gregorianMonth: Int, gregorianDay: Int): Triple<Int, Int, Int> {
        val daysBeforeMonth = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
        // From March on, the next year is used, so this year's 29 February enters the day count
        // only once it has passed.
        val leapYear = if (gregorianMonth > 2) gregorianYear + 1 else gregorianYear
        var days = 355666 + 365 * gregorianYear + (leapYear + 3) / 4 - (leapYear + 99) / 100 +
                (leapYear + 399) / 400 + gregorianDay + daysBeforeMonth[gregorianMonth - 1]
        // Example, 20 March 2024: days is 1094997, and 90 whole cycles give 1375 with 10227 left.
        // That is exactly 7 four-year blocks, so the year is 1403 with days 0, which gives
        // 1403/01/01.
        var year = -1595 + 33 * (days / 12053)
        days %= 12053
        year += 4 * (days / 1461)
        days %= 1461
        // The first year of a block has 366 days, 0 to 365. Past it, the shift by one measures the
        // remaining years in 365s.
        if (days > 365) {
            year += (days - 1) / 365
            days = (days - 1) % 365
        }
        return if (days < 186) {
            Triple(year, 1 + days / 31, 1 + days % 31)
        } else {
            Triple(year, 7 + (days - 186) / 30, 1 + (days - 186) % 30)
        }
    }
}
