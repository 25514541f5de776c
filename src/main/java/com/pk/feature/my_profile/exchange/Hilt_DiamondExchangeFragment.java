/*
 * Connects the diamond exchange fragment to a Hilt fragment component and fills its
 * viewModelFactory field from an app-level provider. The component manager is built on first use
 * and shared by generatedComponent, the view model factory and inject. getContext returns the
 * context wrapper built on the first attach, and layout inflaters are cloned with a wrapper tied
 * to this fragment. Both onAttach overloads build the wrapper first and then inject, and the
 * injected flag allows only one injection per instance.
 */
package com.pk.feature.my_profile.exchange;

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
import unnamed.WebNavigator;

public abstract class Hilt_DiamondExchangeFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix = false;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager = null;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check on the volatile field skips the lock after the first call, and the inner
        // check prevents a second manager if two threads race.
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
        // Hilt's fragment factory handles the view models it can inject and defers all others to
        // the superclass factory it wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is only set here, so before the first attach it is false, and getContext
            // returns null whenever the base context is null.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: while detached, the base context is null, so the result is null; if the flag is
        // set, the wrapper from the last attach is returned.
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
        // An existing wrapper must point to this same activity; attaching to another host fails
        // here rather than keeping a component tied to the old one.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone inflates views with a context bound to this fragment, which is how those views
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
        // The flag is set before the lookup, so whichever onAttach overload runs second skips the
        // injection.
        this.injected = true;
        // The next line reads the app component's provider and stores the result in the subclass
        // field. Its cast means DiamondExchangeFragment is the only subclass that can be injected.
        DiamondExchangeFragment_GeneratedInjector diamondExchangeEntryPoint = (DiamondExchangeFragment_GeneratedInjector) generatedComponent();
        ((DiamondExchangeFragment) this).viewModelFactory = (WebNavigator) ((FragmentComponentImpl) diamondExchangeEntryPoint).appComponent.webNavigatorProvider.get();
    }
}
