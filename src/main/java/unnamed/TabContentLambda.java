/*
 * Function that receives a lazy list builder and adds one item for each entry in items. Each item
 * gets key, content-type and item-content functions built from items and the two actions. Mode 0
 * passes null as the key source and ContextValue.DEFAULT as the type source, with item-content
 * mode 1. Any other mode passes ValueFormatter.DEFAULT and ItemTypeProvider.DEFAULT, with
 * item-content mode 2.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabContentLambda implements Function1 {
    public final int mode;
    public final ItemList items;
    public final Function1 primaryAction;
    public final Function1 secondaryAction;

    public TabContentLambda(ItemList items, Function1 primaryAction, Function1 secondaryAction, int mode) {
        this.mode = mode;
        this.items = items;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Function1 secondaryAction = this.secondaryAction;
        Function1 primaryAction = this.primaryAction;
        ItemList items = this.items;
        LazyBuilder builder = (LazyBuilder) obj;
        switch (mode) {
            case 0: {
                ContextValue contentType = ContextValue.DEFAULT;
                // The item count is read from items at the moment the builder calls this function.
                int size = items.size();
                PagingDispatchFunction keyFunction = new PagingDispatchFunction(null, items, 8);
                PagingDispatchFunction typeFunction = new PagingDispatchFunction(contentType, items, 7);
                PagingItemContent content = new PagingItemContent(items, primaryAction, secondaryAction, 1);
                // 837602063 is the key of the composable lambda, and both modes use the same key.
                // The true argument makes the lambda instance tracked.
                builder.items(size, keyFunction, typeFunction, ComposableLambdaKt.composableLambdaInstance(837602063, true, content));
                return Unit.INSTANCE;
            }
            default: {
                ValueFormatter key = ValueFormatter.DEFAULT;
                ItemTypeProvider type = ItemTypeProvider.DEFAULT;
                int size = items.size();
                PagingDispatchFunction keyFunction = new PagingDispatchFunction(key, items, 8);
                PagingDispatchFunction typeFunction = new PagingDispatchFunction(type, items, 7);
                PagingItemContent content = new PagingItemContent(items, primaryAction, secondaryAction, 2);
                builder.items(size, keyFunction, typeFunction, ComposableLambdaKt.composableLambdaInstance(837602063, true, content));
                return Unit.INSTANCE;
            }
        }
    }
}
