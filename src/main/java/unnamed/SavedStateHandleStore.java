/*
 * Saves and restores the per-key handle states held by a lazily created HandlesViewModel.
 * performRestore merges any bundle already held with the one the registry returns under the
 * SavedStateHandlesProvider key. It keeps the result in restoredState, marks a restore as pending
 * and forces the view model to exist. saveState starts from that held bundle and then adds each
 * handle's non-empty bundle under its key, so live state overrides restored entries that share a
 * key. saveState then clears the pending flag.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

public final class SavedStateHandleStore implements StateProvider {
    public final MultiRoleHolder registry;
    public final LazyValue providers;
    public Bundle restoredState;
    public boolean restoredPending;

    public SavedStateHandleStore(MultiRoleHolder savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        this.registry = savedStateRegistry;
        this.providers = LazyFactory2.synchronizedLazy(new CompileArgument2(26, viewModelStoreOwner));
    }

    @Override
    public final Bundle saveState() {
        Bundle out = new Bundle();
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            // Copying the held bundle first carries the keys of handles not yet recreated into the
            // next save.
            out.putAll(bundle);
        }
        Iterator iterator = ((HandlesViewModel) this.providers.getValue()).handles.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            Bundle state = ((BundleSource) ((ScopeContext) entry.getValue()).impl.source).toBundle();
            // Empty states are skipped, so an older entry for the same key copied from
            // restoredState stays in place.
            if (!state.isEmpty()) {
                out.putBundle(key, state);
            }
        }

        // Clearing the flag lets the next performRestore merge again.
        this.restoredPending = false;
        return out;
    }

    public final void performRestore() {
        // Repeated calls do nothing while restoredPending is set, that is, until the next
        // saveState.
        if (!this.restoredPending) {
            Bundle stateBundle = this.registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle merged = new Bundle();
            Bundle restored = this.restoredState;
            if (restored != null) {
                merged.putAll(restored);
            }
            if (stateBundle != null) {
                merged.putAll(stateBundle);
            }
            this.restoredState = merged;
            this.restoredPending = true;
            LazyValue lazyProviders = this.providers;
            // Forces creation of the lazily held view model.
            HandlesViewModel viewModel = (HandlesViewModel) lazyProviders.getValue();
        }
    }
}
