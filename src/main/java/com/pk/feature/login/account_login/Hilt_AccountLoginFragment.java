/*
 * Attaches the account login fragment to Dagger Hilt with nothing to inject. Each attach wraps the
 * host context once and resolves the fragment's component, which is built lazily under a lock and
 * then reused. getContext and the layout inflater hand out that wrapper, and the default ViewModel
 * factory is built around this fragment. The injected flag keeps resolution to one pass per
 * instance.
 */
package com.pk.feature.login.account_login;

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

public abstract class Hilt_AccountLoginFragment extends LoginFlowFragment implements GeneratedComponentManager<Object> {
    /**
     * True when the fix flag is disabled, letting getContext return the wrapper after detach.
     */
    public boolean isHiltContext = false;

    public ContextWrapper componentContext;

    /**
     * Shared by both onAttach overloads, so that running both resolves the component only once.
     */
    public boolean injected = false;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Rejects a second attach to a different activity, since the wrapper is built only once
        // and stays tied to the first.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (this.injected) {
            return;
        }
        // The cast that follows fails with ClassCastException if the component lacks
        // AccountLoginFragment_GeneratedInjector.
        this.injected = true;
        // Nothing to inject; only the component is resolved.
        ((AccountLoginFragment_GeneratedInjector) this.generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // No activity check here; the wrapper from a prior attach is reused as is.
        this.initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing to inject; only the component is resolved.
        ((AccountLoginFragment_GeneratedInjector) this.generatedComponent()).getClass();
    }

    @Override
    public final Context getContext() {
        // Null means detached or not yet attached, unless the fix flag is disabled.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Unlocked first check keeps the common path cheap; the locked re-check stops a second
        // manager being built.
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
        if (this.componentContext == null) {
            // Taken from the same platform context as the wrapper above.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning leaves the host inflater untouched while new views see the component-aware
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
