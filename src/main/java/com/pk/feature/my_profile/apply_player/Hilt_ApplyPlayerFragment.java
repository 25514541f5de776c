/*
 * Connects the apply-player fragment to a Hilt fragment component and fills two of its fields from
 * app-level providers. The component manager is built lazily and shared by generatedComponent, the
 * view model factory and inject. The context wrapper built at attach is what getContext hands out,
 * and cloned layout inflaters carry a wrapper tied to the same fragment. Both onAttach overloads
 * build the wrapper before injecting, and the injected flag limits the field assignment to one run
 * per instance.
 */
package com.pk.feature.my_profile.apply_player;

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

import unnamed.AccountSecurityNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.WebNavigator;

public abstract class Hilt_ApplyPlayerFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix = false;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager = null;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists, the volatile read skips the lock, and
        // the second check inside it stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models it can inject and falls back to the superclass
        // factory passed in for all others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only here, so until the first attach it stays false and getContext
            // returns null whenever the base fragment has no context.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach or after detach the base context is null, so null comes back;
        // with the flag set, the wrapper built at attach is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must resolve to this same activity, so attaching
        // to a different host fails here instead of reusing a component built for the old one.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see a context tied to this fragment, which lets them
        // reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the lookups, so whichever onAttach overload runs second finds it
        // true and skips them.
        this.injected = true;
        ApplyPlayerFragment_GeneratedInjector applyPlayerEntryPoint = (ApplyPlayerFragment_GeneratedInjector) generatedComponent();
        // Only ApplyPlayerFragment may extend this class; any other subclass fails this cast with
        // ClassCastException.
        ApplyPlayerFragment applyPlayerFragment = (ApplyPlayerFragment) this;
        FragmentComponentImpl applicationComponentImpl = (FragmentComponentImpl) applyPlayerEntryPoint;
        // Each field is filled from a provider on the app component, reached through the fragment
        // component.
        applyPlayerFragment.webNavigator = (WebNavigator) applicationComponentImpl.appComponent.webNavigatorProvider.get();
        applyPlayerFragment.analytics = (AccountSecurityNavigator) applicationComponentImpl.appComponent.accountSecurityNavigatorProvider.get();
    }
}
