/*
 * Sets up a fragment component for OwnedGiftInfoDialogFragment, a Compose dialog fragment. The
 * manager is created once on demand, the context and layout inflater are wrapped around this
 * fragment, and the default view-model factory is passed through Hilt's helper. On first attach,
 * either onAttach overload obtains the component and casts it and the fragment to their injector
 * and concrete types, but sets no members. The injected flag stops the second overload from
 * repeating this.
 */
package com.pk.feature.player_profile.gift_wall.annual_gift_wall;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pk.ui.interop.ComposeDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OwnedGiftInfoDialogFragment extends ComposeDialogFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean contextNeedsFallback;
    public final Object componentLock;
    /**
     * Records that the attach-time component fetch has run; never cleared.
     */
    public boolean injected;

    public Hilt_OwnedGiftInfoDialogFragment() {
        this.contextNeedsFallback = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Guarded by the null check, so the wrapper and fallback flag are set once and then left
     * unchanged.
     */
    public final void ensureComponentContext() {
        if (componentContext != null) {
            return;
        }
        Context baseCtx = super.getContext();
        componentContext = FragmentComponentManager.createContextWrapper(baseCtx, this);
        contextNeedsFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentLock: at most one manager per fragment even with
        // concurrent callers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: a dialog fragment not yet attached, with the flag false, gets null here.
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
        // Fails with IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity than the one now given.
        Preconditions.checkState(
                ctxCheck == null || FragmentComponentManager.findActivity(ctxCheck) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        // Only entered while injected is false; the flag is set before the component is fetched.
        if (!injected) {
            injected = true;
            // Fetching the component here is what creates it on first attach; the casts that
            // follow throw ClassCastException if its type or this fragment's type does not match.
            Object componentObject = generatedComponent();
            OwnedGiftInfoDialogFragment_GeneratedInjector injectImpl = (OwnedGiftInfoDialogFragment_GeneratedInjector) componentObject;
            OwnedGiftInfoDialogFragment concreteFrag = (OwnedGiftInfoDialogFragment) this;
            // no-op injector members
        }
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        ensureComponentContext();
        // Mirrors the Activity overload; whichever runs first does the fetch and the casts.
        if (!injected) {
            injected = true;
            Object componentObject = generatedComponent();
            OwnedGiftInfoDialogFragment_GeneratedInjector injectImpl = (OwnedGiftInfoDialogFragment_GeneratedInjector) componentObject;
            OwnedGiftInfoDialogFragment concreteFrag = (OwnedGiftInfoDialogFragment) this;
            // no-op injector members
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base0 = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper newCtx = FragmentComponentManager.createContextWrapper(base0, this);
        // A new wrapper is made for each inflater request, independent of componentContext.
        return base0.cloneInContext(newCtx);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's helper receives the superclass factory and falls back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
