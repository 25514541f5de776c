/*
 * Gives the account binding fragment its Dagger Hilt wiring. Attach wraps the host context once,
 * lazily builds a single FragmentComponentManager, and sets the fragment's navigator to the
 * AccountSecurityNavigator from the app component. getContext and the layout inflater expose the
 * wrapped context. The default ViewModel factory is routed through the fragment. The injected flag
 * limits field injection to one pass per instance.
 */
package com.pk.feature.login.account_binding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import unnamed.LoginFlowFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.AccountSecurityNavigator;
import unnamed.FragmentComponentImpl;

public abstract class Hilt_AccountBindingFragment extends LoginFlowFragment implements GeneratedComponentManager<Object> {
    /**
     * Set by initializeComponentContext from the fix flag; decides whether getContext may outlive
     * the platform context.
     */
    public boolean isHiltContext = false;

    public ContextWrapper componentContext;

    public boolean injected = false;

    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the creation of componentManager; reads of a ready manager take no lock.
     */
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Fails with IllegalStateException when the cached wrapper's activity differs from the new
        // host.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // If both overloads run on one attach, the second inject call returns at the flag check.
        this.inject();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the fix active, null is returned rather than a
        // wrapper.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The wrapper is fixed at first creation, so a detached and reattached instance keeps the
        // first one.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this clone get the wrapped context; the host's inflater is left
        // unchanged.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        // Set before the lookup, so a failing lookup is not retried on a later attach.
        this.injected = true;
        // The FragmentComponentImpl cast below assumes the component is that class; any other
        // implementation throws ClassCastException.
        final AccountBindingFragment_GeneratedInjector component = (AccountBindingFragment_GeneratedInjector) this.generatedComponent();
        ((AccountBindingFragment) this).navigator = (AccountSecurityNavigator) ((FragmentComponentImpl) component).appComponent.accountSecurityNavigatorProvider.get();
    }
}
