/*
 * Supplies ReviewFragment's dependency wiring. It lazily creates one FragmentComponentManager per
 * fragment and wraps the host context and the layout inflater so lookups made from them reach the
 * fragment's component. On the first onAttach of either overload, it copies the review view-model
 * factory from that component into ReviewFragment.viewModelFactory. getContext and both onAttach
 * overloads share componentContext, which ensureComponentContext builds once, and the injected
 * flag keeps the factory from being assigned more than once. The concrete class must be
 * ReviewFragment, because injection casts this to it.
 */
package com.pk.feature.order.order_center.review;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pk.ui.interop.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.FragmentComponentImpl;

public abstract class Hilt_ReviewFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Wrapper handed out by getContext. It is null until ensureComponentContext first runs, then
     * kept for the fragment's life, even across detach.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext returns the wrapper even while the base context is null. It starts
     * false, so a never-attached fragment reports null.
     */
    public boolean contextNeedsFallback;
    /**
     * Monitor held only while componentManager is first created.
     */
    public final Object componentLock;
    /**
     * Set to true before the injection work, so the other onAttach overload and any later
     * reattachment skip it.
     */
    public boolean injected;

    public Hilt_ReviewFragment() {
        this.contextNeedsFallback = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void ensureComponentContext() {
        if (componentContext != null) {
            return;
        }
        // Read at the moment of the first call. The wrapper is never rebuilt, so it keeps wrapping
        // this base context afterwards.
        Context ctx = super.getContext();
        this.componentContext = FragmentComponentManager.createContextWrapper(ctx, this);
        // Computed after the wrapper so getContext() can still hand out the wrapper when the base context
        // is null.
        this.contextNeedsFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only one FragmentComponentManager is ever created for this fragment, even under
        // concurrent calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager, not this class, produces the component object returned here.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With contextNeedsFallback false the
        // caller gets null; with it true the old wrapper is returned.
        if (super.getContext() == null && !contextNeedsFallback) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper ctxCheck = componentContext;
        // A wrapper left from an earlier attach must belong to the same activity. Reattaching a
        // retained instance to a new activity fails here with IllegalStateException instead of
        // reusing the stale wrapper.
        Preconditions.checkState(
                ctxCheck == null || FragmentComponentManager.findActivity(ctxCheck) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        if (injected) {
            return;
        }
        injected = true;
        // Casting the component to both the injector interface and FragmentComponentImpl lets the
        // provider field be read directly. A component of any other class throws
        // ClassCastException during attach.
        Object componentObject = generatedComponent();
        ReviewFragment_GeneratedInjector impl = (ReviewFragment_GeneratedInjector) componentObject;
        ReviewFragment fragment = (ReviewFragment) this;
        fragment.viewModelFactory =
                ((FragmentComponentImpl) impl).reviewViewModelFactoryProvider.get();
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        ensureComponentContext();
        if (injected) {
            return;
        }
        injected = true;
        Object componentObject = generatedComponent();
        ReviewFragment_GeneratedInjector impl = (ReviewFragment_GeneratedInjector) componentObject;
        ReviewFragment fragment = (ReviewFragment) this;
        fragment.viewModelFactory =
                ((FragmentComponentImpl) impl).reviewViewModelFactoryProvider.get();
    }

    /**
     * Builds a fresh wrapper on every call and clones the inflater into it, so views inflated
     * through this inflater resolve their context to the fragment component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater base = super.onGetLayoutInflater(bundle);
        return base.cloneInContext(
                FragmentComponentManager.createContextWrapper(base, this)
        );
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory into Hilt's fragment factory helper, which
        // receives it as the fallback for view models it does not create itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
