/*
 * Supplies Hilt setup for the gift transaction fragment: a lazily created context wrapper tied to
 * the fragment, returned by getContext() and used for inflation, and one-time injection of four
 * fields. Both onAttach overloads build the wrapper before calling injectFields(), which fetches
 * the component through generatedComponent(). The component manager is created once under
 * componentLock, and fieldsInjected keeps injection from repeating when both overloads run.
 */
package com.pk.feature.gift_transaction;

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

import unnamed.AppNavigator;
import unnamed.ChargeNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.AppComponent;
import unnamed.PlayerProfileNavigator;
import unnamed.WebNavigator;

public abstract class Hilt_GiftTransactionFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean fieldsInjected = false;

    /**
     * The flag is set before the component is fetched, so the body runs at most once per instance,
     * even if a later step throws.
     */
    public final void injectFields() {
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;
            GiftTransactionFragment_GeneratedInjector component = (GiftTransactionFragment_GeneratedInjector) generatedComponent();
            GiftTransactionFragment fragment = (GiftTransactionFragment) this;
            // appComponent is read once and shared by the four assignments below; each provider
            // result is cast to the field's declared type, and a mismatch throws
            // ClassCastException.
            AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
            fragment.chargeNavigator = (ChargeNavigator) appComponent.gachaViewModelProviderProvider.get();
            fragment.navigator = (AppNavigator) appComponent.appNavigatorProvider.get();
            fragment.viewModelFactory = (PlayerProfileNavigator) appComponent.likedUsersViewModelDependencyProvider.get();
            fragment.webNavigator = (WebNavigator) appComponent.webNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // While the host context is null this returns null unless the flag is true; that flag is
        // only set when the wrapper is built, so in that case the call below does nothing and the
        // existing wrapper is returned.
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
        // No wrapper yet means this is the first attach and the check passes; otherwise the
        // wrapper's activity must be this one, or IllegalStateException is thrown.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // The outer volatile check avoids locking on later calls; the inner check under the lock
        // keeps two threads from each creating a manager.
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
        // Views inflated by the clone receive a wrapper tied to this fragment instead of the
        // inflater's own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the same host context just wrapped, and getContext() relies on it after
            // that context is gone.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
