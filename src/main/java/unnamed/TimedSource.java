/*
 * Holds a settable current value and a timeout; isEnabled defaults to false.
 */
package unnamed;

public interface TimedSource {
    SourceValue getCurrent();

    long getTimeoutMillis();

    default boolean isEnabled() {
        return false;
    }

    void setCurrent(SourceValue value);
}
