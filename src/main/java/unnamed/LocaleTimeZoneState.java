/*
 * Captures the default time zone's offset from UTC and the default locale as a tag, once, in
 * initialize. Both values are served through getters that call checkInitialized before reading the
 * fields.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

/**
 * Holds the current time-zone offset and locale tag.
 */
public final class LocaleTimeZoneState extends LocaleStateBase {

    /**
     * The time-zone offset from UTC in minutes, inclusive of DST.
     */
    public long offsetMinutes;

    /**
     * The lower-case "language-country" tag of the default locale.
     */
    public String localeTag;

    @Override
    public final boolean initialize() {
        Calendar instance = Calendar.getInstance();
        int zoneOffset = instance.get(Calendar.ZONE_OFFSET);
        // Both offsets are in milliseconds, so their sum divided by 60000 gives minutes. For
        // example, UTC+1 during summer time gives (3600000 + 3600000) / 60000 = 120.
        offsetMinutes = (instance.get(Calendar.DST_OFFSET) + zoneOffset) / 60000L;
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        Locale english = Locale.ENGLISH;
        // Lower-casing with English rules keeps the tag independent of the default locale's own
        // case mapping. An empty country yields a tag ending in "-", such as "en-".
        String lowerLanguage = language.toLowerCase(english);
        String lowerCountry = locale.getCountry().toLowerCase(english);
        int length = String.valueOf(lowerLanguage).length();
        int length1 = String.valueOf(lowerCountry).length();
        localeTag = ConcatUtils.appendAll(new StringBuilder(length + 1 + length1), lowerLanguage, "-", lowerCountry);
        return false;
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return localeTag;
    }

    public LocaleTimeZoneState(ComponentHost host) {
        super(host, 0);
    }
}
