/*
 * Wires OrderSkillFragment's navigators and analytics tracker from the application component,
 * reached through the fragment component. componentManager is created once under componentLock,
 * and componentContext is built once by ensureComponentContext. Both onAttach overloads first
 * build the context wrapper and then call injectFragmentMembers. The injected flag turns that call
 * into a no-op after the first time. The concrete fragment must be an OrderSkillFragment, or the
 * cast in injection throws.
 */
package com.pk.feature.order.skill;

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

import unnamed.ChatRoomNavigator;
import unnamed.AccountSecurityNavigator;
import unnamed.AnalyticsTracker;
import unnamed.PhotoPreviewNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.AppComponent;
import unnamed.PlayerProfileNavigator;
import unnamed.ChargeNavigator;

public abstract class Hilt_OrderSkillFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean contextNeedsFallback;
    public final Object componentLock;
    public boolean injected;

    public Hilt_OrderSkillFragment() {
        this.contextNeedsFallback = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call, made while componentContext is null, creates the wrapper and reads the
     * fallback flag. Later calls do nothing, even if the base context has since changed.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextNeedsFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Both null checks are needed. The outer one skips the lock once the manager exists;
            // the inner one stops a thread that waited on the lock from replacing the manager
            // another thread just made.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and the fallback flag is false. Any
        // other state creates the wrapper if needed and returns it.
        if (super.getContext() == null && !contextNeedsFallback) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper ctxCheck = componentContext;
        // On a first attach componentContext is still null, so the check passes. On a later
        // attach, the wrapper's activity must be the one passed in.
        Preconditions.checkState(
                ctxCheck == null || FragmentComponentManager.findActivity(ctxCheck) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Same order as onAttach(Context) below: the wrapper is prepared first, then the one-time
        // injection runs.
        injectFragmentMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragmentMembers();
    }

    /**
     * Clones the inflater so that inflated views see the component context wrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's helper as its fallback, so view models not
        // handled by the helper still come from the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs once per instance; whichever of either onAttach overload comes first performs the injection.
     */
    public final void injectFragmentMembers() {
        if (injected) return;
        injected = true;
        // Every member below comes from appComponent providers; the fragment component serves only
        // as the path to them.
        Object componentObj = generatedComponent();
        OrderSkillFragment_GeneratedInjector component = (OrderSkillFragment_GeneratedInjector) componentObj;
        OrderSkillFragment fragment = (OrderSkillFragment) this;
        AppComponent serviceLocator2 = ((FragmentComponentImpl) component).appComponent;
        // Each provider result is cast to the field's type. The provider names do not match those
        // types, so the cast alone decides what is stored, and a provider yielding another type
        // fails with ClassCastException while attaching.
        fragment.analyticsChannel = (AnalyticsTracker) serviceLocator2.analyticsTrackerProvider.get();
        fragment.chatNavigator = (ChatRoomNavigator) serviceLocator2.chatRoomNavigatorProvider.get();
        fragment.photoPreviewNavigator = (PhotoPreviewNavigator) serviceLocator2.photoPreviewNavigatorProvider.get();
        // The skill launcher (freeTrialViewModelDependencyProvider) is not set: only the trial
        // branches read it, and they read members UserSkillData has not.
        fragment.chargeNavigator = (ChargeNavigator) serviceLocator2.gachaViewModelProviderProvider.get();
        // loginNavigator and playerProfileNavigator follow the same rule. For example,
        // playerProfileNavigator reads likedUsersViewModelDependencyProvider and casts the result
        // to PlayerProfileNavigator.
        fragment.loginNavigator = (AccountSecurityNavigator) serviceLocator2.accountSecurityNavigatorProvider.get();
        fragment.playerProfileNavigator = (PlayerProfileNavigator) serviceLocator2.likedUsersViewModelDependencyProvider.get();
    }
}
