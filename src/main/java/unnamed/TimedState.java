/*
 * Mutable pairing of a StateRecord with a long timestamp, extending ModifierAspectRatio.
 */
package unnamed;

public final class TimedState extends ModifierAspectRatio {

    public StateRecord state;
    public long timestamp;
}
