/*
 * Index helpers over the item provider of a ScrollableSemanticsNode. Kind 0 maps a key to its
 * index, and any other kind scrolls to an index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyListIndexLambda implements Function1 {
    public final int kind;
    public final ScrollableSemanticsNode state;

    public LazyListIndexLambda(ScrollableSemanticsNode state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ItemProvider itemProvider = (ItemProvider) this.state.valueProvider.invoke();
                int count = itemProvider.a();
                // Linear scan comparing each key with equals; -1 means no item matches.
                for (int i = 0; i < count; i++) {
                    if (itemProvider.c(i).equals(obj)) {
                        return Integer.valueOf(i);
                    }
                }
                return -1;
            }
            default: {
                int index = (Integer) obj;
                ItemProvider itemProvider = (ItemProvider) this.state.valueProvider.invoke();
                // Indexes below 0 or at or above the item count are reported through eg7.a, with
                // the count in the message.
                if (index < 0 || index >= itemProvider.a()) {
                    eg7.a(tta.r(index, "Can't scroll to index ", ", it is out of bounds [0, ").append(itemProvider.a()).append(')').toString());
                }
                // The scroll runs in a coroutine launched on the scope from W0(); TRUE is returned
                // without waiting for it.
                ComposeUtils4.launchScopeDefault(this.state.W0(), null, null, new SuspendStateLambda(this.state, index, null, 5), 3);
                return Boolean.TRUE;
            }
        }
    }
}
