package com.seldavik.quotationpro.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as the app shows and sends them ([DATE_PATTERN], e.g. "05 Mar 2025"). Dates read from the
 * server are also accepted in its ISO forms.
 */
object DateTimeUtils {

    const val DATE_PATTERN = "dd MMM yyyy"

    private val SERVER_PATTERNS = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")

    fun formatWithPattern(timeInMillis: Long): String = formatWithPattern(Date(timeInMillis), DATE_PATTERN)

    fun formatWithPattern(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(date)

    /** A date from the server in the app's pattern; null for null or a text that is no date. */
    fun formatWithPattern(date: String?): String? {
        if (date.isNullOrBlank()) return null
        return try {
            formatWithPattern(formatDate(date).time)
        } catch (e: ParseException) {
            null
        }
    }

    /** Reads [date] in [pattern], else in the server's patterns; throws ParseException for neither. */
    fun formatDate(date: String, pattern: String = DATE_PATTERN): Date {
        for (candidate in listOf(pattern) + SERVER_PATTERNS) {
            try {
                return SimpleDateFormat(candidate, Locale.US).apply { isLenient = false }.parse(date) ?: continue
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        throw ParseException("Unparseable date: \"$date\"", 0)
    }
}
