/*
 * Serves either a Fragment (kind 0, second constructor) or a MultiRoleHolder given with ready-made
 * parts (kind 1, first constructor), and each getter switches on kind. In kind 0,
 * ensureViewModelStore lazily creates the lifecycle flow and the AppDatabase kept in savedState on
 * the first call to getLifecycleFlow, getSavedStateRegistry or getOwner. The owner,
 * fallbackFactory and savedState fields hold different types in each kind, so each cast is valid
 * only on its own branch. getFactory caches its result, while getExtras builds new extras on every
 * call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.ViewModelProvider;

public final class FragmentSavedStateOwner implements ContentState, ClassLoaderAnchor, ViewModelStoreOwner {
    public final Value savedStateRegistry;
    /**
     * In kind 0 this is null until getFactory fills it; in kind 1 it is the constructor argument.
     */
    public ViewModelProvider.Factory factory;
    public final Object owner;
    public final int kind;
    /**
     * In kind 0 this stays null until ensureViewModelStore runs; in kind 1 it is the flow passed
     * in.
     */
    public LifecycleFlow viewModelStore;
    /**
     * A CleanupAction in kind 0, run once during setup; in kind 1, the CreationExtras that
     * getExtras copies as its base.
     */
    public final Object fallbackFactory;
    /**
     * In kind 1, a Bundle merged into the extras; in kind 0, null until setup stores an
     * AppDatabase here.
     */
    public Object savedState;

    @Override
    public final LifecycleFlow getLifecycleFlow() {
        switch (this.kind) {
            case 0:
                ensureViewModelStore();
                return viewModelStore;
            default:
                return viewModelStore;
        }
    }

    /**
     * In kind 0, one of the getters that calls ensureViewModelStore must run first, because
     * viewModelStore stays null until then.
     */
    public void onLifecycleEvent(LifecycleEvent event) {
        this.viewModelStore.dispatch(event);
    }

    public FragmentSavedStateOwner(MultiRoleHolder owner, Value savedState, LifecycleFlow lifecycle, ViewModelProvider.Factory key, CreationExtras handle, Bundle source) {
        this.kind = 1;
        this.owner = owner;
        this.savedStateRegistry = savedState;
        this.viewModelStore = lifecycle;
        this.factory = key;
        this.fallbackFactory = handle;
        this.savedState = source;
        // attach runs only when the owner returns null for this provider key.
        if (owner.getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            SavedStateSupport.attach(this);
        }
    }

    public FragmentSavedStateOwner(Fragment fragment, Value savedStateRegistry, CleanupAction cleanup) {
        this.kind = 0;
        this.savedState = null;
        this.viewModelStore = null;
        this.owner = fragment;
        this.savedStateRegistry = savedStateRegistry;
        this.fallbackFactory = cleanup;
    }

    public void ensureViewModelStore() {
        // The null check makes the setup run once. After that, the flow, the AppDatabase and the
        // registration persist for the life of this object.
        if (this.viewModelStore == null) {
            this.viewModelStore = new LifecycleFlow(this, true);
            StoreRegistrar owner = new StoreRegistrar(this, new ThunkInvoker(27, this));
            this.savedState = new AppDatabase(owner);
            // Registration happens after the AppDatabase is stored, and the cleanup action runs
            // last.
            owner.register();
            ((CleanupAction)this.fallbackFactory).run();
        }
    }

    @Override
    public final ViewModelProvider.Factory getFactory() {
        switch (this.kind) {
            case 0:
                Fragment fragment = (Fragment)this.owner;
                ViewModelProvider.Factory viewModelKeyHolder = fragment.h();
                // Whenever the fragment's h() result differs from its Y0 field, that result
                // replaces the cached factory and is returned.
                if (!viewModelKeyHolder.equals(fragment.Y0)) {
                    this.factory = viewModelKeyHolder;
                    return viewModelKeyHolder;
                }
                if (this.factory == null) {
                    Context context = fragment.p0().getApplicationContext();
                    Application application;
                    // Unwraps base contexts until an Application is found. A wrapper around an
                    // Application stops after one step, and a context that is not a ContextWrapper
                    // gives null.
                    while (true) {
                        if (!(context instanceof ContextWrapper)) {
                            application = null;
                            break;
                        }
                        if (context instanceof Application) {
                            application = (Application)context;
                            break;
                        }
                        context = ((ContextWrapper)context).getBaseContext();
                    }

                    // Built once and cached; application can be null here if the walk found none.
                    this.factory = new FragmentViewModelFactory(application, fragment, fragment.f);
                }
                return this.factory;
            default:
                return this.factory;
        }
    }

    @Override
    public final CreationExtras getExtras() {
        switch (this.kind) {
            case 0:
                Fragment fragment = (Fragment)this.owner;
                // New extras on every call, so entries from an earlier call never carry over.
                CreationExtras extras = new MutableCreationExtras(0);
                Map map = extras.map;
                Context context = fragment.p0().getApplicationContext();
                Application application = null;
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        break;
                    }
                    if (context instanceof Application) {
                        application = (Application)context;
                        break;
                    }
                    context = ((ContextWrapper)context).getBaseContext();
                }
                // The application, like the arguments bundle below, is added only when it is
                // non-null, so both keys can be absent.
                if (application != null) {
                    map.put(ViewModelKeys.APPLICATION_KEY, application);
                }
                map.put(SavedStateSupport.OWNER_KEY, fragment);
                map.put(SavedStateSupport.VIEW_MODEL_KEY, this);
                Bundle arguments = fragment.f;
                if (arguments != null) {
                    map.put(SavedStateSupport.BUNDLE_KEY, arguments);
                }
                return extras;
            default:
                // Starts from a copy of the given extras, then merges bundles: existing entries go
                // in first and source second, so source wins on shared keys. An existing {a=1} and
                // a source {a=2, b=3} give {a=2, b=3}.
                CreationExtras extras2 = new MutableCreationExtras((CreationExtras)this.fallbackFactory);
                Bundle source = (Bundle)this.savedState;
                Pair[] values = new Pair[0];
                Bundle bundleOf = PaddingLayout.bundleOf(Arrays.copyOf(values, values.length));
                LinkedHashMap extras2Map = extras2.map;
                Bundle existing = (Bundle)extras2Map.get(SavedStateSupport.BUNDLE_KEY);
                if (existing != null) {
                    bundleOf.putAll(existing);
                }
                bundleOf.putAll(source);
                extras2Map.put(SavedStateSupport.BUNDLE_KEY, bundleOf);
                // Both keys point at this object in kind 1, while kind 0 puts the fragment under
                // OWNER_KEY.
                extras2Map.put(SavedStateSupport.OWNER_KEY, this);
                extras2Map.put(SavedStateSupport.VIEW_MODEL_KEY, this);
                return extras2;
        }
    }

    @Override
    public final Value getSavedStateRegistry() {
        switch (this.kind) {
            case 0:
                // Reading the registry in kind 0 triggers the one-time setup first.
                ensureViewModelStore();
                return this.savedStateRegistry;
            default:
                return this.savedStateRegistry;
        }
    }

    @Override
    public final MultiRoleHolder getOwner() {
        switch (this.kind) {
            case 0:
                ensureViewModelStore();
                // In kind 0 the holder comes from the AppDatabase created during setup, not from
                // the fragment.
                return (MultiRoleHolder)((AppDatabase)this.savedState).holder;
            default:
                return (MultiRoleHolder)this.owner;
        }
    }
}
