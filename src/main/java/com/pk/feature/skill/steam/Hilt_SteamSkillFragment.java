package com.pk.feature.skill.steam;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ApplicationComponentImpl;
import unnamed.AppComponent;
import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.EventTracker;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.OrderNavigator;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ScreenRoute;
import unnamed.SteamSkillFragment_GeneratedInjector;

/**
 * Base class for SteamSkillFragment that builds its dependency component lazily, wraps its context
 * and injects the navigator and tracker once.
 */
public abstract class Hilt_SteamSkillFragment extends ComposeFragment implements FrameSource {
    public ComponentContextWrapper componentContext;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SteamSkillFragment() {
        contextAvailable = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so only one manager is ever created across
        // threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void W(Activity activity) {
        G = true;
        ComponentContextWrapper componentContextWrapper = componentContext;
        // Throws if the wrapper already exists for another activity, so the component is never
        // shared between activities.
        Preconditions.checkArgument(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void X(Context context) {
        // The superclass runs first so that super.I() is set before the wrapper is built.
        super.X(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater inflater = super.d0(bundle);
        // The clone puts the component context wrapper around the inflater.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ScreenRoute h() {
        return PaddingModifiers.wrapRoute(this, super.h());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; it is never replaced.
        if (componentContext == null) {
            Context context = super.I();
            componentContext = new ComponentContextWrapper(context, this);
            contextAvailable = ComposeHelpers.isFragmentContextFixDisabled(super.I());
        }
    }

    public final void injectIfNeeded() {
        // The flag is set first, so repeat calls from W or X do not inject again.
        if (!injected) {
            injected = true;
            SteamSkillFragment_GeneratedInjector steamSkillFragment_GeneratedInjector = (SteamSkillFragment_GeneratedInjector) generatedComponent();
            SteamSkillFragment steamSkillFragment = (SteamSkillFragment) this;
            // Both fields come from providers on the app component; any other component type fails
            // here with ClassCastException.
            AppComponent appComponent = ((ApplicationComponentImpl) steamSkillFragment_GeneratedInjector).appComponent;
            steamSkillFragment.factory = (OrderNavigator) appComponent.orderNavigatorProvider.get();
            steamSkillFragment.eventTracker = (EventTracker) appComponent.eventTrackerProvider.get();
        }
    }

    @Override
    public final Context I() {
        // Returns null, with no wrapper built, when the superclass has no context and the flag is
        // false.
        if (super.I() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
