/*
 * Parses ISO zoned date-time strings and shows them in the device's zone and locale.
 * formatDefaultDateTime moves a time to the system default zone and hands it to
 * formatLocalizedDateTime. That method takes the locale's medium date pattern, with a short time
 * when asked, strips the year from it and formats the time. Any failure gives an empty string.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.IsoChronology;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Locale;

import kotlin.text.Regex;

/**
 * The zoned-time helpers that the guardian sheet's state reads: parsing a server time, turning it into the device's local time and
 * formatting it for display.
 */
public final class ZonedDateTimes {
    private ZonedDateTimes() {
    }

    public static final String formatLocalizedDateTime(LocalDateTime time, boolean noTime, Locale locale) {
        String result;
        try {
            DateTimeFormatter formatter;
            if (noTime) {
                String pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.MEDIUM,
                        null, IsoChronology.INSTANCE, locale);
                // Drop the year part of the localized pattern
                String withoutYear = new Regex("((' de ')|[^dM]*)y[^dM]*").replace(pattern, "");
                // For a pattern such as "MMM d, y", the regex removes ", y", leaving "MMM d".
                formatter = new DateTimeFormatterBuilder().appendPattern(withoutYear).toFormatter(locale);
            } else {
                String pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.MEDIUM,
                        FormatStyle.SHORT, IsoChronology.INSTANCE, locale);
                String withoutYear = new Regex("((' de ')|[^dM]*)y[^dM]*").replace(pattern, "");
                formatter = new DateTimeFormatterBuilder().appendPattern(withoutYear).toFormatter(locale);
            }
            result = time.format(formatter.withLocale(locale));
        } catch (Throwable th) {
            // Any throwable, including a pattern the builder rejects after the year is removed,
            // gives "" rather than an exception.
            result = "";
        }
        return result;
    }

    public static String formatDefaultDateTime(ZonedDateTime time, int flags) {
        // Only bit 0 counts: flags 0 gives a date alone, and flags 1 adds the time.
        boolean noTime = (flags & 1) == 0;
        Locale locale = Locale.getDefault();
        ZoneId id = ZoneId.systemDefault();
        LocalDateTime localTime = time.withZoneSameInstant(id).toLocalDateTime();
        return formatLocalizedDateTime(localTime, noTime, locale);
    }

    public static final ZonedDateTime parseZonedDateTime(String str) {
        // Takes the ISO zoned form and throws DateTimeParseException on any other text.
        return ZonedDateTime.parse(str);
    }

    public static LocalDateTime toSystemLocalDateTime(ZonedDateTime time) {
        // Keeps the same instant in the device's zone, then drops the zone.
        return time.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
    }
}
