/*
 * A Function0 whose invoke does one of two jobs on an AlbumProductCollection, chosen by kind. Kind
 * 0 applies, once, a reset of the current page's OffsetTransform to unit scale while keeping its
 * offsets, launched as a coroutine on the host's scope, and returns the animatable's current
 * ScalePair. Any other kind scans the loaded items for one that is current and loaded and returns
 * Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateProvider extends BaseLambda implements Function0 {
    public final int kind;
    public final AlbumProductCollection state;

    public StateProvider(AlbumProductCollection storeData1, int n) {
        super(0);
        this.kind = n;
        this.state = storeData1;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        AlbumProductCollection state = this.state;
        switch (this.kind) {
            case 0: {
                boolean applied = state.applied;
                AnimatedValue animatable = state.animatable;
                ViewerState host = state.host;
                // Waits until the host is active and the animatable ready; applied is set only
                // once a current item is found, so if none is current the next invoke tries again.
                if (!applied && host.isActive() && animatable.isReady()) {
                    List items = state.items();
                    int size = items.size();
                    Object found;
                    // first item whose page is current
                    while (true) {
                        if (i >= size) {
                            found = null;
                            break;
                        }
                        found = items.get(i);
                        if (((Item3) found).page().isCurrent()) {
                            break;
                        }
                        i++;
                    }
                    Item3 item = (Item3) found;
                    if (item != null) {
                        Transform transform = item.page().transform;
                        if (transform instanceof OffsetTransform) {
                            OffsetTransform offsetTransform = (OffsetTransform) transform;
                            float x = offsetTransform.x;
                            float y = offsetTransform.y;
                            // two 1.0f values packed into the high and low 32 bits
                            long packed = (long) Float.floatToRawIntBits(1.0F) << 32
                                    | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
                            // Both halves hold 1.0f, giving a scale of 1 on each axis while x and
                            // y are carried over.
                            ScalePair scale = new ScalePair(packed);
                            OffsetTransform reset = new OffsetTransform(x, y, scale);
                            Coroutines.launch(host.coroutineScope, null, null, new SuspendTask(25, null, state, reset), 3);
                        }
                        // Set even when the transform is not an OffsetTransform, so that case is
                        // not retried either.
                        state.applied = true;
                    }
                }
                // Read whether or not the reset ran, so every kind-0 call returns the animatable's
                // current value.
                ScalePair current = (ScalePair) animatable.currentValue();
                long packedValue = current.packed;
                return current;
            }
            default: {
                // Scans from index 0 and stops at the first item that is both current and loaded;
                // the call returns Unit whatever the scan finds.
                List loadedItems = state.loadedItems();
                int size = loadedItems.size();
                for (; i < size; i++) {
                    Item3 item = (Item3) loadedItems.get(i);
                    if (item.page().isCurrent() && item.isLoaded()) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
