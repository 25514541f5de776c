/*
 * Gives GiftWallPresentDialogFragment, a Compose dialog fragment, a fragment component. It creates
 * the component manager lazily, wraps the context and inflater, and routes the default view-model
 * factory through Hilt's helper. The onAttach injection blocks fetch the component and cast it but
 * assign no members, so their only effect is creating the component on first attach and checking
 * its type. Both overloads share the injected flag, so that happens once.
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

public abstract class Hilt_GiftWallPresentDialogFragment extends ComposeDialogFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean contextNeedsFallback;
    public final Object componentLock;
    public boolean injected;

    public Hilt_GiftWallPresentDialogFragment() {
        this.contextNeedsFallback = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * First call builds the wrapper and reads the fallback flag; every later call returns
     * immediately.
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
        // The outer check avoids the lock once the manager exists; the inner check keeps a waiting
        // thread from creating a second manager.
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
        // With no base context and the fallback flag off, null is returned before any wrapper is
        // built.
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
        // An existing wrapper must resolve to this activity; otherwise checkState throws
        // IllegalStateException.
        Preconditions.checkState(
                ctxCheck == null || FragmentComponentManager.findActivity(ctxCheck) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        // Only the first overload to run with injected false enters this block.
        if (!injected) {
            injected = true;
            // The casts still run: a component that does not implement
            // GiftWallPresentDialogFragment_GeneratedInjector, or a subclass that is not a
            // GiftWallPresentDialogFragment, fails here with ClassCastException.
            Object componentObject = generatedComponent();
            GiftWallPresentDialogFragment_GeneratedInjector injectImpl = (GiftWallPresentDialogFragment_GeneratedInjector) componentObject;
            GiftWallPresentDialogFragment concreteFrag = (GiftWallPresentDialogFragment) this;
            // no-op injector members
        }
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        ensureComponentContext();
        // Same block as in onAttach(Activity); the shared flag means at most one of the two runs
        // it.
        if (!injected) {
            injected = true;
            Object componentObject = generatedComponent();
            GiftWallPresentDialogFragment_GeneratedInjector injectImpl = (GiftWallPresentDialogFragment_GeneratedInjector) componentObject;
            GiftWallPresentDialogFragment concreteFrag = (GiftWallPresentDialogFragment) this;
            // no-op injector members
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base0 = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper newCtx = FragmentComponentManager.createContextWrapper(base0, this);
        // Each call clones the inflater into a new wrapper, so views inflated for the dialog
        // resolve to the fragment component.
        return base0.cloneInContext(newCtx);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the fallback inside Hilt's helper.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
