/*
 * Builds, once, a table from each TimeUnit ordinal to a case number from 1 to 7 for the seven
 * units listed below. A switch over TimeUnit can then select a case by indexing this array.
 */
package unnamed;

public abstract class TimeUnitSwitchMap {
    public static final int[] $SwitchMap$unnamed$TimeUnit;

    static {
        int[] is = new int[TimeUnit.values().length];
        // Each assignment has its own try block. If a constant is missing at runtime, it raises
        // NoSuchFieldError; its slot then stays 0 while the remaining entries are still filled. A
        // slot for any unlisted constant also stays 0.
        try {
            is[TimeUnit.DAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimeUnit.HOURS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimeUnit.MINUTES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimeUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimeUnit.MILLISECONDS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimeUnit.NANOSECONDS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimeUnit.MICROSECONDS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TimeUnit = is;
    }
}
