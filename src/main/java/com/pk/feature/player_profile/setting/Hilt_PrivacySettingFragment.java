/*
 * Injects the privacy setting fragment through Dagger Hilt. On first attach, the fragment wraps
 * the host context and fetches the fragment component from a lazily created
 * FragmentComponentManager. It then fills urlBuilder, settingsRepository, accountSecurityNavigator
 * and webNavigator from providers on the application component. getContext returns the wrapper,
 * onGetLayoutInflater clones the inflater around a fragment-bound wrapper, and
 * getDefaultViewModelProviderFactory wraps the base factory for Hilt view models.
 */
package com.pk.feature.player_profile.setting;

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
import unnamed.AppComponent;
import unnamed.FragmentComponentImpl;
import unnamed.SettingsRepository;
import unnamed.UrlBuilder;
import unnamed.WebNavigator;

public abstract class Hilt_PrivacySettingFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();
    public boolean membersInjected = false;

    /**
     * Both attach overloads call this method. The flag is set before anything else, so the four
     * fields are assigned at most once per instance.
     */
    public final void injectFragmentMembers() {
        if (!this.membersInjected) {
            this.membersInjected = true;
            PrivacySettingFragment_GeneratedInjector component = (PrivacySettingFragment_GeneratedInjector) generatedComponent();
            PrivacySettingFragment fragment = (PrivacySettingFragment) this;
            // The cast assumes the component is a FragmentComponentImpl; a different type throws
            // ClassCastException here before any field is set.
            AppComponent applicationComponent = ((FragmentComponentImpl) component).appComponent;
            fragment.urlBuilder = (UrlBuilder) applicationComponent.urlBuilderProvider.get();
            fragment.settingsRepository = (SettingsRepository) applicationComponent.settingsRepositoryProvider.get();
            fragment.accountSecurityNavigator = (AccountSecurityNavigator) applicationComponent.accountSecurityNavigatorProvider.get();
            fragment.webNavigator = (WebNavigator) applicationComponent.webNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when unattached and hasBaseContext is false. Otherwise the wrapper is built
        // on demand and returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // A first attach has no wrapper and always passes this check. A later attach to a
        // different activity is rejected by checkState below.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragmentMembers();
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first, so super.getContext() is set before the wrapper is created
        // and the providers are read.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragmentMembers();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: one FragmentComponentManager per instance even under concurrent
        // first access.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // After the first call, the lock is skipped and the manager held in the volatile field is
        // reused.
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // hasBaseContext takes the FragmentGetContextFix flag for the host context. When that
            // flag is true, getContext keeps returning this wrapper after the host is gone.
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated from the cloned inflater see a wrapper bound to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
