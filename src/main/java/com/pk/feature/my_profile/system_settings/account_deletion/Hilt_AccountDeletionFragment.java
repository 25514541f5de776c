/*
 * Connects AccountDeletionFragment to Hilt. Each onAttach overload wraps the host context. On the
 * first attach it also fetches the generated component, which makes FragmentComponentManager build
 * it, and casts the component to the subclass injector type, but assigns no fields from it.
 * getContext and onGetLayoutInflater expose the wrapped context, and the default ViewModel factory
 * goes through Hilt's fragment factory.
 */
package com.pk.feature.my_profile.system_settings.account_deletion;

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

public abstract class Hilt_AccountDeletionFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Becomes true only when FragmentGetContextFix reports the fix disabled, which keeps
     * getContext returning the wrapper after the host context is gone.
     */
    public boolean contextAttached = false;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and the fix-disabled flag is false,
        // as after a detach with the fix enabled.
        if ((super.getContext() == null) && !contextAttached) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // If a wrapper already exists, it must belong to this same activity; otherwise checkState
        // throws IllegalStateException, since nothing here rebuilds the wrapper or the component.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag flips before the lookup, so the component is requested on the first attach
        // only, even when super.onAttach(context) has already passed through onAttach(Activity).
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement
            // AccountDeletionFragment_GeneratedInjector; because the flag is already true, no
            // later attach repeats the lookup.
            AccountDeletionFragment_GeneratedInjector component = (AccountDeletionFragment_GeneratedInjector) generatedComponent();
            AccountDeletionFragment fragment = (AccountDeletionFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The super call can reach onAttach(Activity) first, and in that case the guard below
        // skips the second lookup.
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            AccountDeletionFragment_GeneratedInjector component = (AccountDeletionFragment_GeneratedInjector) generatedComponent();
            AccountDeletionFragment fragment = (AccountDeletionFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The volatile field and the re-check inside the lock give exactly one manager even
            // when two threads call this together.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt-annotated ViewModels and hands any other class to the
        // superclass factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper is built once from the first host context; contextAttached records the
     * FragmentGetContextFix check made on that same context.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
