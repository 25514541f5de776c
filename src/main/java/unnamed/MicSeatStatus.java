/*
 * Three distinct instances are created once during class initialization. They hold no state of
 * their own here, so they differ only by identity.
 */
package unnamed;

public final class MicSeatStatus extends MediaUtils {
    public static final MicSeatStatus first;
    public static final MicSeatStatus second;
    public static final MicSeatStatus third;

    static {
        MicSeatStatus instance = new MicSeatStatus();
        first = instance;
        instance = new MicSeatStatus();
        second = instance;
        instance = new MicSeatStatus();
        third = instance;
    }
}
