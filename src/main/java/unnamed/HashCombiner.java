package unnamed;

/**
 * The steps of a data class's hashCode and toString that R8 moved out of the classes: each hash
 * step adds a field's hash to the running result and multiplies by the given factor.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int combineFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int combineLong(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    /** Appends the last field and the closing text, and returns the finished string. */
    public static String appendLast(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
