/*
 * A PositionTracker implementation whose only member, close, has an empty body.
 */
package unnamed;

public final class NoOpCallback implements PositionTracker {
    // Intentionally does nothing.
    @Override
    public final void close() {
    }
}
