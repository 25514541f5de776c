/*
 * Builds the lazy-list entries of an order panel. When invoked with a LazyBuilder, it adds one
 * entry per item in the ItemList, along with key and content-type functions and a composable body.
 * The thirteen values given to the constructor pass unchanged into OrderPanelContent, which is the
 * body for each entry. invoke returns Unit because Function1 must return a value.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderPanelItems implements Function1 {
    public final ItemList items;
    public final Function1 onPrimary;
    public final Function1 onSecondary;
    public final PanelState panelState;
    public final Function1 onState;
    public final Function0 onTrigger;
    public final Function1 onOpen;
    public final Function1 onClose;
    public final AnchorSource anchor;
    public final PanelSettings settings;
    public final Function2 onPair;
    public final Function1 onUpdate;
    public final Function1 onFinish;

    public OrderPanelItems(final ItemList items, final Function1 onPrimary, final Function1 onSecondary, final PanelState panelState, final Function1 onState, final Function0 onTrigger, final Function1 onOpen, final Function1 onClose, final AnchorSource anchor, final PanelSettings settings, final Function2 onPair, final Function1 onUpdate, final Function1 onFinish) {
        this.items = items;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.panelState = panelState;
        this.onState = onState;
        this.onTrigger = onTrigger;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.anchor = anchor;
        this.settings = settings;
        this.onPair = onPair;
        this.onUpdate = onUpdate;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(final Object o) {
        final LazyBuilder builder = (LazyBuilder) o;
        final SaverRestorer keyLambda = new SaverRestorer(13);
        final ObjectDispatchFunction typeLambda = ObjectDispatchFunction.ITEM_TYPE;
        final ItemList items = this.items;
        // The item count is read once, so this pass of the builder sees a fixed number of entries
        // even if the list changes later.
        final int count = items.itemCount();
        // Both lookups are wrapped together with the item list so they can be called with an
        // index. The trailing 8 and 7 are passed as given.
        final PagingDispatchFunction keyFunction = new PagingDispatchFunction(keyLambda, items, 8);
        final PagingDispatchFunction typeFunction = new PagingDispatchFunction(typeLambda, items, 7);
        final OrderPanelContent content = new OrderPanelContent(items, this.onPrimary, this.onSecondary, this.panelState, this.onState, this.onTrigger, this.onOpen, this.onClose, this.anchor, this.settings, this.onPair, this.onUpdate, this.onFinish);
        // composableLambdaInstance wraps content as a tracked composable lambda. The integer is
        // its group key, so it must stay the same across recompositions for the lambda to be
        // matched.
        builder.items(count, keyFunction, typeFunction, ComposableLambdaKt.composableLambdaInstance(837602063, true, content));
        return Unit.INSTANCE;
    }
}
