/*
 * Fills a lazy list scope with either the header items or the footer items of a ListState, chosen
 * by variant. A placeholder item is added when that list is empty and nothing is loading.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListItemsBuilder implements Function1 {
   /**
    * 0 selects the header items; any other value selects the footer items.
    */
   public final int variant;
   public final ListState state;
   public final Function1 itemFactory;

   public LazyListItemsBuilder(ListState state, Function1 itemFactory, int variant) {
      this.variant = variant;
      this.state = state;
      this.itemFactory = itemFactory;
   }

   @Override
   public final Object invoke(Object arg) {
      ListState state = this.state;
      switch(variant) {
         case 0: {
            ListContentScope scope = (ListContentScope)arg;
            // getClass() acts as a null check on the scope argument.
            scope.getClass();
            // The "empty" placeholder is added only when there are no items and the load state is
            // not loading. While a load is in progress, no placeholder appears.
            if (state.headerItems.isEmpty() && !state.loadState.isLoading()) {
               ListContentScope.item$default(scope, "empty", new EmptyItemFactory(13), EmptyStateContent.HEADER, 4);
            }

            List items = state.headerItems;
            int size = items.size();
            // Registers one entry per item. Each entry is keyed by an ItemKeyProvider over the
            // same list and drawn by a composable lambda built from the list and itemFactory.
            scope.items(size, null, null, new ItemKeyProvider(27, items), ComposableLambdaKt.composableLambdaInstance(-1117249557, true, new ListItemContent(items, this.itemFactory, 8)));
            return Unit.INSTANCE;
         }
         default: {
            ListContentScope scope = (ListContentScope)arg;
            scope.getClass();
            if (state.footerItems.isEmpty() && !state.loadState.isLoading()) {
               ListContentScope.item$default(scope, "empty", new EmptyItemFactory(12), EmptyStateContent.FOOTER, 4);
            }

            List items = state.footerItems;
            int size = items.size();
            scope.items(size, null, null, new ItemKeyProvider(28, items), ComposableLambdaKt.composableLambdaInstance(-1117249557, true, new ListItemContent(items, this.itemFactory, 9)));
            return Unit.INSTANCE;
         }
      }
   }
}
