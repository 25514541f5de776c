package unnamed;

/**
 * Empty subclass; the constructor argument is ignored.
 */
public final class ZeroArgMarker extends StringCollector {
    public ZeroArgMarker(Object ignored) {
        // Always passes 0 to the parent, whatever the argument.
        super(0);
    }
}
