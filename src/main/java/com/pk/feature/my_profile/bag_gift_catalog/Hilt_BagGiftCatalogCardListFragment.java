/*
 * Connects the gift catalog card list fragment to a Hilt fragment component and fills its
 * viewModelFactory field from an app-level provider. generatedComponent builds the component
 * manager lazily, and that one manager serves both the view model factory and inject. The context
 * wrapper made on the first attach is returned by getContext, and layout inflaters are cloned with
 * a wrapper bound to this fragment. Each onAttach overload prepares the wrapper and then injects,
 * and the injected flag keeps the injection to one run.
 */
package com.pk.feature.my_profile.bag_gift_catalog;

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
import unnamed.PlayerProfileNavigator;

public abstract class Hilt_BagGiftCatalogCardListFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix = false;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager = null;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids locking once the manager is set, and the re-check under the
        // lock makes sure only one manager is ever built.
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
        // Wraps the superclass's default factory, so any view model Hilt cannot inject is still
        // created by that factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This flag is only read here, so it stays false until the first attach, and
            // getContext returns null while the base context is missing.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: when detached, the base context is null and null is returned, unless the flag
        // is set, in which case the wrapper built at attach comes back.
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
        // If a wrapper already exists, its activity must be the one being attached; a different
        // host fails the check, so a component is never reused across activities.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater's context is bound to this fragment, so inflated views can resolve
        // its component.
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
        // The flag is set before any lookup, so the second onAttach overload to run returns early.
        this.injected = true;
        // The component is cast to the injector type and then to FragmentComponentImpl. The next
        // line stores the provider's value in the subclass field, which makes
        // BagGiftCatalogCardListFragment the only subclass that can pass that cast.
        BagGiftCatalogCardListFragment_GeneratedInjector bagGiftCatalogEntryPoint = (BagGiftCatalogCardListFragment_GeneratedInjector) generatedComponent();
        ((BagGiftCatalogCardListFragment) this).viewModelFactory = (PlayerProfileNavigator) ((FragmentComponentImpl) bagGiftCatalogEntryPoint).appComponent.likedUsersViewModelDependencyProvider.get();
    }
}
