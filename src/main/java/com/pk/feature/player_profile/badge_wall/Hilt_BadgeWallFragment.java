/*
 * Connects BadgeWallFragment to its fragment component. The component manager is created lazily
 * and once, and the base context and layout inflater are wrapped so lookups reach that component.
 * On first attach, the component's injectBadgeWallFragment method receives the fragment. Which
 * members get set is decided entirely inside that method, not here. getContext,
 * ensureComponentContext and both onAttach overloads share componentContext and
 * contextNeedsFallback, and the injected flag keeps injection to one run.
 */
package com.pk.feature.player_profile.badge_wall;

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


/**
 * Base for BadgeWallFragment; injects its members through its injector, guarded against a second injection.
 */
public abstract class Hilt_BadgeWallFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once and reused; every getContext call after the first that passes the null check
     * returns this same object.
     */
    public ContextWrapper componentContext;
    public boolean contextNeedsFallback;
    public final Object componentLock;
    public boolean injected;

    public Hilt_BadgeWallFragment() {
        this.contextNeedsFallback = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Returns early once a wrapper exists, so the wrapper and the fallback flag are computed only
     * on the first call.
     */
    public final void ensureComponentContext() {
        if (componentContext != null) {
            return;
        }
        Context baseCtx = super.getContext();
        componentContext = FragmentComponentManager.createContextWrapper(baseCtx, this);
        // Read from the base context as it is at this first call and not refreshed later.
        contextNeedsFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentLock keeps a single manager even when several
        // threads ask for the component at once.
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
        // Example: before attach, with the flag still false, this returns null without building a
        // wrapper.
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
        // An existing wrapper must resolve to the same activity, or checkState throws
        // IllegalStateException and the fragment is not reused.
        Preconditions.checkState(
                ctxCheck == null || FragmentComponentManager.findActivity(ctxCheck) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        // The same guarded block appears in onAttach(Context); keep both copies identical when changing injection.
        if (!injected) {
            injected = true;
            Object componentObject = generatedComponent();
            BadgeWallFragment_GeneratedInjector injectImpl = (BadgeWallFragment_GeneratedInjector) componentObject;
            BadgeWallFragment concreteFrag = (BadgeWallFragment) this;

            // The component does the injection itself: the injector method receives the concrete
            // fragment and sets whatever members it binds. Nothing is assigned in this class.
            injectImpl.injectBadgeWallFragment(concreteFrag);
        }
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        ensureComponentContext();
        // Whichever overload runs first with injected false performs the injection; the other then
        // finds the flag set.
        if (!injected) {
            injected = true;
            Object componentObject = generatedComponent();
            BadgeWallFragment_GeneratedInjector injectImpl = (BadgeWallFragment_GeneratedInjector) componentObject;
            BadgeWallFragment concreteFrag = (BadgeWallFragment) this;

            injectImpl.injectBadgeWallFragment(concreteFrag);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base0 = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper newCtx = FragmentComponentManager.createContextWrapper(base0, this);
        // A fresh wrapper per call wraps the inflater, so inflated views resolve to the fragment
        // component.
        return base0.cloneInContext(newCtx);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through Hilt's helper, which uses it as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
