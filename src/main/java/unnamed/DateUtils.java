/*
 * Gathers unrelated static helpers: java.time formatting and parsing that turn any exception into
 * an empty string or null, a UTF-8 decoder that reads bytes from a string's code points, Jetpack
 * Compose composables, 224-bit arithmetic on seven little-endian int words, bounds checks with
 * messages, and collection, type-node and flow-spec helpers. The decoder keeps its input and
 * cursor in the static fields codePoints, codePointCount and byteIndex. decodeUtf8Strict sets them
 * before readContinuationByte reads them. The composables share one pattern: a restart group,
 * dirty bits that mark each parameter as changed (4), unchanged (2) or static (6), remembered
 * values read slot by slot in a fixed order, and a restart lambda registered at the end.
 * RenderMenuButtons feeds RegisterCallbacks, RenderStatsRow builds on StatItem, and ColoredText
 * builds on GradientText. toLimbs and toBigInteger convert between BigInteger and the word arrays
 * the arithmetic helpers work on.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.pk.playone.R;

import java.math.BigInteger;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.IsoChronology;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

public abstract class DateUtils {
    public static final int ZERO_A = 0;
    public static final int ZERO_B = 0;
    /**
     * Code points of the string being decoded, one per input byte. decodeUtf8Strict sets this
     * array and readContinuationByte reads it, so it holds valid data only during one decode, and
     * decodes must not run at the same time.
     */
    public static int[] codePoints;
    /**
     * Number of valid entries in codePoints; once byteIndex reaches it, decodeUtf8Strict produces
     * its end marker.
     */
    public static int codePointCount;
    /**
     * Cursor to the next byte to read. decodeUtf8Strict resets it to 0, and both decoder methods
     * advance it past each byte they consume.
     */
    public static int byteIndex;
    public static final int ZERO_F = 0;

    /**
     * Shows only the minutes within the hour and the seconds, both zero-padded. For example, 3725
     * seconds (1 h 2 min 5 s) gives 02:05 and 59 gives 00:59.
     */
    public static final String formatMinutesSeconds(long totalSeconds) {
        String formatted = String.format("%02d:%02d", new Object[]{Long.valueOf(totalSeconds / 60 % 60), Long.valueOf(totalSeconds % 60)});
        return StringsKt.W(formatted).toString();
    }

    /**
     * Formats year, month and day joined by dots, with a new formatter built on each call. Result
     * captures any exception, including the one from a null time, so a failure gives an empty
     * string instead of propagating.
     */
    public static final String formatDottedDate(LocalDateTime time) {
        Object result;
        try {
            result = Result.constructor_impl(time.format(
                (new DateTimeFormatterBuilder()).appendPattern("yyyy.MM.dd").toFormatter()));
        } catch (Throwable th) {
            result = ResultSupport.createFailure(th);
        }
        // A success holds the formatted String itself; only the failure wrapper is detected by
        // isFailure_impl and swapped for the empty string.
        return (String) (Result.isFailure_impl(result) ? "" : result);
    }

    /**
     * Same scheme as formatDottedDate, with slashes between the fields.
     */
    public static final String formatSlashedDate(LocalDateTime time) {
        Object result;
        try {
            result = Result.constructor_impl(time.format(
                (new DateTimeFormatterBuilder()).appendPattern("yyyy/MM/dd").toFormatter()));
        } catch (Throwable th) {
            result = ResultSupport.createFailure(th);
        }
        return (String) (Result.isFailure_impl(result) ? "" : result);
    }

    /**
     * Adds the 24-hour hour and the minute after the slashed date; HH runs from 00 to 23.
     */
    public static final String formatDateTimeMinutes(LocalDateTime time) {
        Object result;
        try {
            result = Result.constructor_impl(time.format(
                (new DateTimeFormatterBuilder()).appendPattern("yyyy/MM/dd HH:mm").toFormatter()));
        } catch (Throwable th) {
            result = ResultSupport.createFailure(th);
        }
        return (String) (Result.isFailure_impl(result) ? "" : result);
    }

    /**
     * Extends the pattern of formatDateTimeMinutes with seconds; any exception still yields an
     * empty string.
     */
    public static final String formatDateTimeSeconds(LocalDateTime time) {
        Object result;
        try {
            result = Result.constructor_impl(time.format(
                (new DateTimeFormatterBuilder()).appendPattern("yyyy/MM/dd HH:mm:ss").toFormatter()));
        } catch (Throwable th) {
            result = ResultSupport.createFailure(th);
        }
        return (String) (Result.isFailure_impl(result) ? "" : result);
    }

    /**
     * Prints only hour and minute on a 24-hour clock. The default locale is attached to the
     * formatter but does not change these purely numeric fields.
     */
    public static String formatHourMinute(LocalDateTime time) {
        Locale locale = Locale.getDefault();
        Object result;
        try {
            result = Result.constructor_impl(time.format(
                (new DateTimeFormatterBuilder()).appendPattern("HH:mm").toFormatter(locale)));
        } catch (Throwable th) {
            result = ResultSupport.createFailure(th);
        }
        return (String) (Result.isFailure_impl(result) ? "" : result);
    }

    /**
     * Treats time as a wall-clock time in the device's default zone and moves that instant to
     * offset +0. It then prints the result with ISO_ZONED_DATE_TIME, so the text ends with Z. A
     * local 09:00 in a zone at +02:00 becomes 07:00.
     */
    public static final String formatIsoUtc(LocalDateTime time) {
        Object result;
        try {
            result = Result.constructor_impl(time.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneId.of("+0"))
                .format(DateTimeFormatter.ISO_ZONED_DATE_TIME));
        } catch (Throwable th) {
            result = ResultSupport.createFailure(th);
        }
        return (String) (Result.isFailure_impl(result) ? "" : result);
    }

    /**
     * Converts the instant to the system default zone and formats it in the default locale. noTime
     * selects a MEDIUM date alone; otherwise the output is a MEDIUM date with a SHORT time. Bit 1
     * of flags forces noTime to false first, so a caller passing flags = 1 always gets date and
     * time.
     */
    public static String formatLocalizedDateOrTime(ZonedDateTime time, boolean noTime, int flags) {
        if ((flags & 1) != 0) {
            noTime = false;
        }
        Locale locale = Locale.getDefault();
        ZoneId id = ZoneId.systemDefault();
        Object result;
        try {
            // withZoneSameInstant keeps the moment and changes the wall clock, so 23:30 at UTC can
            // fall on the next calendar day in a zone ahead of UTC.
            LocalDateTime localTime = time.withZoneSameInstant(id).toLocalDateTime();
            DateTimeFormatter formatter = noTime
                ? DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                : DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT);
            result = Result.constructor_impl(localTime.format(formatter.withLocale(locale)));
        } catch (Throwable th) {
            result = ResultSupport.createFailure(th);
        }
        return (String) (Result.isFailure_impl(result) ? "" : result);
    }

    /**
     * Prints only the local time in SHORT style, after toSystemLocalDateTime has produced the
     * local date-time; failures give an empty string.
     */
    public static final String formatLocalizedTime(ZonedDateTime time) {
        Object result;
        try {
            result = Result.constructor_impl(toSystemLocalDateTime(time)
                .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault())));
        } catch (Throwable th) {
            result = ResultSupport.createFailure(th);
        }
        return (String) (Result.isFailure_impl(result) ? "" : result);
    }

    /**
     * Parses an ISO local date with LocalDate.parse. Null, empty and unparsable strings all give
     * null, never an exception.
     */
    public static final LocalDate parseLocalDateOrNull(String str) {
        LocalDate date = null;
        Object value = null;
        if (str != null && str.length() != 0) {
            Object result;
            try {
                result = Result.constructor_impl(LocalDate.parse(str));
            } catch (Throwable th) {
                result = ResultSupport.createFailure(th);
            }
            // On failure value stays null, so the cast below returns null rather than the failure
            // wrapper.
            if (!Result.isFailure_impl(result)) {
                value = result;
            }
            date = (LocalDate) value;
        }
        return date;
    }

    /**
     * Same scheme as parseLocalDateOrNull for an ISO local date-time; text without a time part
     * fails to parse and gives null.
     */
    public static final LocalDateTime parseLocalDateTimeOrNull(String str) {
        LocalDateTime time = null;
        Object value = null;
        if (str != null && str.length() != 0) {
            Object result;
            try {
                result = Result.constructor_impl(LocalDateTime.parse(str));
            } catch (Throwable th) {
                result = ResultSupport.createFailure(th);
            }
            if (!Result.isFailure_impl(result)) {
                value = result;
            }
            time = (LocalDateTime) value;
        }
        return time;
    }

    /**
     * Same scheme for an ISO zoned date-time, which must carry an offset; text without one fails
     * to parse and gives null.
     */
    public static final ZonedDateTime parseZonedDateTimeOrNull(String str) {
        ZonedDateTime time = null;
        Object value = null;
        if (str != null && str.length() != 0) {
            Object result;
            try {
                result = Result.constructor_impl(ZonedDateTime.parse(str));
            } catch (Throwable th) {
                result = ResultSupport.createFailure(th);
            }
            if (!Result.isFailure_impl(result)) {
                value = result;
            }
            time = (ZonedDateTime) value;
        }
        return time;
    }

    /**
     * Attaches the system default zone to the local time. Any exception, for example from a null
     * time, gives null.
     */
    public static final ZonedDateTime toZonedDateTimeOrNull(LocalDateTime time) {
        Object result;
        try {
            result = Result.constructor_impl(ZonedDateTime.of(time, ZoneId.systemDefault()));
        } catch (Throwable th) {
            result = ResultSupport.createFailure(th);
        }
        return (ZonedDateTime) (Result.isFailure_impl(result) ? null : result);
    }

    /**
     * @return Difference between two dates
     */
    public static Duration durationUntilNow(LocalDateTime time) {
        // Duration.between(now, time) is positive when time lies ahead and negative when it has
        // passed. A time two hours ago gives minus two hours.
        LocalDateTime now = LocalDateTime.now();
        Duration between = Duration.between(now, time);
        return between;
    }

    /**
     * Counts whole years from date to today with ChronoUnit.YEARS, so an anniversary not yet
     * reached this year counts one less. A date in the future gives zero or a negative count.
     */
    public static long yearsSince(LocalDate date) {
        LocalDate now = LocalDate.now();
        return ChronoUnit.YEARS.between(date, now);
    }

    /**
     * Creates a formatted date string with weekday using current device locale for date pattern.
     */
    public static final String formatDateWithWeekday(LocalDate date) {
        // Dates in the current year drop the year from the locale's MEDIUM date pattern, and other
        // years keep it. Both branches append a comma, a space and the full weekday name in the
        // default locale, and any exception gives an empty string.
        int currentYear = LocalDateTime.now().getYear();
        int year = date.getYear();
        Object fallback = "";
        String formatted;
        if (currentYear != year) {
            Locale locale = Locale.getDefault();
            Object result;
            try {
                // getLocalizedDateTimePattern with a null time style returns the locale's
                // date-only pattern letters, which are then rebuilt into a formatter for that same
                // locale.
                String localizedDateTimePattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(
                    FormatStyle.MEDIUM, null, IsoChronology.INSTANCE, locale);
                DateTimeFormatter formatter = (new DateTimeFormatterBuilder()).appendPattern(
                    localizedDateTimePattern).toFormatter(locale);
                String weekday = date.getDayOfWeek().getDisplayName(TextStyle.FULL, locale);
                result = Result.constructor_impl(date.format(formatter) + ", " + weekday);
            } catch (Throwable th) {
                result = ResultSupport.createFailure(th);
            }
            formatted = (String) (!Result.isFailure_impl(result) ? result : fallback);
        } else {
            Locale locale = Locale.getDefault();
            Object result;
            try {
                // The regex below removes the run of year letters together with the neighbouring
                // characters up to the nearest day or month letter. For a pattern such as "MMM d,
                // y" it matches ", y" and leaves "MMM d". When StringsKt.y(pattern, "de", false)
                // holds, only M and m stop the match.
                String localizedDateTimePattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(
                    FormatStyle.MEDIUM, null, IsoChronology.INSTANCE, locale);
                // Same year: drop the year part of the pattern
                String withoutYear = (StringsKt.y(localizedDateTimePattern, "de", false)
                    ? new Regex("[^Mm]*[Yy]+[^Mm]*")
                    : new Regex("[^DdMm]*[Yy]+[^DdMm]*")).replace(localizedDateTimePattern, "");
                DateTimeFormatter formatter = (new DateTimeFormatterBuilder()).appendPattern(withoutYear).toFormatter(locale);
                String weekday = date.getDayOfWeek().getDisplayName(TextStyle.FULL, locale);
                result = Result.constructor_impl(date.format(formatter) + ", " + weekday);
            } catch (Throwable th) {
                result = ResultSupport.createFailure(th);
            }
            formatted = (String) (!Result.isFailure_impl(result) ? result : fallback);
        }
        return formatted;
    }

    /**
     * Parses both texts as ISO zoned date-times and compares their calendar days in the system
     * zone. A null start gives null, and a null end returns the start date with its weekday. When
     * both fall on the same local day the result is null; otherwise it is the start date. Parse
     * errors here are not caught and reach the caller.
     */
    public static final String formatDateIfDifferentDay(String str, String str2) {
        if (str != null) {
            ZonedDateTime start = ZonedDateTime.parse(str);
            LocalDate startDate = toSystemLocalDateTime(start).toLocalDate();
            if (str2 == null) {
                return formatDateWithWeekday(startDate);
            }
            ZonedDateTime end = ZonedDateTime.parse(str2);
            LocalDate endDate = toSystemLocalDateTime(end).toLocalDate();
            // isEqual compares only local dates, so two times hours apart on the same local day
            // count as equal and give null.
            if (!startDate.isEqual(endDate)) {
                return formatDateWithWeekday(startDate);
            }
        }
        return null;
    }

    // Decodes a string whose code points hold UTF-8 bytes
    public static String decodeUtf8Strict(String str, DecodeOptions decodeOptions) throws Utf8DecodeException {
        int decoded;
        int codePoint;
        // strict is passed to isValidCodePoint and decides whether a surrogate decoded from a
        // three-byte sequence throws or becomes U+FFFD.
        boolean strict = decodeOptions.strict;
        // All code points are copied into an int array first, so each one counts as exactly one
        // input byte however many chars it takes in the string.
        int[] allCodePoints = new int[str.codePointCount(0, str.length())];
        int count = 0;
        for (int offset = 0; offset < str.length(); offset += Character.charCount(codePoint)) {
            codePoint = Character.codePointAt(str, offset);
            allCodePoints[count] = codePoint;
            count++;
        }
        // The array, its length and a zero cursor are published before the loop reads anything,
        // because readContinuationByte works only from these fields.
        codePoints = allCodePoints;
        codePointCount = count;
        byteIndex = 0;
        ArrayList arrayList = new ArrayList();
        while (true) {
            int index = byteIndex;
            if (index > codePointCount) {
                throw new Utf8DecodeException("Invalid byte index");
            } else if (index == codePointCount) {
                // -1 marks the end of input; the check after this chain then builds the result
                // string.
                decoded = -1;
            } else {
                int lead = codePoints[index];
                int low = lead & 255;
                byteIndex++;
                // A clear top bit is a one-byte value and is kept as its low 8 bits.
                if ((lead & 128) == 0) {
                    decoded = low;
                } else if ((lead & 224) == 192) {
                    int twoByte = (readContinuationByte() | ((lead & 31) << 6));
                    if (twoByte >= 128) {
                        decoded = twoByte;
                    } else {
                        throw new Utf8DecodeException("Invalid continuation byte");
                    }
                } else if ((lead & 240) == 224) {
                    int leadBits = (lead & 15) << 12;
                    int withMiddle = (readContinuationByte() << 6) | leadBits;
                    decoded = withMiddle | readContinuationByte();
                    if (decoded < 2048) {
                        throw new Utf8DecodeException("Invalid continuation byte");
                    } else if (!isValidCodePoint(decoded, strict)) {
                        decoded = 65533;
                    }
                } else if ((lead & 248) != 240) {
                    throw new Utf8DecodeException("Invalid continuation byte");
                } else {
                    // The four-byte form shifts the lead bits by 18 and adds three continuation
                    // bytes. The result must lie between 65536 and 1114111 (U+10000 to U+10FFFF).
                    int leadBits = (lead & 15) << 18;
                    int withSecond = (readContinuationByte() << 12) | leadBits;
                    int withThird = (readContinuationByte() << 6) | withSecond;
                    decoded = withThird | readContinuationByte();
                    if (decoded < 65536 || decoded > 1114111) {
                        throw new Utf8DecodeException("Invalid continuation byte");
                    }
                }
            }
            // At the end marker, the collected values are copied into an int array and appended as
            // code points; an empty input returns an empty string.
            if (decoded == -1) {
                int size = arrayList.size();
                int[] iArr = new int[size];
                for (int i = 0; i < size; i++) {
                    iArr[i] = (Integer) arrayList.get(i);
                }
                StringBuilder sb = new StringBuilder();
                for (int decodedPoint : iArr) {
                    sb.appendCodePoint(decodedPoint);
                }
                return sb.toString();
            }
            arrayList.add(Integer.valueOf(decoded));
        }
    }

    /**
     * Flags the surrogate range 55296 to 57343 (U+D800 to U+DFFF). In strict mode it throws;
     * otherwise it returns false so the caller substitutes U+FFFD. Every other value is accepted.
     */
    public static boolean isValidCodePoint(int codePoint, boolean strict) {
        try {
            if (codePoint >= 55296 && codePoint <= 57343) {
                if (strict) {
                    throw new Utf8DecodeException("Lone surrogate U+" + Integer.toHexString(codePoint).toUpperCase()
                        + " is not a scalar value");
                }
                return false;
            }
            return true;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Reads the byte at byteIndex and advances the cursor before checking it, so the cursor has
     * already moved when the byte is rejected. Only values whose top two bits are 10 pass, and
     * their six payload bits are returned. Reading at or past codePointCount throws.
     */
    public static int readContinuationByte() throws Utf8DecodeException {
        int index = byteIndex;
        if (index >= codePointCount) {
            throw new Utf8DecodeException("Invalid byte index");
        }
        int value = codePoints[index];
        index++;
        byteIndex = index;
        if ((value & 192) != 128) {
            throw new Utf8DecodeException("Invalid continuation byte");
        }
        return value & 63;
    }

    /**
     * Returns the ResultFlow held in flow.store, creating it at most once without locks. A new
     * instance gets a context built from the main dispatcher and the default spec and is installed
     * with compareAndSet(null, created). Only the thread whose swap succeeds launches it and
     * returns it. A thread that loses the race leaves the inner loop once the slot is non-null and
     * returns the winner's instance from the outer loop, and its own instance is never launched.
     */
    public static final ResultFlow getOrCreateStore(LifecycleFlow flow) {
        StoreReference store = flow.store;
        while (true) {
            ResultFlow existing = (ResultFlow) ((AtomicReference) store.value).get();
            if (existing != null) {
                return existing;
            }
            MainDispatcherHandle dispatcher = SpacerRow.mainDispatcher();
            CoroutineContext context = kotlin.coroutines.e.c(dispatcher, DefaultValues.instance.defaultSpec);
            ResultFlow created = new ResultFlow(flow, context);
            AtomicReference reference = (AtomicReference) store.value;
            do {
                // The inner loop retries the swap only while the slot still reads null.
                if (reference.compareAndSet(null, created)) {
                    JobMeasurePolicy.launchLazy(created, DefaultValues.instance.defaultSpec, null,
                            new ActionSuspendLambda2(created, null, 9), 2);
                    return created;
                }
            } while (reference.get() == null);
        }
    }

    /**
     * @return Duration in the format [hh:]mm:ss
     */
    public static final String formatDurationClock(Duration duration, boolean includeHours) {
        // Negative durations are clamped to zero. Hours are whole hours and are not capped;
        // minutes are taken modulo the minutes in one hour and seconds modulo the seconds in one
        // minute. So 3725 s gives 01:02:05 and 90000 s gives 25:00:00.
        long seconds = duration.getSeconds();
        if (seconds < 0L) {
            seconds = 0L;
        }
        TimeUnitKind secondsUnit = TimeUnitKind.SECONDS;
        long total = DurationFactory.fromLong(seconds, secondsUnit);
        TimeUnitKind hoursUnit = TimeUnitKind.HOURS;
        long hours = Durations.inWholeUnits(total, hoursUnit);
        long totalAgain = DurationFactory.fromLong(seconds, secondsUnit);
        TimeUnitKind minutesUnit = TimeUnitKind.MINUTES;
        long minutes = Durations.inWholeUnits(totalAgain, minutesUnit)
                % Durations.inWholeUnits(DurationFactory.fromInt(1, hoursUnit), minutesUnit);
        long remainingSeconds = seconds % Durations.inWholeUnits(DurationFactory.fromInt(1, minutesUnit), secondsUnit);
        // Without hours and without includeHours, the hour field is left out: 125 s gives 02:05
        // and 45 s gives 00:45.
        if (hours <= 0L && !includeHours) {
            if (minutes > 0L) {
                return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(remainingSeconds)}, 2));
            }
            return String.format("00:%02d", Arrays.copyOf(new Object[]{Long.valueOf(remainingSeconds)}, 1));
        }
        return String.format("%02d:%02d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(remainingSeconds)}, 3));
    }

    /**
     * Searches each direct child's subtree in child order with findViewById, which also matches
     * the child itself, and returns the first hit. view itself is never matched, and a view that
     * is not a ViewGroup gives null.
     */
    public static View findViewInChildren(View view, int id) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View found = group.getChildAt(i).findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Composable that registers binding with the CallbackHost taken from CallbackHostLocals,
     * through a disposable effect keyed on that host. When the caller left the binding's group
     * (mask 6) empty, the binding is compared here, and bit 8 selects an identity comparison. The
     * body is skipped only when that group reads unchanged and bit 0 does not force a run.
     */
    public static final void RegisterBinding(CallbackBinding binding, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-512542676);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(binding) : impl.changedInstance(binding)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            CallbackHost host = (CallbackHost) impl.consume(CallbackHostLocals.current);
            boolean keysChanged = impl.changedInstance(host)
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && impl.changedInstance(binding));
            // The rememberedValue and updateRememberedValue pair uses this group's next slot. The
            // HostEffect is rebuilt only when the host or binding changed, or on first composition
            // when the slot holds the empty marker.
            Object effect = impl.rememberedValue();
            if (keysChanged || effect == Composer.Companion.getEmpty()) {
                effect = new HostEffect(9, host, binding);
                impl.updateRememberedValue(effect);
            }
            Effects.disposableEffect(host, (Function1) effect, impl);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures binding and the original changed bits, so recomposing
            // this scope alone calls the function again with them.
            scope.updateScope(new BindingRestart(binding, changed, 8));
        }
    }

    /**
     * Same pattern as RegisterBinding, with a second group for callbacks worth 32 (changed) or 16
     * (unchanged). The body is skipped only when (dirty & 0x13) equals 18, meaning both groups are
     * unchanged and no run is forced.
     */
    public static final void RegisterCallbacks(CallbackHost host, Function1 callbacks, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1585336468);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(host) : impl.changedInstance(host)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(callbacks) ? 32 : 16;
        }
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Between startDefaults and endDefaults the composer may skip default computation when
            // bit 0 of changed is set and the defaults are still valid; this block computes
            // nothing itself.
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            // latest is the StateHolder returned by androidx.compose.runtime.e.f for callbacks.
            // Whether that holder changed, combined with the host's dirty bits and an instance
            // check on the host, decides whether a new HostEffect is remembered.
            StateHolder latest = androidx.compose.runtime.e.f(callbacks, impl);
            boolean keysChanged = impl.changed(latest)
                    | (((dirty & 0xe ^ 6) <= 4 || !impl.changedInstance(host)) && (dirty & 6) != 4 ? false : true);
            Object effect = impl.rememberedValue();
            if (keysChanged || effect == Composer.Companion.getEmpty()) {
                effect = new HostEffect(8, host, latest);
                impl.updateRememberedValue(effect);
            }
            Effects.disposableEffect(host, (Function1) effect, impl);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RegisterCallbacksRestart(host, callbacks, changed, 0));
        }
    }

    /**
     * Draws a box padded by 56 that holds an icon and the request_song_entry string at 11 sp,
     * placed with AlignmentValues.contentAlignment. modifier is the only parameter, so its group
     * alone decides whether the body is skipped.
     */
    public static final void RenderRequestEntry(Modifier modifier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1806515538);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier paddingModifier = ModifierExtensions.paddingAll(modifier, 56.0F);
            BoxLayoutPolicy measurePolicy = BoxFactory.create(AlignmentValues.boxAlignment, false);
            // The layout-node sequence starts here. The key hash and composition locals are read,
            // and the modifier is wrapped by rememberModifierScoped. startNode then either creates
            // a node while inserting or reuses the existing one, and each updateIfChanged writes a
            // property only when it differs from the node's current value.
            int compoundKeyHash = Long.hashCode(impl.getCompoundKeyHash());
            ComposeLayoutInfo localMap = impl.getCurrentCompositionLocalMap();
            Modifier combinedModifier = ComposeUtilsKt.rememberModifierScoped(impl, paddingModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.updateIfChanged(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(impl, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.runOnce(impl, ComposeNodeAppliers.initBlock);
            ComposeUtils.updateIfChanged(impl, combinedModifier, ComposeUiNode.Companion.getSetModifier());
            BorderDefaults box = BorderDefaults.DEFAULT;
            Modifier.Companion base = Modifier.Companion;
            // Children emitted between startNode and endNode become children of this box; the
            // trailing int arguments are the callees' change and default masks.
            IconImages.IconImage(2131230990, box.borderSized(base), null, null, null, 0.0F, impl, 0, 60);
            ChargeLauncher.StyledLabel(StringResources_androidKt.stringResource(R.string.request_song_entry, impl, 0), TextUnitKt.getSp(11),
                    Paddings.paddingValues(box.align(base, AlignmentValues.contentAlignment), 0.0F, 0.0F, 0.0F, 2.0F, 7),
                    Color2.unspecified, FontWeightValue.medium, 3, null, 0, impl, 199728, 400);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps modifier and the original changed bits for a later
            // recomposition of this scope.
            endRestartGroup.updateScope(new MemberUpdate(modifier, changed, 10));
        }
    }

    /**
     * Draws a full-width rounded card containing a bar filled to fraction of its width. Only
     * fraction is compared: or-ing 0xb0 makes the modifier group read static and the colorSpec
     * group unchanged. As a result, (dirty & 0x93) == 146 means fraction is unchanged and no run
     * is forced.
     */
    public static final void RenderLabelRow(float fraction, Modifier modifier, ColorSpec colorSpec, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1797530947);
        int dirty = (impl.changed(fraction) ? 4 : 2) | changed | 0xb0;
        ColorSpec backgroundTint;
        Modifier modifier2;
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            impl.startDefaults();
            Modifier.Companion base = Modifier.Companion;
            int dirtyAfterDefaults;
            // When defaults are still valid from an earlier composition, the passed values are
            // kept. Otherwise the shape becomes ShapeFactory.rounded(16.0F) and the modifier the
            // plain Modifier. Both paths clear the colorSpec group (0x380) from the copy used
            // below.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                backgroundTint = colorSpec;
                dirtyAfterDefaults = dirty & ~0x380;
                modifier2 = modifier;
            } else {
                backgroundTint = ShapeFactory.rounded(16.0F);
                dirtyAfterDefaults = dirty & ~0x380;
                modifier2 = base;
            }
            impl.endDefaults();
            // The chain is built inside out: full width, clipped with the shape, given a
            // Palette.cardBackground background, then 12 of vertical padding.
            Modifier combined = ModifierExtensions.paddingVertical(Background.background(Clip.withColorFilter(
                    ModifierExtensions.fillWidth(modifier2, 1.0F), backgroundTint), Palette.cardBackground, Outlines.rectangle), 12.0F);
            BoxLayoutPolicy measurePolicy = BoxFactory.create(AlignmentValues.boxAlignment, false);
            int compoundKeyHash = Long.hashCode(impl.getCompoundKeyHash());
            ComposeLayoutInfo localMap = impl.getCurrentCompositionLocalMap();
            Modifier combinedModifier = ComposeUtilsKt.rememberModifierScoped(impl, combined);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.updateIfChanged(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(impl, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.runOnce(impl, ComposeNodeAppliers.initBlock);
            ComposeUtils.updateIfChanged(impl, combinedModifier, ComposeUiNode.Companion.getSetModifier());
            // The bar fills the whole height and fraction of the width, so 0.25 gives a
            // quarter-width bar. Its draw lambda is rebuilt only when fraction's group reads 4
            // (changed), or on first composition.
            Modifier bar = ModifierExtensions.fillWidth(ModifierExtensions.fillHeight(base, 1.0F), fraction);
            int fractionChanged = (dirtyAfterDefaults & 0xe) == 4 ? 1 : 0;
            Object draw = impl.rememberedValue();
            if (fractionChanged != 0 || draw == Composer.Companion.getEmpty()) {
                draw = new ProgressDrawLambda(1, fraction);
                impl.updateRememberedValue(draw);
            }
            ComposeUtilsKt.drawCanvas(0, impl, bar, (Function1) draw);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
            modifier2 = modifier;
            backgroundTint = colorSpec;
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda stores the resolved modifier and shape, so a later restart reuses
            // them.
            endRestartGroup.updateScope(new RenderLabelRowUpdate(fraction, modifier2, backgroundTint, changed));
        }
    }

    /**
     * Builds a MenuCallbacks object from six actions and registers it with a CallbackHost through
     * RegisterCallbacks. In the defaults mask, value 1 marks an omitted host, 2 continue, 8 remove
     * profile, 0x10 create mix, 0x20 below video and 0x40 drum loops. Omitted values are reported
     * as static in dirty and replaced inside the defaults block.
     */
    public static final void RenderMenuButtons(CallbackHost host, Function0 continueCallback, Function0 usernameCallback,
            Function0 removeProfileCallback, Function0 createMixCallback, Function0 belowVideoCallback,
            Function0 drumLoopsCallback, Composer composer, int changed, int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(936405457);
        CallbackHost hostUsed;
        int hostBits;
        if ((defaults & 1) == 0) {
            hostUsed = host;
            if (impl.changed(host)) {
                hostBits = 4;
            } else {
                hostBits = 2;
            }
        } else {
            hostUsed = host;
            hostBits = 2;
        }
        int dirtyHost = hostBits | changed;
        int continueDefault = defaults & 2;
        int dirtyContinue;
        Function0 continueUsed;
        if (continueDefault != 0) {
            dirtyContinue = dirtyHost | 0x30;
            continueUsed = continueCallback;
        } else {
            continueUsed = continueCallback;
            dirtyContinue = dirtyHost | (impl.changedInstance(continueCallback) ? 32 : 16);
        }
        // 0x180 is or-ed in unconditionally, so the username group always reads static and never
        // counts as a change.
        int dirtyUsername = dirtyContinue | 0x180;
        int removeDefault = defaults & 8;
        int dirty;
        Function0 removeUsed;
        if (removeDefault != 0) {
            dirty = dirtyContinue | 0xd80;
            removeUsed = removeProfileCallback;
        } else {
            removeUsed = removeProfileCallback;
            dirty = dirtyUsername | (impl.changedInstance(removeProfileCallback) ? 2048 : 1024);
        }
        int createMixDefault = defaults & 0x10;
        Function0 createMixUsed;
        if (createMixDefault != 0) {
            dirty |= 0x6000;
            createMixUsed = createMixCallback;
        } else if ((changed & 0x6000) == 0) {
            createMixUsed = createMixCallback;
            dirty |= impl.changedInstance(createMixCallback) ? 16384 : 8192;
        } else {
            createMixUsed = createMixCallback;
        }
        int belowVideoDefault = defaults & 0x20;
        Function0 belowVideoUsed;
        if (belowVideoDefault != 0) {
            dirty |= 0x30000;
            belowVideoUsed = belowVideoCallback;
        } else {
            belowVideoUsed = belowVideoCallback;
            if ((changed & 0x30000) == 0) {
                dirty |= impl.changedInstance(belowVideoCallback) ? 131072 : 65536;
            }
        }
        int drumLoopsDefault = defaults & 0x40;
        int dirtyAll;
        Function0 drumLoopsUsed;
        if (drumLoopsDefault != 0) {
            dirtyAll = dirty | 0x180000;
            drumLoopsUsed = drumLoopsCallback;
        } else {
            drumLoopsUsed = drumLoopsCallback;
            dirtyAll = dirty | (impl.changedInstance(drumLoopsCallback) ? 1048576 : 524288);
        }
        Function0 usernameUsed;
        // (dirtyAll & 0x92493) == 599186 means all seven groups read unchanged or static and bit 0
        // is clear; only then is the body skipped.
        if (impl.shouldExecute((dirtyAll & 0x92493) != 599186, dirtyAll & 1)) {
            impl.startDefaults();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // With valid earlier defaults the passed values are kept, and a defaulted host still
            // has its group cleared from dirtyAll.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirtyAll &= ~0xe;
                }
                usernameUsed = usernameCallback;
            } else {
                if ((defaults & 1) != 0) {
                    // An omitted host is read from CallbackHostLocals.current.
                    hostUsed = (CallbackHost) impl.consume(CallbackHostLocals.current);
                    dirtyAll &= ~0xe;
                }
                // Each omitted callback is replaced by a remembered default object. Each
                // rememberedValue call takes the next slot, so the order of these blocks fixes
                // which slot holds which default and must stay stable.
                if (continueDefault != 0) {
                    Object remembered = impl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultCallback(28);
                        impl.updateRememberedValue(remembered);
                    }
                    continueUsed = (Function0) remembered;
                }
                // The username callback is always replaced by its default
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback(29);
                    impl.updateRememberedValue(remembered);
                }
                usernameUsed = (Function0) remembered;
                if (removeDefault != 0) {
                    Object fallback = impl.rememberedValue();
                    if (fallback == empty) {
                        fallback = new DefaultMenuCallback(0);
                        impl.updateRememberedValue(fallback);
                    }
                    removeUsed = (Function0) fallback;
                }
                if (createMixDefault != 0) {
                    Object fallback = impl.rememberedValue();
                    if (fallback == empty) {
                        fallback = new DefaultMenuCallback(1);
                        impl.updateRememberedValue(fallback);
                    }
                    createMixUsed = (Function0) fallback;
                }
                if (belowVideoDefault != 0) {
                    Object fallback = impl.rememberedValue();
                    if (fallback == empty) {
                        fallback = new DefaultMenuCallback(2);
                        impl.updateRememberedValue(fallback);
                    }
                    belowVideoUsed = (Function0) fallback;
                }
                if (drumLoopsDefault != 0) {
                    Object fallback = impl.rememberedValue();
                    if (fallback == empty) {
                        fallback = new DefaultMenuCallback(3);
                        impl.updateRememberedValue(fallback);
                    }
                    drumLoopsUsed = (Function0) fallback;
                }
            }
            impl.endDefaults();
            // The callbacks object is rebuilt when continue (32), remove (2048), create mix
            // (16384), below video (131072) or drum loops (1048576) reads changed. The username
            // group is not checked, because it is forced static.
            int callbacksChanged = ((0x380000 & dirtyAll) != 1048576 ? 0 : 1) | (((dirtyAll & 0x70) == 32 ? 1 : 0)
                    | ((dirtyAll & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirtyAll) == 16384 ? 1 : 0)
                    | ((0x70000 & dirtyAll) == 131072 ? 1 : 0));
            Object menuCallbacks = impl.rememberedValue();
            if (callbacksChanged != 0 || menuCallbacks == empty) {
                menuCallbacks = new MenuCallbacks(continueUsed, usernameUsed, removeUsed, createMixUsed, belowVideoUsed,
                        drumLoopsUsed, 0);
                impl.updateRememberedValue(menuCallbacks);
            }
            // Only the host's group (dirtyAll & 0xe) is forwarded, so RegisterCallbacks compares
            // the callbacks object itself.
            RegisterCallbacks(hostUsed, (Function1) menuCallbacks, impl, dirtyAll & 0xe);
        } else {
            impl.skipToGroupEnd();
            usernameUsed = usernameCallback;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved host and callbacks together with the
            // original changed and defaults values.
            scope.updateScope(new RenderMenuUpdate(hostUsed, continueUsed, usernameUsed, removeUsed, createMixUsed,
                    belowVideoUsed, drumLoopsUsed, changed, defaults, 5));
        }
    }

    /**
     * Resolves card colors and elevation and hands them to Surfaces.card. Default bit 4 makes
     * elevation 1.0, 8 drops the border, and 0x10 sets the container color to Color2.unspecified.
     * 0x20 copies the container color, already resolved by then, into the content color.
     */
    public static final void StyledCard(float elevation, int changed, int defaults, long containerColor, long contentColor,
            BorderStrokeSpec border, ContentLambda content, Composer composer, Modifier modifier, ColorSpec shape) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1216502640);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(shape) ? 32 : 16;
        }
        int elevationDefault = defaults & 4;
        if (elevationDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.changed(elevation) ? 256 : 128;
        }
        int borderDefault = defaults & 8;
        BorderStrokeSpec borderUsed;
        if (borderDefault != 0) {
            dirty |= 0xc00;
            borderUsed = border;
        } else if ((changed & 0xc00) == 0) {
            borderUsed = border;
            dirty |= impl.changed(border) ? 2048 : 1024;
        } else {
            borderUsed = border;
        }
        int containerDefault = defaults & 0x10;
        if (containerDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(containerColor) ? 16384 : 8192;
        }
        // The content color group is compared only when default bit 0x20 is clear; with that
        // default it reads unchanged (65536).
        if ((0x30000 & changed) == 0) {
            dirty |= (defaults & 0x20) == 0 && impl.changed(contentColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedInstance(content) ? 1048576 : 524288;
        }
        if (impl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if (elevationDefault != 0) {
                    elevation = 1.0F;
                }
                if (borderDefault != 0) {
                    borderUsed = null;
                }
                if (containerDefault != 0) {
                    containerColor = Color2.unspecified;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                    contentColor = containerColor;
                }
            }
            impl.endDefaults();
            // The disabled content color is the content color at alpha 0.38; the disabled
            // container color is Color2.defaultColor.
            long disabledContainer = Color2.defaultColor;
            long disabledContent = Color2.withAlpha(contentColor, 0.38F);
            ButtonColorSet schemeColors = ColorSchemes.defaultsFor((ColorSchemeValue) impl.consume(ColorSchemeLocals.current));
            // 16L marks an unspecified color; fall back to the scheme
            long container;
            if (containerColor != 16L) {
                container = containerColor;
            } else {
                container = schemeColors.containerColor;
            }
            // Each of the four colors falls back to the matching slot of the scheme taken from
            // ColorSchemeLocals when it equals 16L.
            long contentResolved = contentColor != 16L ? contentColor : schemeColors.contentColor;
            long disabledContainerResolved = disabledContainer != 16L ? disabledContainer : schemeColors.disabledContainerColor;
            long disabledContentResolved = disabledContent != 16L ? disabledContent : schemeColors.disabledContentColor;
            ButtonColorSet colors = new ButtonColorSet(container, contentResolved, disabledContainerResolved, disabledContentResolved);
            float restingElevation;
            // 0x3e & 1 is 0, so the resting elevation always equals elevation; the pressed and
            // focused values come from ElevationDefaults.
            if ((0x3e & 1) != 0) {
                restingElevation = 0.0F;
            } else {
                restingElevation = elevation;
            }
            float pressedElevation = ElevationDefaults.pressed;
            float focusedElevation = ElevationDefaults.focused;
            // The last argument repacks dirty for Surfaces.card. The modifier and shape groups
            // stay in place (0x7e), the border group moves up from bits 10-12 to 13-15, and the
            // content group moves down from bits 19-21 to 16-18, matching those parameters'
            // positions in this call.
            Surfaces.card(modifier, shape, colors, new ElevationSet(restingElevation, pressedElevation, focusedElevation),
                    borderUsed, content, impl, dirty & 0x7e | dirty << 3 & 0xe000 | 0x70000 & dirty >> 3);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardRestart(modifier, shape, elevation, borderUsed, containerColor, contentColor, content,
                    changed, defaults));
        }
    }

    /**
     * Lays out three clickable StatItem entries for fans, follows and visits in a row spaced
     * evenly and centred vertically. Two 12-wide vertical dividers with 12 of horizontal padding
     * separate them. All six value and callback parameters are compared on every call, while
     * modifier is only passed on.
     */
    public static final void RenderStatsRow(int fans, int follows, int visits, Function0 onFansClick,
            Function0 onFollowsClick, Function0 onVisitsClick, Modifier modifier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1666052975);
        // changed is or-ed with fresh comparisons for the first six groups; the modifier group
        // comes only from the caller.
        int dirty = changed | (impl.changed(fans) ? 4 : 2) | (impl.changed(follows) ? 32 : 16)
                | (impl.changed(visits) ? 256 : 128) | (impl.changedInstance(onFansClick) ? 2048 : 1024)
                | (impl.changedInstance(onFollowsClick) ? 16384 : 8192)
                | (impl.changedInstance(onVisitsClick) ? 131072 : 65536);
        if (impl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Alignment.Vertical alignment = AlignmentValues.verticalCenter;
            RowPolicy rowPolicy = RowPolicies.create(Arrangement.INSTANCE.getSpaceEvenly(), alignment, impl, 54);
            int compoundKeyHash = Long.hashCode(impl.getCompoundKeyHash());
            ComposeLayoutInfo localMap = impl.getCurrentCompositionLocalMap();
            Modifier combinedModifier = ComposeUtilsKt.rememberModifierScoped(impl, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.updateIfChanged(impl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(impl, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.runOnce(impl, ComposeNodeAppliers.initBlock);
            ComposeUtils.updateIfChanged(impl, combinedModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion base = Modifier.Companion;
            // Each count's change bits are shifted into StatItem's count group (0x70): fans move
            // up by 3 from bits 1-3, follows are already there, and visits move down by 3 from
            // bits 7-9. The other StatItem groups stay zero, so StatItem compares label and
            // modifier itself.
            StatItem(fans, dirty << 3 & 0x70, impl, ClickModifiers.clickable(base, onFansClick, false, 7),
                    StringResources_androidKt.stringResource(R.string.my_fans, impl, 0));
            Modifier dividerPadding = Paddings.paddingSymmetric(base, 12.0F, 0.0F, 2);
            long dividerColor = Palette.accentColor;
            Dividers.vertical(12.0F, 54, 0, dividerColor, impl, dividerPadding);
            StatItem(follows, dirty & 0x70, impl, ClickModifiers.clickable(base, onFollowsClick, false, 7),
                    StringResources_androidKt.stringResource(R.string.my_follows, impl, 0));
            Dividers.vertical(12.0F, 54, 0, dividerColor, impl, Paddings.paddingSymmetric(base, 12.0F, 0.0F, 2));
            StatItem(visits, dirty >> 3 & 0x70, impl, ClickModifiers.clickable(base, onVisitsClick, false, 7),
                    StringResources_androidKt.stringResource(R.string.visiting, impl, 0));
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatsRowRestart(fans, follows, visits, onFansClick, onFollowsClick, onVisitsClick, modifier,
                    changed));
        }
    }

    /**
     * Renders a row with a wave image, a round button that depends on state, and a second wave
     * image. The row writes its measured width into a remembered float state through
     * onSizeChanged, and the waves are sized from that width. Until a size is reported, the state
     * holds 0.0.
     */
    public static final void RecorderControls(RecorderState state, Function0 onRecord, Function0 onPlay,
            Function0 onPause, Function0 onReset, Modifier modifier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1772697235);
        // The recorder state is compared by its ordinal, and 0x30000 marks the modifier group
        // static. The body is skipped only when (dirty & 0x12493) equals 74898, meaning state and
        // all four callbacks read unchanged.
        int dirty = changed | (impl.changed(state.ordinal()) ? 4 : 2) | (impl.changedInstance(onRecord) ? 32 : 16)
                | (impl.changedInstance(onPlay) ? 256 : 128) | (impl.changedInstance(onPause) ? 2048 : 1024)
                | (impl.changedInstance(onReset) ? 16384 : 8192) | 0x30000;
        Modifier modifierUsed;
        if (impl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The width state occupies this group's first remembered slot and is created once.
            Object remembered = impl.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = ResultSupport.mutableFloatState(0.0F, impl);
                impl.updateRememberedValue(remembered);
            }
            StateHolder width = (StateHolder) remembered;
            DensityValue density = (DensityValue) impl.consume(CompositionValues.density);
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = ModifierExtensions.fillWidth(base, 1.0F);
            boolean densityChanged = impl.changed(density);
            // The size callback captures the density, so it is rebuilt whenever the density read
            // from CompositionValues changes.
            Object onSizeChanged = impl.rememberedValue();
            if (densityChanged || onSizeChanged == empty) {
                onSizeChanged = new SizeChangeLambda(density, width, 7);
                impl.updateRememberedValue(onSizeChanged);
            }
            Modifier measured = LayoutModifiers.onSizeChanged(fullWidth, (Function1) onSizeChanged);
            Alignment.Vertical alignment = AlignmentValues.verticalCenter;
            RowPolicy rowPolicy = RowPolicies.create(Arrangement.INSTANCE.getSpaceEvenly(), alignment, impl, 54);
            int compoundKeyHash = Long.hashCode(impl.getCompoundKeyHash());
            ComposeLayoutInfo localMap = impl.getCurrentCompositionLocalMap();
            Modifier combinedModifier = ComposeUtilsKt.rememberModifierScoped(impl, measured);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.updateIfChanged(impl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(impl, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.runOnce(impl, ComposeNodeAppliers.initBlock);
            ComposeUtils.updateIfChanged(impl, combinedModifier, ComposeUiNode.Companion.getSetModifier());
            // Recording and Playing show R.drawable.anim_wave on both sides; every other state
            // uses another drawable.
            int waveImage = state != RecorderState.Recording && state != RecorderState.Playing ? 2131231574 : R.drawable.anim_wave;
            // Each wave fills half of the width left beside the 128-wide button
            long waveSize = ChargeLauncher.packFloats((((DpValue) width.getValue()).value - 128.0F) / 2.0F, 62.0F);
            // With a measured width of 360, each wave is (360 - 128) / 2 = 116 wide and 62 high.
            Images.animated(waveImage, ModifierExtensions.size(waveSize, base), 0, null, null, null, null, impl, 0, 124);
            int buttonIcon;
            // Playing and Pausing each pick their own icon; every other state, recording included,
            // shares the default icon.
            switch (state) {
                case Playing:
                    buttonIcon = 2131231335;
                    break;
                case Pausing:
                    buttonIcon = 2131231571;
                    break;
                default:
                    buttonIcon = 2131231334;
                    break;
            }
            Modifier button = ModifierExtensions.paddingAll(Background.background(Clip.withColorFilter(
                    Paddings.paddingSymmetric(base, 24.0F, 0.0F, 2), ShapeFactory.circle), Palette.buttonBackground,
                    Outlines.rectangle), 80.0F);
            // The click action is rebuilt when state or any of the four callbacks reads changed,
            // and it receives the current state together with all four callbacks.
            int actionsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object onClick = impl.rememberedValue();
            if (actionsChanged != 0 || onClick == empty) {
                RecorderButtonAction action = new RecorderButtonAction(state, onRecord, onPlay, onReset, onPause, 1);
                impl.updateRememberedValue(action);
                onClick = action;
            }
            IconImages.IconImage(buttonIcon, TapModifiers.clickable(button, (Function0) onClick, false, 7), null, null,
                    null, 0.0F, impl, 0, 60);
            Images.animated(waveImage, ModifierExtensions.size(waveSize, base), 0, null, null, null, null, impl, 0, 124);
            impl.endNode();
            modifierUsed = base;
        } else {
            impl.skipToGroupEnd();
            modifierUsed = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecorderRestart((Object) state, (Object) onRecord, (Object) onPlay,
                    (ActionCallback) onPause, (ActionCallback) onReset, modifierUsed, changed, 1));
        }
    }

    /**
     * Shows a label followed by a count in a start-aligned row. The label uses Palette.labelColor
     * at 11 sp, then comes an 8-wide spacer, then the count in the accent color at 16 sp bold. The
     * changed groups follow label (bits 1-3), count (4-6) and modifier (7-9), not the argument
     * order.
     */
    public static final void StatItem(int count, int changed, Composer composer, Modifier modifier, String label) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1012199324);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(count) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The text from CountFormatter is remembered and recomputed only when the count's
            // group reads 4 (changed) or on first composition.
            int countChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object formatted = impl.rememberedValue();
            if (countChanged != 0 || formatted == Composer.Companion.getEmpty()) {
                formatted = CountFormatter.format(count);
                impl.updateRememberedValue(formatted);
            }
            String countText = (String) formatted;
            Alignment.Vertical alignment = AlignmentValues.verticalCenter;
            RowPolicy rowPolicy = RowPolicies.create(Arrangement.INSTANCE.getStart(), alignment, impl, 48);
            int compoundKeyHash = Long.hashCode(impl.getCompoundKeyHash());
            ComposeLayoutInfo localMap = impl.getCurrentCompositionLocalMap();
            Modifier combinedModifier = ComposeUtilsKt.rememberModifierScoped(impl, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.updateIfChanged(impl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(impl, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.runOnce(impl, ComposeNodeAppliers.initBlock);
            ComposeUtils.updateIfChanged(impl, combinedModifier, ComposeUiNode.Companion.getSetModifier());
            TextViews.text(label, null, Palette.labelColor, null, TextUnitKt.getSp(11), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, impl, dirty & 0xe | 0x6000, 0, 262122);
            Spacers.spacer(impl, ModifierExtensions.width(Modifier.Companion, 8.0F));
            TextViews.text(countText, null, Palette.accentColor, null, TextUnitKt.getSp(16), null, FontWeightValue.bold, 0L, null,
                    0L, 0, false, 0, 0, null, impl, 1597440, 0, 262058);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatItemRestart(count, label, modifier, changed));
        }
    }

    /**
     * Turns hex color strings into colors and passes everything on to GradientText. Default bits
     * are 4 for the modifier, 8 for the highlight (null), 0x40 for the weight (null), 0x80 for the
     * alignment (null) and 0x800 for maxLines (Integer.MAX_VALUE). Whenever defaults are computed,
     * the style comes from TextViews.localTextStyle and span and offset become 100 and 50.
     */
    public static final void ColoredText(String text, List colorHexes, Modifier modifier, String highlightColorHex,
            long textColor, long fontSize, FontWeightValue fontWeight, TextAlignValue textAlign, float gradientSpan,
            float gradientOffset, int maxLines, TextStyleValue style, Composer composer, int changed, int changed1,
            int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-227494752);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(colorHexes) : impl.changedInstance(colorHexes)) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifierUsed;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierUsed = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierUsed = modifier;
            dirty |= impl.changed(modifier) ? 256 : 128;
        } else {
            modifierUsed = modifier;
        }
        int highlightDefault = defaults & 8;
        if (highlightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(highlightColorHex) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(textColor) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= impl.changed(fontSize) ? 131072 : 65536;
        }
        int weightDefault = defaults & 0x40;
        FontWeightValue weightUsed;
        if (weightDefault != 0) {
            dirty |= 0x180000;
            weightUsed = fontWeight;
        } else {
            weightUsed = fontWeight;
            if ((changed & 0x180000) == 0) {
                dirty |= impl.changed(fontWeight) ? 1048576 : 524288;
            }
        }
        int alignDefault = defaults & 0x80;
        TextAlignValue alignUsed;
        if (alignDefault != 0) {
            dirty |= 0xc00000;
            alignUsed = textAlign;
        } else {
            alignUsed = textAlign;
            if ((changed & 0xc00000) == 0) {
                dirty |= impl.changed(textAlign) ? 8388608 : 4194304;
            }
        }
        // 0x36000000 reports the span and offset groups as static, so those two parameters never
        // count as changed here.
        int dirtyAll = dirty | 0x36000000;
        int dirty1 = changed1 | 6;
        int maxLinesDefault = defaults & 0x800;
        if (maxLinesDefault != 0) {
            // An omitted maxLines replaces dirty1 with 54, which reports both of its groups
            // static.
            dirty1 = 54;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= impl.changed(maxLines) ? 32 : 16;
        }
        int dirty1All = dirty1 | 0x80;
        String highlightUsed;
        TextStyleValue styleUsed;
        // Skipping needs both words to read unchanged: the ten groups of dirtyAll checked against
        // 306783378, and three groups of dirty1All against 146.
        if (impl.shouldExecute((0x12492493 & dirtyAll) != 306783378 || (dirty1All & 0x93) != 146, dirtyAll & 1)) {
            impl.startDefaults();
            int dirty1AfterDefaults;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                dirty1AfterDefaults = dirty1All & ~0x380;
                styleUsed = style;
                highlightUsed = highlightColorHex;
            } else {
                modifierUsed = modifierDefault != 0 ? Modifier.Companion : modifierUsed;
                if (highlightDefault != 0) {
                    highlightUsed = null;
                } else {
                    highlightUsed = highlightColorHex;
                }
                if (weightDefault != 0) {
                    weightUsed = null;
                }
                if (alignDefault != 0) {
                    alignUsed = null;
                }
                maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
                styleUsed = (TextStyleValue) impl.consume(TextViews.localTextStyle);
                dirty1AfterDefaults = dirty1All & ~0x380;
                gradientSpan = 100.0F;
                gradientOffset = 50.0F;
            }
            impl.endDefaults();
            // The list is recomputed when colorHexes' group reads 32, or when bit 0x40 asks for a
            // direct comparison and impl.changed reports a difference.
            int colorsChanged = (dirtyAll & 0x70) != 32 && ((dirtyAll & 0x40) == 0 || !impl.changed(colorHexes)) ? 0 : 1;
            Object parsed = impl.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (colorsChanged != 0 || parsed == empty) {
                if (colorHexes != null) {
                    Iterable hexes = (Iterable) colorHexes;
                    ArrayList parsedColors = new ArrayList<>(CollectionSizes.sizeOrDefault(hexes, 10));
                    parsed = parsedColors;
                    // Each hex string goes through Color.parseColor, and a string it rejects falls
                    // back to textColor. For example, ["#FF0000", "oops"] gives red followed by
                    // the text color, so the list keeps one entry per input.
                    for (String hex : (Iterable<String>) hexes) {
                        Object result;
                        try {
                            long argb = ColorConversions.fromArgb(Color.parseColor(hex));
                            result = Result.constructor_impl(new Color2(argb));
                        } catch (Throwable th) {
                            result = ResultSupport.createFailure(th);
                        }
                        if (Result.isFailure_impl(result)) {
                            result = null;
                        }
                        Color2 color = (Color2) result;
                        long value = color != null ? color.value : textColor;
                        parsedColors.add(new Color2(value));
                    }
                } else {
                    parsed = null;
                }
                // A null colorHexes list becomes EmptyLists.EMPTY, so the list handed on is never
                // null.
                if (parsed == null) {
                    parsed = EmptyLists.EMPTY;
                }
                impl.updateRememberedValue(parsed);
            }
            List colors = (List) parsed;
            int highlightChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
            Object highlight = impl.rememberedValue();
            // The highlight is parsed again only when its group changes; a null or unparsable hex
            // becomes Color2.defaultColor.
            if (highlightChanged != 0 || highlight == empty) {
                Object result;
                try {
                    Color2 color;
                    if (highlightUsed != null) {
                        long argb = ColorConversions.fromArgb(Color.parseColor(highlightUsed));
                        color = new Color2(argb);
                    } else {
                        color = null;
                    }
                    result = Result.constructor_impl(color);
                } catch (Throwable th) {
                    result = ResultSupport.createFailure(th);
                }
                Color2 color = (Color2) (Result.isFailure_impl(result) ? null : result);
                long value = color != null ? color.value : Color2.defaultColor;
                highlight = new Color2(value);
                impl.updateRememberedValue(highlight);
            }
            // dirtyAll & 0x7fffe38e forwards every group except the color-list and highlight
            // groups, whose values were converted here, and it drops bit 0. dirty1AfterDefaults &
            // 0x3fe forwards three groups.
            GradientText(text, colors, modifierUsed, ((Color2) highlight).value, textColor, fontSize, weightUsed, alignUsed,
                    gradientSpan, gradientOffset, maxLines, styleUsed, impl, dirtyAll & 0x7fffe38e, dirty1AfterDefaults & 0x3fe, 0);
        } else {
            impl.skipToGroupEnd();
            highlightUsed = highlightColorHex;
            styleUsed = style;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColoredTextRestart(text, colorHexes, modifierUsed, highlightUsed, textColor, fontSize,
                    weightUsed, alignUsed, gradientSpan, gradientOffset, maxLines, styleUsed, changed, changed1, defaults));
        }
    }

    /**
     * Resolves size, colors, weight and alignment against the text style and shows the text in an
     * Android view, created and updated by two GradientTextLambda objects. Default bit 0x40 sets
     * the weight to null, 0x100 the span to 100 and 0x200 the offset to 50, and 0x1000 takes the
     * style from TextViews.localTextStyle.
     */
    public static final void GradientText(String text, List colors, Modifier modifier, long highlightColor,
            long textColor, long fontSize, FontWeightValue fontWeight, TextAlignValue textAlign, float gradientSpan,
            float gradientOffset, int maxLines, TextStyleValue style, Composer composer, int changed, int changed1,
            int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-299360130);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(colors) : impl.changedInstance(colors)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(highlightColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(textColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(fontSize) ? 131072 : 65536;
        }
        int weightDefault = defaults & 0x40;
        if (weightDefault != 0) {
            dirty |= 0x180000;
        } else {
            FontWeightValue weight = fontWeight;
            if ((changed & 0x180000) == 0) {
                dirty |= impl.changed(weight) ? 1048576 : 524288;
            }
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= impl.changed(textAlign) ? 8388608 : 4194304;
        }
        int spanDefault = defaults & 0x100;
        if (spanDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= impl.changed(gradientSpan) ? 67108864 : 33554432;
        }
        int offsetDefault = defaults & 0x200;
        if (offsetDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= impl.changed(gradientOffset) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (impl.changed(0) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= impl.changed(maxLines) ? 32 : 16;
        }
        int dirty1All = (changed1 & 0x180) == 0
                ? dirty1 | ((defaults & 0x1000) == 0 && impl.changed(style) ? 256 : 128) : dirty1;
        TextStyleValue styleUsed;
        if (impl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1All & 0x93) != 146, dirty & 1)) {
            impl.startDefaults();
            FontWeightValue weightUsed;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 0x1000) != 0) {
                    dirty1All &= ~0x380;
                }
                weightUsed = fontWeight;
                styleUsed = style;
            } else {
                if (weightDefault != 0) {
                    weightUsed = null;
                } else {
                    weightUsed = fontWeight;
                }
                gradientSpan = spanDefault != 0 ? 100.0F : gradientSpan;
                gradientOffset = offsetDefault != 0 ? 50.0F : gradientOffset;
                if ((defaults & 0x1000) != 0) {
                    styleUsed = (TextStyleValue) impl.consume(TextViews.localTextStyle);
                    dirty1All &= ~0x380;
                } else {
                    styleUsed = style;
                }
            }
            impl.endDefaults();
            DensityValue density = (DensityValue) impl.consume(CompositionValues.density);
            // A zero type field marks an unspecified text unit
            TextUnitValue size;
            if ((fontSize & 0xff00000000L) == 0L) {
                SpanStyleValue span = styleUsed.span;
                fontWeight = weightUsed;
                long styleSize = span.fontSize;
                if ((styleSize & 0xff00000000L) == 0L) {
                    size = null;
                } else {
                    size = new TextUnitValue(styleSize);
                }
            } else {
                fontWeight = weightUsed;
                size = new TextUnitValue(fontSize);
            }
            float textSize;
            // textSize is the numeric part of the resolved unit, for example 11 for 11 sp. It
            // falls back to 13 when neither the argument nor the style gives a size.
            if (size != null) {
                textSize = TextUnitValue.valueOf(size.packed);
            } else {
                textSize = 13.0F;
            }
            Iterable colorItems = (Iterable) colors;
            ArrayList argbColors;
            colorsBlock: {
                // If any color equals 16L, argbColors becomes null and no list is passed on.
                // Otherwise every color is converted to ARGB in order, and an empty collection
                // gives an empty list.
                if (!(colorItems instanceof Collection) || !((Collection) colorItems).isEmpty()) {
                    for (Color2 color : (Iterable<Color2>) colorItems) {
                        if (color.value != 16L) {
                            continue;
                        }
                        argbColors = null;
                        break colorsBlock;
                    }
                }
                argbColors = new ArrayList<>(CollectionSizes.sizeOrDefault(colorItems, 10));
                for (Color2 color : (Iterable<Color2>) colorItems) {
                    argbColors.add(Integer.valueOf(ColorConversions.toArgb(color.value)));
                }
            }
            Integer highlightArgb;
            // An unspecified highlight becomes null instead of a color int.
            if (highlightColor != 16L) {
                highlightArgb = ColorConversions.toArgb(highlightColor);
            } else {
                highlightArgb = null;
            }
            int textArgb;
            // The text color comes from the argument, then from the style, then -16777216
            // (0xFF000000, opaque black as ARGB).
            if (textColor != 16L) {
                textArgb = ColorConversions.toArgb(textColor);
            } else if (styleUsed.color() != 16L) {
                textArgb = ColorConversions.toArgb(styleUsed.color());
            } else {
                textArgb = -16777216;
            }
            FontWeightValue weight;
            // The weight falls back to the style's span weight and then to FontWeightValue.normal;
            // the alignment takes the argument's value or else the paragraph's.
            if (fontWeight == null) {
                weight = styleUsed.span.fontWeight;
                if (weight == null) {
                    weight = FontWeightValue.normal;
                }
            } else {
                weight = fontWeight;
            }
            int align;
            if (textAlign != null) {
                align = textAlign.value;
            } else {
                align = styleUsed.paragraph.textAlign;
            }
            int textBits = dirty & 0xe;
            // Each changed call here records a resolved value in the next slot, so these calls
            // must run in the same order on every composition.
            boolean valuesChanged = textBits == 4 | impl.changed(textSize) | impl.changed(textArgb)
                    | impl.changedInstance(argbColors) | impl.changed(highlightArgb) | impl.changed(weight)
                    | impl.changed(align);
            int spanBits = 0xe000000 & dirty;
            int offsetBits = 0x70000000 & dirty;
            int zeroBits = dirty1All & 0xe;
            int maxLinesBits = dirty1All & 0x70;
            // The create lambda is rebuilt when the text, any resolved value, the span, the
            // offset, the constant group or maxLines changed.
            boolean factoryChanged = spanBits == 67108864 | valuesChanged | offsetBits == 536870912 | zeroBits == 4
                    | maxLinesBits == 32;
            Object factory = impl.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (factoryChanged || factory == empty) {
                factory = new GradientTextLambda(text, textSize, textArgb, argbColors, highlightArgb, weight, align,
                        gradientSpan, gradientOffset, maxLines, 0);
                impl.updateRememberedValue(factory);
            }
            Function1 create = (Function1) factory;
            // The update lambda checks the same keys again against its own slots and is remembered
            // separately with tag 1.
            boolean updateChanged = zeroBits == 4 | (textBits == 4 | impl.changed(textSize) | impl.changed(textArgb)
                    | impl.changedInstance(argbColors) | impl.changed(highlightArgb) | impl.changed(weight)
                    | impl.changed(align) | spanBits == 67108864 | offsetBits == 536870912) | maxLinesBits == 32;
            Object update = impl.rememberedValue();
            if (updateChanged || update == empty) {
                update = new GradientTextLambda(text, textSize, textArgb, argbColors, highlightArgb, weight, align,
                        gradientSpan, gradientOffset, maxLines, 1);
                impl.updateRememberedValue(update);
            }
            // dirty >> 3 & 0x70 moves the modifier group (bits 7-9) into the second group of
            // AndroidViews.view.
            AndroidViews.view(create, modifier, (Function1) update, impl, dirty >> 3 & 0x70, 0);
        } else {
            impl.skipToGroupEnd();
            styleUsed = style;
        }
        // The restart scope gets the resolved weight, because fontWeight is reassigned above
        // whenever the body runs.
        FontWeightValue weightForRestart = fontWeight;
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GradientTextRestart(text, colors, modifier, highlightColor, textColor, fontSize,
                    weightForRestart, textAlign, gradientSpan, gradientOffset, maxLines, styleUsed, changed, changed1,
                    defaults));
        }
    }

    /**
     * Checks all seven 32-bit words of the number; an array shorter than seven throws
     * ArrayIndexOutOfBoundsException.
     */
    public static boolean isZero(int[] array) {
        for (int i = 0; i < 7; i++) {
            if (array[i] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only when the lowest word is 1 and the six higher words are 0.
     */
    public static boolean isOne(int[] array) {
        if (array[0] != 1) {
            return false;
        }
        for (int i = 1; i < 7; i++) {
            if (array[i] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the lowest bit of the lowest word: 1 for odd, 0 for even.
     */
    public static int isOdd(int[] array) {
        return array[0] & 1;
    }

    /**
     * Compares the seven words from the most significant down and stops at the first difference.
     */
    public static boolean isEqual(int[] array1, int[] array2) {
        for (int i = 6; i >= 0; i--) {
            if (array1[i] != array2[i]) {
                return false;
            }
        }
        return true;
    }

    // Unsigned comparison of two 7-word little-endian numbers
    public static boolean isGreaterOrEqual(int[] array1, int[] array2) {
        for (int i = 6; i >= 0; i--) {
            // Flipping the sign bit maps unsigned order onto signed order: 0xFFFFFFFF becomes the
            // largest int and 0 the smallest. The first unequal word from the top decides, and
            // equal numbers return true.
            int a1 = (array1[i] ^ Integer.MIN_VALUE);
            int a2 = (array2[i] ^ Integer.MIN_VALUE);
            if (a1 < a2) {
                return false;
            }
            if (a1 > a2) {
                return true;
            }
        }
        return true;
    }

    /**
     * Copies the seven words of array1 into array2; any further elements of array2 are left alone.
     */
    public static void copy(int[] array1, int[] array2) {
        array2[0] = array1[0];
        array2[1] = array1[1];
        array2[2] = array1[2];
        array2[3] = array1[3];
        array2[4] = array1[4];
        array2[5] = array1[5];
        array2[6] = array1[6];
    }

    /**
     * Adds two 7-word little-endian numbers, keeping the carry in the top half of a long; masking
     * with 0xffffffffL reads each word as unsigned. The return value is the final carry, 0 or 1.
     * For example, all words 0xFFFFFFFF plus 1 leaves z at zero and returns 1. z may alias x or y,
     * because each word is read before it is written.
     */
    public static int add(int[] x, int[] y, int[] z) {
        long tmp = ((long) x[0] & 0xffffffffL) + ((long) y[0] & 0xffffffffL);
        z[0] = (int) tmp;
        tmp >>>= 32;
        tmp += ((long) x[1] & 0xffffffffL) + ((long) y[1] & 0xffffffffL);
        z[1] = (int) tmp;
        tmp >>>= 32;
        tmp += ((long) x[2] & 0xffffffffL) + ((long) y[2] & 0xffffffffL);
        z[2] = (int) tmp;
        tmp >>>= 32;
        tmp += ((long) x[3] & 0xffffffffL) + ((long) y[3] & 0xffffffffL);
        z[3] = (int) tmp;
        tmp >>>= 32;
        tmp += ((long) x[4] & 0xffffffffL) + ((long) y[4] & 0xffffffffL);
        z[4] = (int) tmp;
        tmp >>>= 32;
        tmp += ((long) x[5] & 0xffffffffL) + ((long) y[5] & 0xffffffffL);
        z[5] = (int) tmp;
        tmp >>>= 32;
        tmp += ((long) x[6] & 0xffffffffL) + ((long) y[6] & 0xffffffffL);
        z[6] = (int) tmp;
        return (int) (tmp >>> 32);
    }

    // Adds x and y into z, accumulating on top of z's current value
    public static int addThree(int[] x, int[] y, int[] z) {
        // Each column sums three unsigned words plus the incoming carry, so tmp stays below 2^34
        // and the returned carry can be 0, 1 or 2.
        long tmp = ((long) x[0] & 0xffffffffL) + ((long) y[0] & 0xffffffffL) + ((long) z[0] & 0xffffffffL);
        z[0] = (int) tmp;
        tmp >>>= 32;
        tmp += ((long) x[1] & 0xffffffffL) + ((long) y[1] & 0xffffffffL) + ((long) z[1] & 0xffffffffL);
        z[1] = (int) tmp;
        tmp >>>= 32;
        tmp += ((long) x[2] & 0xffffffffL) + ((long) y[2] & 0xffffffffL) + ((long) z[2] & 0xffffffffL);
        z[2] = (int) tmp;
        tmp >>>= 32;
        tmp += ((long) x[3] & 0xffffffffL) + ((long) y[3] & 0xffffffffL) + ((long) z[3] & 0xffffffffL);
        z[3] = (int) tmp;
        tmp >>>= 32;
        tmp += ((long) x[4] & 0xffffffffL) + ((long) y[4] & 0xffffffffL) + ((long) z[4] & 0xffffffffL);
        z[4] = (int) tmp;
        tmp >>>= 32;
        tmp += ((long) x[5] & 0xffffffffL) + ((long) y[5] & 0xffffffffL) + ((long) z[5] & 0xffffffffL);
        z[5] = (int) tmp;
        tmp >>>= 32;
        tmp += ((long) x[6] & 0xffffffffL) + ((long) y[6] & 0xffffffffL) + ((long) z[6] & 0xffffffffL);
        z[6] = (int) tmp;
        return (int) (tmp >>> 32);
    }

    // Full 7x7-word product into a 14-word result
    public static void multiply(int[] array1, int[] array2, int[] array3) {
        // array2's words are loaded once as unsigned longs. The first pass writes row 0 into
        // array3[0..7]. Each later pass adds row i into array3[i..i+6] and stores its carry in
        // array3[i+7], so array3 needs 14 words and is fully overwritten. A 32x32 product plus two
        // 32-bit words is at most 2^64 - 1, so c never overflows.
        long x_0 = array2[0] & 0xffffffffL;
        long x_1 = array2[1] & 0xffffffffL;
        long x_2 = array2[2] & 0xffffffffL;
        long x_3 = array2[3] & 0xffffffffL;
        long x_4 = array2[4] & 0xffffffffL;
        long x_5 = array2[5] & 0xffffffffL;
        long x_6 = array2[6] & 0xffffffffL;
        long xi = array1[0] & 0xffffffffL;
        long c = xi * x_0;
        array3[0] = (int) c;
        c >>>= 32;
        c += xi * x_1;
        array3[1] = (int) c;
        c >>>= 32;
        c += xi * x_2;
        array3[2] = (int) c;
        c >>>= 32;
        c += xi * x_3;
        array3[3] = (int) c;
        c >>>= 32;
        c += xi * x_4;
        array3[4] = (int) c;
        c >>>= 32;
        c += xi * x_5;
        array3[5] = (int) c;
        c >>>= 32;
        c += xi * x_6;
        array3[6] = (int) c;
        c >>>= 32;
        array3[7] = (int) c;
        for (int i = 1; i < 7; ++i) {
            xi = array1[i] & 0xffffffffL;
            c = xi * x_0 + (array3[i] & 0xffffffffL);
            array3[i] = (int) c;
            c >>>= 32;
            c += xi * x_1 + (array3[i + 1] & 0xffffffffL);
            array3[i + 1] = (int) c;
            c >>>= 32;
            c += xi * x_2 + (array3[i + 2] & 0xffffffffL);
            array3[i + 2] = (int) c;
            c >>>= 32;
            c += xi * x_3 + (array3[i + 3] & 0xffffffffL);
            array3[i + 3] = (int) c;
            c >>>= 32;
            c += xi * x_4 + (array3[i + 4] & 0xffffffffL);
            array3[i + 4] = (int) c;
            c >>>= 32;
            c += xi * x_5 + (array3[i + 5] & 0xffffffffL);
            array3[i + 5] = (int) c;
            c >>>= 32;
            c += xi * x_6 + (array3[i + 6] & 0xffffffffL);
            array3[i + 6] = (int) c;
            array3[i + 7] = (int) (c >>> 32);
        }
    }

    // Adds the 7x7-word product onto array3 and returns the final carry
    public static int multiplyAdd(int[] array1, int[] array2, int[] array3) {
        long x_0 = array2[0] & 0xffffffffL;
        long x_1 = array2[1] & 0xffffffffL;
        long x_2 = array2[2] & 0xffffffffL;
        long x_3 = array2[3] & 0xffffffffL;
        long x_4 = array2[4] & 0xffffffffL;
        long x_5 = array2[5] & 0xffffffffL;
        long x_6 = array2[6] & 0xffffffffL;
        // zc carries the overflow out of word i+7 from one row to the next, because that word
        // already holds array3 data when the row is added; the returned value is the carry beyond
        // word 13.
        long zc = 0;
        for (int i = 0; i < 7; ++i) {
            long xi = array1[i] & 0xffffffffL;
            long c = (array3[i] & 0xffffffffL) + xi * x_0;
            array3[i] = (int) c;
            c >>>= 32;
            c += xi * x_1 + (array3[i + 1] & 0xffffffffL);
            array3[i + 1] = (int) c;
            c >>>= 32;
            c += xi * x_2 + (array3[i + 2] & 0xffffffffL);
            array3[i + 2] = (int) c;
            c >>>= 32;
            c += xi * x_3 + (array3[i + 3] & 0xffffffffL);
            array3[i + 3] = (int) c;
            c >>>= 32;
            c += xi * x_4 + (array3[i + 4] & 0xffffffffL);
            array3[i + 4] = (int) c;
            c >>>= 32;
            c += xi * x_5 + (array3[i + 5] & 0xffffffffL);
            array3[i + 5] = (int) c;
            c >>>= 32;
            c += xi * x_6 + (array3[i + 6] & 0xffffffffL);
            array3[i + 6] = (int) c;
            c >>>= 32;
            c += zc + (array3[i + 7] & 0xffffffffL);
            array3[i + 7] = (int) c;
            zc = c >>> 32;
        }
        return (int) zc;
    }

    // Squares a 7-word number into a 14-word result
    public static void square(int[] x, int[] zz) {
        long x_0 = x[0] & 0xffffffffL;
        int c = 0;
        int i = 6;
        int j = 14;
        // The first pass stores each square x[i]^2, for i from 6 down to 1, shifted right by one
        // bit into words 2i and 2i+1. The bit shifted out travels in c to the top of the next
        // lower word. Halving lets the final one-bit left shift both restore these squares and
        // double the cross products added in between.
        do {
            long xVal = x[i--] & 0xffffffffL;
            long p = xVal * xVal;
            zz[--j] = c << 31 | (int) (p >>> 33);
            zz[--j] = (int) (p >>> 1);
            c = (int) p;
        } while (i > 0);

        // The lowest square is not halved: its low word goes straight to zz[0], and its upper
        // half, halved and joined with the carried bit, starts column 1 together with x[1]*x[0].
        long p0 = x_0 * x_0;
        zz[0] = (int) p0;
        long x_1 = x[1] & 0xffffffffL;
        long zz_2 = zz[2] & 0xffffffffL;
        long zz_1 = x_1 * x_0 + (p0 >>> 33 | c << 31 & 0xffffffffL);
        int w1 = (int) zz_1;
        zz[1] = (int) (p0 >>> 32) & 1 | w1 << 1;

        long x_2 = x[2] & 0xffffffffL;
        long zz_3 = zz[3] & 0xffffffffL;
        int zz4Word = zz[4];
        // Each following block adds x[i]*x[j] for j < i into the running column sums, passing
        // carries upward. It then writes word i of the result doubled, taking in the top bit of
        // the previous word.
        long zz_2b = x_2 * x_0 + (zz_2 + (zz_1 >>> 32));
        int w2 = (int) zz_2b;
        zz[2] = w2 << 1 | w1 >>> 31;
        long zz_3b = WordMath.mulAdd(x_2, x_1, zz_2b >>> 32, zz_3);
        long zz_4 = (zz4Word & 0xffffffffL) + (zz_3b >>> 32);

        long x_3 = x[3] & 0xffffffffL;
        long zz_5 = (zz[5] & 0xffffffffL) + (zz_4 >>> 32);
        long zz_6 = (zz[6] & 0xffffffffL) + (zz_5 >>> 32);
        long zz_3c = x_3 * x_0 + (zz_3b & 0xffffffffL);
        int w3 = (int) zz_3c;
        zz[3] = w2 >>> 31 | w3 << 1;
        long zz_4b = WordMath.mulAdd(x_3, x_1, zz_3c >>> 32, zz_4 & 0xffffffffL);
        long zz_5b = WordMath.mulAdd(x_3, x_2, zz_4b >>> 32, zz_5 & 0xffffffffL);
        long zz_6b = zz_6 + (zz_5b >>> 32);

        long x_4 = x[4] & 0xffffffffL;
        long zz_7 = (zz[7] & 0xffffffffL) + (zz_6b >>> 32);
        long zz_8 = (zz[8] & 0xffffffffL) + (zz_7 >>> 32);
        long zz_4c = x_4 * x_0 + (zz_4b & 0xffffffffL);
        int w4 = (int) zz_4c;
        zz[4] = w3 >>> 31 | w4 << 1;
        long zz_5c = WordMath.mulAdd(x_4, x_1, zz_4c >>> 32, zz_5b & 0xffffffffL);
        long zz_6c = WordMath.mulAdd(x_4, x_2, zz_5c >>> 32, zz_6b & 0xffffffffL);
        long zz_7b = WordMath.mulAdd(x_4, x_3, zz_6c >>> 32, zz_7 & 0xffffffffL);
        long zz_8b = zz_8 + (zz_7b >>> 32);

        long x_5 = x[5] & 0xffffffffL;
        long zz_9 = (zz[9] & 0xffffffffL) + (zz_8b >>> 32);
        long zz_10 = (zz[10] & 0xffffffffL) + (zz_9 >>> 32);
        long zz_5d = x_5 * x_0 + (zz_5c & 0xffffffffL);
        int w5 = (int) zz_5d;
        zz[5] = w4 >>> 31 | w5 << 1;
        long zz_6d = WordMath.mulAdd(x_5, x_1, zz_5d >>> 32, zz_6c & 0xffffffffL);
        long zz_7c = WordMath.mulAdd(x_5, x_2, zz_6d >>> 32, zz_7b & 0xffffffffL);
        long zz_8c = WordMath.mulAdd(x_5, x_3, zz_7c >>> 32, zz_8b & 0xffffffffL);
        long zz_9b = WordMath.mulAdd(x_5, x_4, zz_8c >>> 32, zz_9 & 0xffffffffL);
        long zz_10b = zz_10 + (zz_9b >>> 32);

        long x_6 = x[6] & 0xffffffffL;
        long zz_11 = (zz[11] & 0xffffffffL) + (zz_10b >>> 32);
        long zz_12 = (zz[12] & 0xffffffffL) + (zz_11 >>> 32);
        long zz_6e = x_6 * x_0 + (zz_6d & 0xffffffffL);
        int w6 = (int) zz_6e;
        zz[6] = w5 >>> 31 | w6 << 1;
        long zz_7d = WordMath.mulAdd(x_6, x_1, zz_6e >>> 32, zz_7c & 0xffffffffL);
        long zz_8d = WordMath.mulAdd(x_6, x_2, zz_7d >>> 32, zz_8c & 0xffffffffL);
        long zz_9c = WordMath.mulAdd(x_6, x_3, zz_8d >>> 32, zz_9b & 0xffffffffL);
        long zz_10c = WordMath.mulAdd(x_6, x_4, zz_9c >>> 32, zz_10b & 0xffffffffL);
        long zz_11b = WordMath.mulAdd(x_6, x_5, zz_10c >>> 32, zz_11 & 0xffffffffL);
        long zz_12b = zz_12 + (zz_11b >>> 32);

        // The remaining words are doubled the same way, each taking in the top bit of the word
        // below; zz[13] first absorbs the last carry and is then doubled.
        int w7 = (int) zz_7d;
        zz[7] = w7 << 1 | w6 >>> 31;
        int w8 = (int) zz_8d;
        zz[8] = w7 >>> 31 | w8 << 1;
        int w9 = (int) zz_9c;
        zz[9] = w8 >>> 31 | w9 << 1;
        int w10 = (int) zz_10c;
        zz[10] = w9 >>> 31 | w10 << 1;
        int w11 = (int) zz_11b;
        zz[11] = w10 >>> 31 | w11 << 1;
        int w12 = (int) zz_12b;
        zz[12] = w11 >>> 31 | w12 << 1;
        zz[13] = zz[13] + (int) (zz_12b >>> 32) << 1 | w12 >>> 31;
    }

    /**
     * Subtracts y from x word by word. The arithmetic shift keeps the borrow in tmp as 0 or -1, so
     * the return is 0 when x >= y and -1 when the result wrapped. For example, 0 - 1 gives all
     * words 0xFFFFFFFF and returns -1.
     */
    public static int subtract(int[] x, int[] y, int[] z) {
        long tmp =
            ((long) x[0] & 0xffffffffL) - ((long) y[0] & 0xffffffffL);
        z[0] = (int) tmp;
        tmp >>= 32;

        tmp += ((long) x[1] & 0xffffffffL) - ((long) y[1] & 0xffffffffL);
        z[1] = (int) tmp;
        tmp >>= 32;

        tmp += ((long) x[2] & 0xffffffffL) - ((long) y[2] & 0xffffffffL);
        z[2] = (int) tmp;
        tmp >>= 32;

        tmp += ((long) x[3] & 0xffffffffL) - ((long) y[3] & 0xffffffffL);
        z[3] = (int) tmp;
        tmp >>= 32;

        tmp += ((long) x[4] & 0xffffffffL) - ((long) y[4] & 0xffffffffL);
        z[4] = (int) tmp;
        tmp >>= 32;

        tmp += ((long) x[5] & 0xffffffffL) - ((long) y[5] & 0xffffffffL);
        z[5] = (int) tmp;
        tmp >>= 32;

        tmp += ((long) x[6] & 0xffffffffL) - ((long) y[6] & 0xffffffffL);
        z[6] = (int) tmp;
        tmp >>= 32;

        return (int) tmp;
    }

    /**
     * Accepts i only when 0 <= i < i2. A negative index reports "must not be negative", and an
     * index at or past a non-negative size reports "must be less than size", both as
     * IndexOutOfBoundsException. A negative size with i >= 0 throws IllegalArgumentException
     * instead. So (5, 5) fails and (4, 5) passes.
     */
    public static void checkIndex(int i, int i2) {
        String y;
        if (i < 0 || i >= i2) {
            if (i < 0) {
                y = StringFormatter.formatLenient("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(i)});
            } else if (i2 >= 0) {
                y = StringFormatter.formatLenient("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(i), Integer.valueOf(i2)});
            } else {
                String message = new StringBuilder(26).append("negative size: ").append(i2).toString();
                throw new IllegalArgumentException(message);
            }
            throw new IndexOutOfBoundsException(y);
        }
    }

    /**
     * Accepts 0 <= i <= i2 <= i3. A bad start is reported first, then an end outside 0..i3, and
     * only when both lie in range the message that the end precedes the start; (2, 1, 5) hits that
     * last case.
     */
    public static void checkFromToIndex(int i, int i2, int i3) {
        String y;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i >= 0 && i <= i3) {
                if (i2 < 0 || i2 > i3) {
                    y = outOfBoundsMessage(i2, i3, "end index");
                } else {
                    y = StringFormatter.formatLenient("end index (%s) must not be less than start index (%s)",
                        new Object[]{Integer.valueOf(i2), Integer.valueOf(i)});
                }
            } else {
                y = outOfBoundsMessage(i, i3, "start index");
            }
            throw new IndexOutOfBoundsException(y);
        }
    }

    /**
     * Returns the message instead of throwing it for a negative index or one past a non-negative
     * size; a negative size throws IllegalArgumentException at once.
     */
    public static String outOfBoundsMessage(int i, int i2, String str) {
        String y;
        if (i < 0) {
            y = StringFormatter.formatLenient("%s (%s) must not be negative", new Object[]{str, Integer.valueOf(i)});
        } else if (i2 >= 0) {
            y = StringFormatter.formatLenient("%s (%s) must not be greater than size (%s)", new Object[]{str, Integer.valueOf(i), Integer.valueOf(i2)});
        } else {
            StringBuilder sb = new StringBuilder("negative size: ");
            sb.append(i2);
            throw new IllegalArgumentException(sb.toString());
        }
        return y;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a declaration.
     * The RuntimeException return type lets callers write throw before the call, so their code
     * path visibly ends there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An empty second collection returns the first unchanged, even when the first is null, and a
     * null first returns the second itself. A LinkedHashSet first argument is extended in place,
     * so the caller's set changes. Any other first collection is copied into a new LinkedHashSet
     * that keeps first-seen order and drops duplicates, so [a, b] with [b, c] gives [a, b, c].
     */
    public static final Collection unionCollections(Collection collection, Collection collection2) {
        if (collection2.isEmpty()) {
            return collection;
        }
        if (collection == null) {
            return collection2;
        }
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(collection2);
            return collection;
        }
        AbstractCollection union = new LinkedHashSet<>(collection);
        union.addAll(collection2);
        return union;
    }

    /**
     * Copies list in order into a new EntryList, skipping null items and the shared
     * ListEntries.EMPTY instance, which is compared by identity. Every item must be a ListEntry,
     * or the cast throws.
     */
    public static final EntryList withoutPlaceholders(ArrayList list) {
        EntryList result = new EntryList();
        for (Object item : list) {
            ListEntry entry = (ListEntry) item;
            if (entry != null && entry != ListEntries.EMPTY) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Tries three ways in order: NotNullTypes.makeNotNull, then rebuilding an intersection with
     * its nullable supertypes made not-null, and finally withNullability(false) on the type
     * itself.
     */
    public static final TypeNode makeNotNull(TypeNode type, boolean flag) {
        NotNullTypeNode notNull = NotNullTypes.makeNotNull(type, flag);
        if (notNull != null) {
            return notNull;
        }
        SimpleTypeNode intersection = makeIntersectionNotNull(type);
        if (intersection != null) {
            return intersection;
        }
        return type.withNullability(false);
    }

    /**
     * Returns null when the constructor is not an IntersectionConstructor or none of its
     * supertypes is nullable. Otherwise each nullable supertype, and the alternative if nullable,
     * goes through makeNotNull, which can come back here for nested intersections.
     */
    public static final SimpleTypeNode makeIntersectionNotNull(TypeNode type) {
        TypeConstructorNode constructor = type.typeConstructor();
        IntersectionConstructor intersection;
        if (constructor instanceof IntersectionConstructor) {
            intersection = (IntersectionConstructor) constructor;
        } else {
            intersection = null;
        }
        if (intersection != null) {
            Iterable supertypes = intersection.supertypes;
            ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(supertypes, 10));
            boolean changed = false;
            for (TypeRef supertype : (Iterable<TypeRef>) supertypes) {
                if (TypeChecks.isNullable(supertype)) {
                    supertype = makeNotNull(supertype.unwrap(), false);
                    changed = true;
                }
                list.add(supertype);
            }
            IntersectionConstructor updated;
            if (!changed) {
                updated = null;
            } else {
                TypeRef alternative = intersection.alternative;
                if (alternative != null) {
                    if (TypeChecks.isNullable(alternative)) {
                        alternative = makeNotNull(alternative.unwrap(), false);
                    }
                } else {
                    alternative = null;
                }
                list.isEmpty();
                // The LinkedHashSet keeps the supertype order and collapses supertypes that became
                // equal after being made not-null.
                LinkedHashSet set = new LinkedHashSet<>(list);
                set.hashCode();
                updated = new IntersectionConstructor(set);
                updated.alternative = alternative;
            }
            if (updated != null) {
                return updated.createType();
            }
        }
        return null;
    }

    /**
     * An error-type first argument is returned as is; otherwise both types are wrapped in a
     * CombinedTypeNode.
     */
    public static final SimpleTypeNode combineTypes(SimpleTypeNode first, SimpleTypeNode second) {
        if (Clip.isErrorType(first)) {
            return first;
        }
        return new CombinedTypeNode(first, second);
    }

    /**
     * withContinuation and withTransform differ only in the tag passed to StateFlowOwner. Both
     * keep the spec's state and listener and replace its source with a wrapper around that source
     * and function2.
     */
    public static final FlowSpec withContinuation(FlowSpec spec, Function2 function2) {
        return new FlowSpec(new StateFlowOwner(spec.source, function2, 5), spec.state, spec.listener,
            LazyValueSupplier2.instance);
    }

    public static final FlowSpec withTransform(FlowSpec spec, Function2 function2) {
        return new FlowSpec(new StateFlowOwner(spec.source, function2, 4), spec.state, spec.listener,
            LazyValueSupplier2.instance);
    }

    /**
     * Delegates to withCompletionMode with FULLY_COMPLETE and a ValueLambda wrapping obj.
     */
    public static FlowSpec withFullyCompleteResult(FlowSpec spec, Object obj) {
        return withCompletionMode(spec, CompletionMode.FULLY_COMPLETE, new ValueLambda(obj, null, 12));
    }

    /**
     * Builds a new spec whose source wraps the old one with a CompletionLambda for the given mode;
     * the state and listener carry over unchanged.
     */
    public static final FlowSpec withCompletionMode(FlowSpec spec, CompletionMode completionMode, ClickCallback2 block) {
        return new FlowSpec(new RepositoryHolder(spec.source, new CompletionLambda(completionMode, new SuspendingTaskLambda(block, null, 12)), 27),
            spec.state, spec.listener, LazyValueSupplier2.instance);
    }

    /**
     * Maps each single-bit value from 1 to 512 to its bit position, so 1 gives 0, 32 gives 5 and
     * 512 gives 9. Any other value, including 0 and combined bits such as 3, goes to
     * ArgumentChecks.fail, and 0 is returned if that call returns.
     */
    public static int indexOfType(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type == 64) {
            return 6;
        }
        if (type == 128) {
            return 7;
        }
        if (type == 256) {
            return 8;
        }
        if (type == 512) {
            return 9;
        }
        ArgumentChecks.fail(StringConcat.withNumber(type, "type needs to be >= FIRST and <= LAST, type="));
        return 0;
    }

    // Splits a non-negative value of up to 224 bits into seven little-endian 32-bit words
    public static int[] toLimbs(BigInteger bigInteger) {
        // Negative values and values wider than 224 bits go to ErrorUtils.fail, with null returned
        // if that call returns. Otherwise the loop takes the low 32 bits with intValue and shifts
        // right until nothing remains. So 2^32 + 5 gives words 5, 1, 0, 0, 0, 0, 0, and zero gives
        // seven zero words.
        if (bigInteger.signum() >= 0 && bigInteger.bitLength() <= 224) {
            int[] limbs = new int[7];
            int i = 0;
            BigInteger value = bigInteger;
            while (value.signum() != 0) {
                limbs[i] = value.intValue();
                value = value.shiftRight(32);
                i++;
            }
            return limbs;
        }
        ErrorUtils.fail();
        return null;
    }

    /**
     * Reverses toLimbs: word i is written big-endian at byte offset (6 - i) * 4, so word 6 fills
     * bytes 0-3 and word 0 fills bytes 24-27. Signum 1 reads the 28 bytes as an unsigned value,
     * and zero words are skipped because the array starts zeroed.
     */
    public static BigInteger toBigInteger(int[] r) {
        byte[] bytes = new byte[28];
        for (int i = 0; i < 7; ++i) {
            int n = r[i];
            if (n != 0) {
                ComposeSupport.writeIntBigEndian(n, (6 - i) << 2, bytes);
            }
        }
        return new BigInteger(1, bytes);
    }

    /**
     * Picks a sign index from the month: on or before that month's cutoff day the index is month -
     * 1, and after it the month itself. For month 3 and day 25 the cutoff is 20, so the index is
     * 3. Month 12 after day 21 gives 12, which the modulo wraps to 0 when twelve names are given.
     */
    public static final String pickZodiacName(LocalDate zodiac, String[] zodiacSignsValues) {
        int day = zodiac.getDayOfMonth();
        int cutoff = (new int[]{20, 19, 20, 20, 21, 21, 22, 23, 23, 23, 22, 21})[zodiac.getMonthValue() - 1];
        int signIndex = day <= cutoff ? zodiac.getMonthValue() - 1 : zodiac.getMonthValue();
        return zodiacSignsValues[signIndex % zodiacSignsValues.length];
    }
}
