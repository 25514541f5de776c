/*
 * Wraps one of two function references behind a single no-argument invoke(), picked by the variant
 * that each constructor sets. Variant 0 hands the three stored objects to mc1.i1 and returns its
 * result. Variant 1 treats them as a coroutine scope, a versioned state and a WebDialog, passes
 * za1.M the scope and a new CoroutineTask built from the state and dialog, and returns Unit. Each
 * constructor also passes os5 a name and a signature string.
 */
package unnamed;

import com.pk.feature.web.WebDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BringIntoViewOrBackAction extends os5 implements Function0 {

    // Selects which of the two merged function references this instance performs.
    public final int variant;

    public final Object first;

    public final Object second;

    public final Object third;

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Any variant other than 0 takes the default branch, and only the scope constructor sets
        // 1.
        switch (variant) {
            case 0:
                return mc1.i1((mc1) first, (npa) second, (h9) third);
            default:
                j13 coroutineScope = (j13) first;
                VersionedState dsBridgeWebViewState = (VersionedState) second;
                WebDialog webDialog = (WebDialog) third;
                WebDialogCompanion companion = WebDialog.Companion;
                za1.M(coroutineScope, null, null, new CoroutineTask(19, null, dsBridgeWebViewState, webDialog), 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 1, so invoke() later casts first, second and third back to these three types in
     * this order.
     */
    public BringIntoViewOrBackAction(j13 coroutineScope, VersionedState runtimeState, WebDialog webDialog) {
        super(0, kk7.class, "back", "Content$back(Lkotlinx/coroutines/CoroutineScope;Lcom/pk/playone/dsbridge/DsBridgeWebViewState;Lcom/pk/feature/web/WebDialog;)V", 0);
        this.variant = 1;
        this.first = coroutineScope;
        this.second = runtimeState;
        this.third = webDialog;
    }

    /**
     * Sets variant 0; invoke() casts first, second and third back to mc1, npa and h9 for mc1.i1,
     * so the field order must match.
     */
    public BringIntoViewOrBackAction(mc1 node, npa coordinates, h9 rectProvider) {
        super(0, kk7.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.variant = 0;
        this.first = node;
        this.second = coordinates;
        this.third = rectProvider;
    }
}
