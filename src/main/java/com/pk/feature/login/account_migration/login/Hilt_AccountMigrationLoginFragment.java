/*
 * Hooks the login step of account migration into Dagger Hilt with no fields to inject. Each attach
 * wraps the host context once and resolves the fragment's component, built lazily by one
 * FragmentComponentManager under a lock. getContext and the layout inflater return that wrapper,
 * and the default ViewModel factory is wrapped around this fragment. The injected flag keeps
 * resolution to a single pass per instance.
 */
package com.pk.feature.login.account_migration.login;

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

public abstract class Hilt_AccountMigrationLoginFragment extends LoginFlowFragment implements GeneratedComponentManager<Object> {
    /**
     * When true, getContext hands back the wrapper even after the platform context becomes null.
     */
    public boolean isHiltContext = false;

    public ContextWrapper componentContext;

    public boolean injected = false;

    /**
     * Null until the first generatedComponent call, then fixed for the life of the fragment.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // The cached wrapper must belong to this activity; if it does not, checkState throws
        // IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (this.injected) {
            return;
        }
        // Set first, so later attaches skip resolution even if it throws.
        this.injected = true;
        // Nothing to inject; only the component is resolved.
        ((AccountMigrationLoginFragment_GeneratedInjector) this.generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // No activity check on this path; an existing wrapper is kept.
        this.initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing to inject; only the component is resolved.
        ((AccountMigrationLoginFragment_GeneratedInjector) this.generatedComponent()).getClass();
    }

    @Override
    public final Context getContext() {
        // Not attached and fix active gives null, not a stale wrapper.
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
                // Re-checked inside the lock so that two racing callers still create only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the same platform context as the wrapper.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone gives inflated views the wrapped context and leaves the host inflater
        // untouched.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory serves as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
