/*
 * Single-argument focus check that returns TRUE, the result of a focus search, or null. It first
 * asks the host's focus owner for its active target. If that target is no longer expected, it
 * returns TRUE at once. Otherwise it runs a focus search from host toward target in the given
 * direction, and mode chooses which search is used.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusTraversalFilter extends FunctionLambda implements Function1 {
    /**
     * Mode 0 searches with FocusTargetSearch and treats target as a FlagProvider. Any other mode
     * uses FocusRectSearch and treats target as an ErrorResult.
     */
    public final int mode;

    public final FlagProvider expected;
    public final FlagProvider host;
    public final Object target;
    public final int direction;
    public final ViewDrawActionHandler options;

    public FocusTraversalFilter(
            FlagProvider expected,
            FlagProvider host,
            Object target,
            int direction,
            ViewDrawActionHandler options,
            int mode
    ) {
        super(1);
        this.mode = mode;
        this.expected = expected;
        this.host = host;
        this.target = target;
        this.direction = direction;
        this.options = options;
    }

    @Override
    public final Object invoke(Object arg) {
        Object result;
        Boolean consumed;

        switch (this.mode) {
            case 0:
                Toggleable it = (Toggleable) arg;

                // There are three outcomes. TRUE when the active target has moved away from
                // expected. The search result when it is true or when the toggle is disabled, so
                // false comes back only for a disabled toggle. Null when the search fails and the
                // toggle is enabled.
                result = this.expected != ((FocusController) ((InputHandler)
                        BaseKeyValue.requireOwner(this.host)).getFocusOwner()).getActiveTarget()
                        ? Boolean.TRUE
                        : ((consumed =
                        FocusTargetSearch.search(this.host, (FlagProvider) this.target,
                                this.direction, this.options)) ||
                                !it.isEnabled()
                                ? consumed
                                : null);
                break;

            default:
                Toggleable toggle = (Toggleable) arg;
                // The logic is the same three-way result as mode 0, but the search takes the
                // direction and options first and then the host and target.
                result = this.expected != ((FocusController) ((InputHandler)
                        BaseKeyValue.requireOwner(this.host)).getFocusOwner()).getActiveTarget()
                        ? Boolean.TRUE
                        : ((consumed = FocusRectSearch.search(this.direction, this.options,
                        this.host, (ErrorResult) this.target)) ||
                                !toggle.isEnabled()
                                ? consumed
                                : null);
        }

        return result;
    }
}
