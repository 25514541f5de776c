/*
 * Registers a fragment for an activity result under a key that is unique to that fragment, and
 * stores the registry's handle in a shared AtomicReference.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentResultRegistrar extends DeferredRegistration {
    public final CacheStore factory;
    public final AtomicReference holder;
    public final Fragment fragment;
    public final ResultConsumer2 contract;
    public final AnimationSpec registry;

    public FragmentResultRegistrar(final Fragment fragment, final CacheStore factory, final AtomicReference holder, final AnimationSpec registry, final ResultConsumer2 contract) {
        super();
        this.fragment = fragment;
        this.factory = factory;
        this.holder = holder;
        this.registry = registry;
        this.contract = contract;
    }

    @Override
    public final void register() {
        final Fragment keyFragment = this.fragment;
        final StringBuilder sb = new StringBuilder("fragment_");
        sb.append(keyFragment.mWho);
        sb.append("_rq#");
        // getAndIncrement takes a fresh number on each call, so repeated registrations by the same
        // fragment never reuse a key.
        sb.append(keyFragment.mNextLocalRequestCode.getAndIncrement());
        // The factory is applied with a null argument, and its result must be a RequestRegistry or
        // a ClassCastException is thrown. The handle is published through holder for other code to
        // read.
        this.holder.set(((RequestRegistry)this.factory.apply(null)).register(sb.toString(), this.fragment, this.registry, this.contract));
    }
}
