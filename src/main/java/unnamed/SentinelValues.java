package unnamed;

/**
 * Marker values and a factory for state flows.
 */
public abstract class SentinelValues {
    /**
     * Both markers are built with the same argument 5 and differ only by name.
     */
    public static final PrefixedKey NONE = new PrefixedKey("NONE", 5);
    public static final PrefixedKey PENDING = new PrefixedKey("PENDING", 5);


    /**
     * Creates a new [MutableStateFlow] object with the specified [value], unless the [value] is `null` in
     * which case a [NoValueSentinel.INSTANCE] is used.
     */
    public static final MutableStateFlow wrap(Object receiver) {
        // Because null is replaced by NoValueSentinel.INSTANCE, the flow never holds null; readers
        // have to map the sentinel back to null.
        return new MutableStateFlow(receiver != null ? receiver : NoValueSentinel.INSTANCE);
    }
}
