/*
 * Gives the quick-order fragment a Hilt component and a context wrapper, then sets its
 * preferences, navigators and campaign provider once on attach. The component manager is created
 * lazily and shared by injection, the inflater and the default ViewModel factory. Both attach
 * overloads run context setup and then the same guarded injection. Most values come from
 * app-component providers; the chat and skill navigators are made inline.
 */
package com.pk.feature.quick_order;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pk.ui.interop.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.SkillNavigator;
import unnamed.ChatNavigator;
import unnamed.AccountSecurityNavigator;
import unnamed.CampaignComposableProvider;
import unnamed.CouponNavigator;
import unnamed.AnalyticsTracker;
import unnamed.AppNavigator;
import unnamed.OrderNavigator;
import unnamed.ReportNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.AppComponent;
import unnamed.PlayerProfileNavigator;
import unnamed.ChargeNavigator;

/**
 * Hilt base class: wraps the fragment context and injects the fragment's dependencies on attach.
 */
public abstract class Hilt_QuickOrderFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays true after the first injection, so later attaches keep the fields already set.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while no base context exists and the flag is still false. Otherwise it
        // lazily builds the wrapper and keeps returning it.
        if( (super.getContext()) == null && !disableGetContextFix )
            return null;

        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The check compares the activity behind the stored wrapper with the new one. A first
        // attach passes because there is no wrapper yet.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragmentMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Can run after onAttach(Activity) within the same attach; the injected flag keeps
        // injection to one pass.
        injectFragmentMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Injectable ViewModels come from Hilt's factory; others use the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFragmentMembers() {
        // The flag flips before any provider call, so a failing provider leaves the remaining
        // fields unset for good.
        if (!injected) {
            injected = true;
            QuickOrderFragment_GeneratedInjector component = (QuickOrderFragment_GeneratedInjector) generatedComponent();
            QuickOrderFragment fragment = (QuickOrderFragment) this;
            // Every provider below hangs off the app component, so the fragment component is only
            // used to reach it.
            AppComponent serviceLocator = ((FragmentComponentImpl) component).appComponent;
            // The fields are set under the names and types QuickOrderFragment declares; the chat and
            // skill navigators are made here, as the activity component makes them for MainActivity.
            fragment.analyticsChannel = (AnalyticsTracker) serviceLocator.analyticsContextProvider.get();
            fragment.prefs = (SharedPreferences) serviceLocator.sharedPreferencesProvider.get();
            fragment.appNavigator = (AppNavigator) serviceLocator.gachaPrizeDependencyProvider.get();
            fragment.chargeNavigator = (ChargeNavigator) serviceLocator.gachaViewModelProviderProvider.get();
            fragment.loginNavigator = (AccountSecurityNavigator) serviceLocator.accountSecurityNavigatorProvider.get();
            fragment.reportNavigator = (ReportNavigator) serviceLocator.reportNavigatorProvider.get();
            fragment.couponNavigator = (CouponNavigator) serviceLocator.couponNavigatorProvider.get();
            fragment.orderNavigator = (OrderNavigator) serviceLocator.orderNavigatorProvider.get();
            fragment.playerProfileNavigator = (PlayerProfileNavigator) serviceLocator.likedUsersViewModelDependencyProvider.get();
            // These two are new objects per injection rather than provider results.
            fragment.chatNavigator = new ChatNavigator();
            fragment.skillNavigator = new SkillNavigator();
            fragment.campaignComposableProvider = (CampaignComposableProvider) serviceLocator.campaignComposableProviderProvider.get();
        }
    }
}
