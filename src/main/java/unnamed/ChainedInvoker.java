/*
 * Composable restart lambda: given a Composer and an Integer, it calls ToastUtils.content again
 * with every captured value, the composer and two recomputed changed-flag words, then returns
 * Unit. It keeps no state beyond the final fields copied in at construction, so each invocation
 * repeats the same call with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChainedInvoker implements Function2 {
    public final ContentState content;
    public final StateHolder5 layoutState;
    public final ObserverSet spec;
    public final Function0 onEmpty;
    public final Function0 onLoading;
    public final Function0 onError;
    public final Function0 onCancel;
    public final Function1 onFirst;
    public final Function2 onSecond;
    public final Function1 onThird;
    public final Function0 onFourth;
    public final Function1 onFifth;
    public final Function1 onSixth;
    public final Function1 onSeventh;
    public final Function1 onEighth;
    public final Function1 onNinth;
    public final Function1 onTenth;
    public final Function1 onEleventh;
    public final ComposableLambda insets;
    public final ComposableLambda padding;
    public final Modifier owner;
    /**
     * First changed-flag word; invoke ORs in bit 0 before passing it through updateChangedFlags.
     */
    public final int flagsA;
    /**
     * Second changed-flag word, passed through updateChangedFlags with no extra bit.
     */
    public final int flagsB;

    public ChainedInvoker(ContentState content, StateHolder5 layoutState, ObserverSet spec, Function0 onEmpty, Function0 onLoading, Function0 onError, Function0 onCancel,
           Function1 onFirst, Function2 onSecond, Function1 onThird, Function0 onFourth, Function1 onFifth, Function1 onSixth,
           Function1 onSeventh, Function1 onEighth, Function1 onNinth, Function1 onTenth, Function1 onEleventh, ComposableLambda insets, ComposableLambda padding,
           Modifier owner, int flagsA, int flagsB) {
        this.content = content;
        this.layoutState = layoutState;
        this.spec = spec;
        this.onEmpty = onEmpty;
        this.onLoading = onLoading;
        this.onError = onError;
        this.onCancel = onCancel;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
        this.onSeventh = onSeventh;
        this.onEighth = onEighth;
        this.onNinth = onNinth;
        this.onTenth = onTenth;
        this.onEleventh = onEleventh;
        this.insets = insets;
        this.padding = padding;
        this.owner = owner;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object index) {
        Composer composer2 = (Composer) composer;
        ((Integer) index).getClass();
        // The Integer argument is only cast and null-checked on the line above, and its value
        // plays no part. Setting bit 0 follows Compose's changed-flag convention for a forced
        // call, so the content runs again rather than being skipped.
        int publishedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        int publishedFlagsA = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);

        // Argument order must match ToastUtils.content exactly: the captured values in constructor
        // order, then the composer, then the two flag words. Swapping two lambdas of the same
        // Function type would still compile.
        ToastUtils.content(this.content, this.layoutState, this.spec, this.onEmpty, this.onLoading, this.onError, this.onCancel, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onSixth, this.onSeventh, this.onEighth, this.onNinth, this.onTenth, this.onEleventh, this.insets, this.padding, this.owner, composer2, publishedFlags, publishedFlagsA);

        return Unit.INSTANCE;
    }
}
