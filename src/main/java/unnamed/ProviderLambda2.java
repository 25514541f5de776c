/*
 * Supplies, on demand, one of two things taken from a ViewModelStoreOwner held behind a lazy
 * value: its ViewModelStore, or the default CreationExtras for creating view models. The index
 * fixed at construction picks which one, so one class serves many call sites as a zero-argument
 * function. Each invocation reads the owner through lazy.getValue() at that moment, and this class
 * caches nothing between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda2 extends FunctionLambda implements Function0 {
    /**
     * Indices 1, 3, 6, 8, 10, 12, 14, 16, 18, 21, 23 and 28 yield creation extras. Every other
     * value, including negatives and anything above 28, yields the view model store.
     */
    public final int index;
    /**
     * This object does not call getValue until invoke runs, so constructing it leaves the owner
     * untouched.
     */
    public final LazyValue lazy;

    /**
     * Arguments come lazy first and index second, the reverse of the field declarations.
     */
    public ProviderLambda2(LazyValue lazy, int index) {
        super(0);
        this.index = index;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        // Starts null on each call, so an owner that is not a ContentState falls through to the
        // empty extras.
        ContentState state = null;
        LazyValue lazy = this.lazy;
        // The branches share just two bodies, and the index picks one; e.g. index 5 returns the
        // store while index 6 returns the extras.
        switch (index) {
            case 0: {
                // If the lazy value is not a ViewModelStoreOwner, this cast throws
                // ClassCastException. The store is read straight from the owner.
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                // Only a ContentState supplies default extras; any other owner yields
                // EmptyExtras.INSTANCE.
                if (owner instanceof ContentState) {
                    state = (ContentState) owner;
                }
                // A null owner also reaches EmptyExtras here, since casting null succeeds and
                // instanceof is false. The store cases instead throw NullPointerException on a
                // null owner.
                return state != null ? state.getDefaultCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 2: {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof ContentState) {
                    state = (ContentState) owner;
                }
                return state != null ? state.getDefaultCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 4: {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
            case 5: {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
            case 6: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof ContentState) {
                    state = (ContentState) owner;
                }
                return state != null ? state.getDefaultCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 7: {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
            case 8: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof ContentState) {
                    state = (ContentState) owner;
                }
                return state != null ? state.getDefaultCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 9: {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
            case 10: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof ContentState) {
                    state = (ContentState) owner;
                }
                return state != null ? state.getDefaultCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 11: {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
            case 12: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof ContentState) {
                    state = (ContentState) owner;
                }
                return state != null ? state.getDefaultCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 13: {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
            case 14: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof ContentState) {
                    state = (ContentState) owner;
                }
                return state != null ? state.getDefaultCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 15: {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
            case 16: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof ContentState) {
                    state = (ContentState) owner;
                }
                return state != null ? state.getDefaultCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 17: {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
            case 18: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof ContentState) {
                    state = (ContentState) owner;
                }
                return state != null ? state.getDefaultCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 19: {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
            // Indices 19 and 20 both return the store, so two store cases sit back to back here,
            // as do 24 through 27 below.
            case 20: {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
            case 21: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof ContentState) {
                    state = (ContentState) owner;
                }
                return state != null ? state.getDefaultCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 22: {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
            case 23: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof ContentState) {
                    state = (ContentState) owner;
                }
                return state != null ? state.getDefaultCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 24: {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
            case 25: {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
            case 26: {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
            case 27: {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
            // Index 28 is the highest explicit case and the last one that returns extras.
            case 28: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof ContentState) {
                    state = (ContentState) owner;
                }
                return state != null ? state.getDefaultCreationExtras() : EmptyExtras.INSTANCE;
            }
            // Covers every index not listed, so an out-of-range index returns the store rather
            // than failing.
            default: {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
        }
    }

}
