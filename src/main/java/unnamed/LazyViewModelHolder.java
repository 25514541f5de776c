/*
 * Lazily obtains a view model from the owner's ViewModelStore and caches that object's component
 * field. getViewModel uses double-checked locking on `lock` with a volatile field, so concurrent
 * first calls build it only once and later calls take no lock. The store key is the default-key
 * prefix followed by ServiceReleaser's canonical class name; a class without one throws
 * IllegalArgumentException.
 */
package unnamed;

public final class LazyViewModelHolder implements Lazy {
    public volatile Module viewModel;
    public final Object lock = new Object();
    public final ViewModelStoreOwner owner;
    public final ViewModelStoreOwner storeOwner;

    public LazyViewModelHolder(ViewModelStoreOwner owner) {
        this.owner = owner;
        storeOwner = owner;
    }

    @Override
    public final Object getViewModel() {
        if (this.viewModel == null) {
            Object lock;
            lock = this.lock;
            synchronized (lock) {
                if (this.viewModel == null) {
                    ViewModelStoreOwner owner = this.owner;
                    ViewModelStoreOwner storeOwner = this.storeOwner;
                    // owner and storeOwner hold the same reference, so one owner supplies the
                    // factory, the store and the default creation extras.
                    SwitchingViewModelFactory factory = new SwitchingViewModelFactory(0, storeOwner);
                    owner.getClass();
                    Value store = owner.getViewModelStore();
                    CreationExtras extras = FragmentHelpers.defaultCreationExtras(owner);
                    extras.getClass();
                    ChatRepository provider = new ChatRepository(store, factory, extras);
                    CaptureStatus modelClass = ReflectionFactory.factory.getOrCreateKotlinClass(ServiceReleaser.class);
                    String canonicalName = ValueWrapper.canonicalName(modelClass);
                    if (canonicalName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // Only the component field of the ServiceReleaser is kept; the ServiceReleaser
                    // object itself is not stored here.
                    this.viewModel = ((ServiceReleaser) provider.get(modelClass,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName))).component;
                }
            }
        }
        return this.viewModel;
    }
}
