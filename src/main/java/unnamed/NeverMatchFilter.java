/*
 * Shared filter whose isCancelled is always false and whose getValue2 always throws
 * IllegalStateException.
 */
package unnamed;

public final class NeverMatchFilter extends UiHelpers3 {
    public static final NeverMatchFilter INSTANCE = new NeverMatchFilter();

    @Override
    public final boolean isCancelled(InsetsControllerHelper filterEntry) {
        return false;
    }

    @Override
    public final Object getValue2(InsetsControllerHelper filterEntry) {
        throw new IllegalStateException("");
    }
}
