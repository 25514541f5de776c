/*
 * Attaches the decoration fragment to its dependency component and fills in four of its fields
 * from app-level providers. Both onAttach overloads build the context wrapper and then call
 * injectDependencies. That method fetches the component once and reads the providers from the
 * component's appComponent. The injected flag means the four fields are assigned together on the
 * first attach and are left untouched on any later one.
 */
package com.pk.feature.decoration;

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
import unnamed.AppNavigator;
import unnamed.PlayerProfileNavigator;
import unnamed.AppComponent;
import unnamed.UrlBuilder;
import unnamed.WebNavigator;

public abstract class Hilt_DecorationFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    /**
     * Shared by both onAttach overloads; the flag check makes the second call within the same
     * attach a no-op.
     */
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            DecorationFragment_GeneratedInjector decorationFragment_GeneratedInjector = (DecorationFragment_GeneratedInjector) generatedComponent();
            DecorationFragment decorationFragment = (DecorationFragment) this;
            // All four fields are filled from this one app-level component, so they come from the
            // same provider set.
            AppComponent serviceLocator2 = ((FragmentComponentImpl) decorationFragment_GeneratedInjector).appComponent;
            // Field names and provider types differ, so each assignment must keep its provider:
            // decorationConfig takes the gacha prize binding (AppNavigator).
            decorationFragment.decorationConfig = (AppNavigator) serviceLocator2.gachaPrizeDependencyProvider.get();
            decorationFragment.decorationSource = (PlayerProfileNavigator) serviceLocator2.likedUsersViewModelDependencyProvider.get();
            decorationFragment.decorationLoader = (WebNavigator) serviceLocator2.webNavigatorProvider.get();
            decorationFragment.decorationNavigator = (UrlBuilder) serviceLocator2.urlBuilderProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // The check passes when no wrapper exists yet, or when the existing wrapper resolves to
        // this same activity; any other activity throws IllegalStateException.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The Context overload performs no activity check, only wrapper setup and the one-time
        // injection.
        injectDependencies();
    }

    @Override
    public final Object generatedComponent() {
        // Lazy creation: no manager exists until the first request, and the locked re-check stops
        // a second one from being created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper bound to this fragment, so inflated views see the
        // fragment's component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFallback = false;
    public ContextWrapper componentContext;

    @Override
    public final Context getContext() {
        // Example: with no host context and the flag false, this returns null; otherwise it
        // returns the wrapper, building it on the first call.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
