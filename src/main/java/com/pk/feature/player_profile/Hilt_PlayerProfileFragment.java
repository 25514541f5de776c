/*
 * Fills PlayerProfileFragment's collaborators when it first attaches. A clipboard helper comes
 * from the activity component, and navigators, analytics, shared preferences and a campaign
 * composable provider come from the application component. A feed composable provider is built
 * directly. The component manager is created lazily and only once under componentLock, and
 * componentContext is built once by ensureComponentContext and returned by getContext.
 * onGetLayoutInflater wraps its inflater with a separate wrapper tied to this fragment. Both
 * onAttach overloads prepare the context and then call injectFragmentMembers, whose injected flag
 * limits it to one run per instance.
 */
package com.pk.feature.player_profile;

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

import unnamed.AccountSecurityNavigator;
import unnamed.AnalyticsTracker;
import unnamed.AppNavigator;
import unnamed.CampaignComposableProvider;
import unnamed.ChargeNavigator;
import unnamed.FeedComposableProvider;
import unnamed.FragmentComponentImpl;
import unnamed.OrderNavigator;
import unnamed.PhotoPreviewNavigator;
import unnamed.ReportNavigator;
import unnamed.WebNavigator;

public abstract class Hilt_PlayerProfileFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a manager assigned inside the lock is fully visible to threads that later read
     * it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean contextNeedsFallback;
    public final Object componentLock;
    /**
     * Set by the first injectFragmentMembers call and never reset, so a fragment that detaches and
     * reattaches keeps its first set of members.
     */
    public boolean injected;

    public Hilt_PlayerProfileFragment() {
        this.contextNeedsFallback = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Runs its body only while componentContext is null. After that the wrapper and the fallback
     * flag stay fixed.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context baseCtx = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseCtx, this);
            // Read again after the wrapper is built; getContext() uses it to decide between null and the
            // wrapper.
            contextNeedsFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Locking only happens while the manager is still null; once it is set, callers read
            // the volatile field and skip the lock.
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
        // A detached fragment with the fallback flag off answers null here before any wrapper is
        // created or reused.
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
        // findActivity resolves the wrapper's activity. A mismatch means this instance was carried
        // over to another activity, and checkState throws IllegalStateException.
        Preconditions.checkState(
                ctxCheck == null || FragmentComponentManager.findActivity(ctxCheck) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        injectFragmentMembers();
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        ensureComponentContext();
        // The Context overload skips the activity check and goes straight to wrapping and one-time
        // injection.
        injectFragmentMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base0 = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper per call, separate from componentContext; only the cloned inflater uses
        // it.
        ContextWrapper newCtx = FragmentComponentManager.createContextWrapper(base0, this);
        return base0.cloneInContext(newCtx);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's helper receives the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFragmentMembers() {
        if (injected) {
            return;
        }
        // The flag is set before any provider is called, so if a provider throws, another onAttach
        // will not attempt the injection again.
        injected = true;

        Object compObj = generatedComponent();
        PlayerProfileFragment_GeneratedInjector gc = (PlayerProfileFragment_GeneratedInjector) compObj;

        PlayerProfileFragment typed = (PlayerProfileFragment) this;

        // The fragment's fields, by type from the providers the base read (its field names
        // differed from the fragment's). The source holder, free trial, user repository, album and
        // decoration launchers, share and profile routers, chat-room navigator and image loader
        // reads have no binding or no field the fragment reads. The report navigator is the
        // component's; the feed's composables are made as MainActivity's injector makes them.
        FragmentComponentImpl component = (FragmentComponentImpl) gc;
        // The only member taken from the activity component; all others below come from
        // appComponent or are constructed here.
        typed.clipboardHelper = component.activityComponent.clipboardHelperProvider.get();
        typed.analyticsChannel = (AnalyticsTracker) component.appComponent.analyticsTrackerProvider.get();
        typed.sharedPreferences = (SharedPreferences) component.appComponent.sharedPreferencesProvider.get();
        // The stored type comes from the cast, not the provider name. appNavigator reads
        // gachaPrizeDependencyProvider, and gachaViewModelProvider is cast to ChargeNavigator. A
        // mismatched provider fails with ClassCastException during attach.
        typed.appNavigator = (AppNavigator) component.appComponent.gachaPrizeDependencyProvider.get();
        typed.loginNavigator = (AccountSecurityNavigator) component.appComponent.accountSecurityNavigatorProvider.get();
        typed.orderNavigator = (OrderNavigator) component.appComponent.orderNavigatorProvider.get();
        typed.gachaViewModelProvider = (ChargeNavigator) component.appComponent.gachaViewModelProviderProvider.get();
        typed.photoPreviewNavigator = (PhotoPreviewNavigator) component.appComponent.photoPreviewNavigatorProvider.get();
        typed.reportNavigator = (ReportNavigator) component.appComponent.reportNavigatorProvider.get();
        typed.webNavigator = (WebNavigator) component.appComponent.webNavigatorProvider.get();
        // Constructed with new on each injection rather than obtained from a provider, so each
        // fragment instance gets its own, created without arguments.
        typed.feedComposableProvider = new FeedComposableProvider();
        typed.campaignComposableProvider = (CampaignComposableProvider) component.appComponent.campaignComposableProviderProvider.get();
    }
}
