/*
 * Hilt base class for the admirers list fragment that handles member injection and context
 * wrapping. Either onAttach overload wraps the host context and then injects three fields of the
 * subclass once, taking them from the app component reached through a fragment component that is
 * built on first use. getContext and onGetLayoutInflater hand out Hilt-wrapped contexts, and the
 * default view-model factory is routed through Hilt.
 */
package com.pk.feature.admiration;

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
import unnamed.ChatRoomNavigator;
import unnamed.AppComponent;
import unnamed.UrlBuilder;
import unnamed.WebNavigator;

public abstract class Hilt_AdmirersListFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the base context and then reused; it stays null until attach, or until a
     * getContext call made while a base context is present.
     */
    public ContextWrapper hiltContext;
    /**
     * True when the get-context fix is disabled; getContext then keeps returning the cached
     * wrapper after the base context goes null.
     */
    public boolean contextWrapped = false;
    /**
     * Volatile so the unlocked check in generatedComponent sees a fully built manager; the lock
     * ensures only one manager is made.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            // Set before injecting so the second onAttach overload, or a later reattach, skips the
            // block.
            injected = true;
            AdmirersListFragment AdmirersListFragment = (AdmirersListFragment) this;
            AppComponent serviceLocator2 = ((FragmentComponentImpl) ((AdmirersListFragment_GeneratedInjector) generatedComponent())).appComponent;
            AdmirersListFragment.viewModelFactory = (ChatRoomNavigator) serviceLocator2.chatRoomNavigatorProvider.get();
            AdmirersListFragment.navigator = (WebNavigator) serviceLocator2.webNavigatorProvider.get();
            AdmirersListFragment.analyticsTracker = (UrlBuilder) serviceLocator2.urlBuilderProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Detached with the fix active: return null rather than a stale wrapper.
        if (super.getContext() == null && !contextWrapped) {
            return null;
        }
        ensureContextWrapper();
        return hiltContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = hiltContext;
        // Throws if a wrapper already exists for a context whose activity differs from the one
        // passed in.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context wrapped around this fragment, so component lookups
        // made from them reach it.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory passed here as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
