/*
 * Function object that pairs an ItemList with an action and returns Unit after running both.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the action and refreshes the list; the variant decides the order.
public final class OrderedInvoker implements Function0 {
    public final int variant;
    public final ItemList itemList;
    public final Function0 action;

    public OrderedInvoker(ItemList itemList, Function0 function0, int i) {
        this.variant = i;
        this.itemList = itemList;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 refresh the list before running the action; any other value, including
        // the 2 set by the two-argument constructor, runs the action first.
        switch (this.variant) {
            case 0:
                this.itemList.refresh();
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.itemList.refresh();
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                this.itemList.refresh();
                return Unit.INSTANCE;
        }
    }

    /**
     * Always builds variant 2, so the action runs before the refresh.
     */
    public OrderedInvoker(Function0 function0, ItemList itemList) {
        this.variant = 2;
        this.action = function0;
        this.itemList = itemList;
    }
}
