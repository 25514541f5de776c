/*
 * Captures layout arguments and, when invoked as a no-argument function, passes them to the
 * owner's performLayout, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredLayoutAction extends FunctionLambda implements Function0 {


    public final SessionViewModel owner;
    public final ModifierNode modifier;
    public final NodeSource source;
    public final long duration;
    public final AlignmentSpec alignment;
    public final int index;
    public final boolean animated;
    public final float scale;

    // Constructor
    public DeferredLayoutAction(
            SessionViewModel owner,
            ModifierNode modifier,
            NodeSource source,
            long duration,
            AlignmentSpec alignment,
            int index,
            boolean animated,
            float scale
    ) {
        super(0); // Indicate that this lambda takes no parameters
        this.owner = owner;
        this.modifier = modifier;
        this.source = source;
        this.duration = duration;
        this.alignment = alignment;
        this.index = index;
        this.animated = animated;
        this.scale = scale;
    }

    // Invoke method for Kotlin's Function0
    @Override
    public Object invoke() {
        int d = this.source.getKind();
        // The node passed on is found in modifier using the kind that source reports when the
        // action runs, not when it was built.
        ModifierNode resolved = OrderUtils.findNodeOfKind(modifier, d);
        float currentScale = this.scale;
        // The last argument is always false from this action; every other value is the one
        // captured in the constructor.
        owner.performLayout(resolved, source, duration, alignment, index, animated, currentScale, false);
        return Unit.INSTANCE;
    }
}
