/*
 * Gives the gift transfer fragment its Hilt setup: a context wrapper tied to the fragment, built
 * lazily, returned from getContext() and used for inflation, and a one-time injection that sets
 * webNavigator. Attach runs ensureComponentManager() and then injectFields(), which obtains the
 * component through generatedComponent(); the component manager is created once under
 * componentLock.
 */
package com.pk.feature.gift_transfer;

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

public abstract class Hilt_GiftTransferFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean fieldsInjected = false;

    public final void injectFields() {
        // Guarded so that the both onAttach overloads attach callbacks together inject only once.
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;
            GiftTransferFragment_GeneratedInjector component = (GiftTransferFragment_GeneratedInjector) generatedComponent();
            GiftTransferFragment fragment = (GiftTransferFragment) this;
            // Casts the component to FragmentComponentImpl to reach appComponent and the provider
            // result to WebNavigator; a different type throws ClassCastException. fieldsInjected
            // is already true here, so a throw is not retried on the next attach.
            fragment.webNavigator = (WebNavigator) ((FragmentComponentImpl) component).appComponent.webNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // A null host context yields null unless the stored flag is true; the flag is only set
        // when the wrapper is built, so in that case the existing wrapper is returned unchanged.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Passes on a first attach, when componentManager is null; on a repeat attach the wrapper
        // must belong to the same activity, or IllegalStateException is thrown.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must be in place before generatedComponent() builds the component.
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        // An unlocked volatile read comes first, then a second check inside synchronized, so only
        // one FragmentComponentManager is ever created for this fragment.
        if (this.generatedComponentManager == null) {
            Object componentLock;
            componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates with a wrapper tied to this fragment, so inflated views see that
        // wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is recorded together with the wrapper and later decides getContext() once the host
            // context is null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
