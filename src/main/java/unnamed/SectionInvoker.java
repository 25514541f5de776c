/*
 * Captures the arguments of one ColorRenderer.render call so that the Compose runtime can re-run
 * it as a (composer, changed) function. The constructor stores each value. invoke casts the first
 * argument to Composer and forwards every field, plus computed flags, to render.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionInvoker implements Function2 {
    /**
     * The item lists and the selection, bind and click callbacks are held only to be passed
     * positionally to render. Their order in the invoke call must match render's parameters.
     */
    public final ItemList rootNode;
    public final List firstItems;
    public final List secondItems;
    public final Function1 onFirstSelect;
    public final Function1 onSecondSelect;
    public final Function1 onThirdSelect;
    public final Function1 onFourthSelect;
    public final Function0 onHeaderClick;
    public final boolean enabled;
    public final Function0 onFooterClick;
    public final Function1 onItemBind;

    /**
     * An already-built composable slot that is handed through to render unchanged.
     */
    public final ComposableLambda content;
    public final Modifier scope;

    /**
     * Parameters follow render's order. The final mask is not stored.
     */
    public SectionInvoker(ItemList rootNode, List firstItems, List secondItems, Function1 onFirstSelect, Function1 onSecondSelect, Function1 onThirdSelect, Function1 onFourthSelect, Function0 onHeaderClick, boolean enabled, Function0 onFooterClick, Function1 onItemBind, ComposableLambda content, Modifier scope, int mask) {
        this.rootNode = rootNode;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.onFirstSelect = onFirstSelect;
        this.onSecondSelect = onSecondSelect;
        this.onThirdSelect = onThirdSelect;
        this.onFourthSelect = onFourthSelect;
        this.onHeaderClick = onHeaderClick;
        this.enabled = enabled;
        this.onFooterClick = onFooterClick;
        this.onItemBind = onItemBind;
        this.content = content;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer uiComposer = (Composer) composer;
        // The changed argument is ignored. Flags are always derived from the constant 1 through
        // ComposeUtils2.changedFlags.
        int flags = ComposeUtils2.changedFlags(1);
        // Argument order here is the only link between these fields and render's parameters.
        // Swapping two callbacks of the same type, such as two Function1 values, would still
        // compile but would wire the wrong handlers.
        ColorRenderer.render(rootNode, firstItems, secondItems, onFirstSelect, onSecondSelect, onThirdSelect, onFourthSelect, onHeaderClick, enabled, onFooterClick, onItemBind, content, scope, uiComposer, flags);
        // A Unit result is returned to satisfy Function2.
        return Unit.INSTANCE;
    }
}
