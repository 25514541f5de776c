/*
 * Hooks the mail verification step of account migration into Dagger Hilt with no fields to inject.
 * Attach wraps the host context once and resolves the fragment's component, which one
 * FragmentComponentManager creates lazily and keeps. The wrapper is what getContext and the layout
 * inflater expose, and ViewModels come from a factory built around this fragment. Resolution runs
 * at most once per instance, guarded by the injected flag.
 */
package com.pk.feature.login.account_migration.email_verification;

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

public abstract class Hilt_AccountMigrationMailVerifyFragment extends LoginFlowFragment implements GeneratedComponentManager<Object> {
    /**
     * Records the fix flag at wrapping time and decides what getContext returns once the platform
     * context is null.
     */
    public boolean isHiltContext = false;

    public ContextWrapper componentContext;

    public boolean injected = false;

    /**
     * Volatile, because generatedComponent reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A retained instance moved to a new activity fails this check, because the old wrapper
        // would still be in use.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (this.injected) {
            return;
        }
        // Set first, so the resolution below is not retried on a later attach, even if it throws.
        this.injected = true;
        // Nothing to inject; only the component is resolved.
        ((AccountMigrationMailVerifyFragment_GeneratedInjector) this.generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // This overload skips the activity check and goes straight to the wrapper.
        this.initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing to inject; only the component is resolved.
        ((AccountMigrationMailVerifyFragment_GeneratedInjector) this.generatedComponent()).getClass();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the fix flag was disabled when the wrapper was made.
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
                // Only the first caller inside the lock builds the manager; any others find it
                // already set.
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
            // Read from the same platform context that was just wrapped.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated from the clone resolve the wrapped context; the host inflater is
        // unchanged.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the superclass factory for the base behaviour.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
