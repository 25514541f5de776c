package unnamed;

import java.util.List;

/**
 * The small helpers that generated hashCode and toString bodies share: each mix adds one field's
 * hash to the running hash and multiplies by the factor.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int mix(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int mixList(int hash, int factor, List<?> value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int mixDouble(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static void appendFields(StringBuilder builder, boolean first, String separator, boolean second, String nextLabel) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(nextLabel);
    }
}
