/*
 * A mutable holder of four boolean flags and a SessionInfo, with no behavior.
 */
package unnamed;

public final class FlagsState {
    public boolean enabled;
    public boolean visible;
    public boolean locked;
    public boolean expanded;
    public SessionInfo session;
}
