/*
 * Injects an order navigator, taken from the app component reached through the Hilt fragment
 * component, into a Compose-based fragment. Attaching in either form builds the context wrapper
 * and then calls injectIfNeeded. That method gets the component from the lazily made manager and
 * reads orderNavigatorProvider on its appComponent. The same fields are shared by getContext, the
 * inflater wrapper and the view-model factory, which keeps the wrapper single and injection to one
 * pass per instance.
 */
package com.pk.feature.skill.steam;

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
import unnamed.AppComponent;
import unnamed.OrderNavigator;

public abstract class Hilt_SteamSkillFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextAvailable;
    /**
     * Read without the lock on the fast path, so volatile ensures the reference is never seen
     * half-built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SteamSkillFragment() {
        contextAvailable = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null test under the lock stops two threads that both passed the first
                // test from creating two managers.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        // Rejects an attach whose activity differs from the one the existing wrapper resolves to;
        // with no wrapper yet, the check passes.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass runs first so that super.getContext() is set before the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated after this get the fragment-wrapping context through the cloned inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls from getContext reuse it.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The flag is set first, so repeat calls from either onAttach overload do not inject again.
        if (!injected) {
            injected = true;
            SteamSkillFragment_GeneratedInjector steamSkillFragment_GeneratedInjector = (SteamSkillFragment_GeneratedInjector) generatedComponent();
            SteamSkillFragment steamSkillFragment = (SteamSkillFragment) this;
            // The navigator comes from providers on the app component; any other component type fails
            // here with ClassCastException.
            AppComponent appComponent = ((FragmentComponentImpl) steamSkillFragment_GeneratedInjector).appComponent;
            // Each injection calls get() on the provider once, and the result is cast to
            // OrderNavigator before being stored.
            steamSkillFragment.orderNavigator = (OrderNavigator) appComponent.orderNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the superclass context is null and contextAvailable is false. In
        // every other case it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
