/*
 * Gives the players fragment a Hilt component and a context wrapper, then fills its navigator,
 * tracker and analytics fields once on attach. Both attach overloads share one path: wrap the
 * context, then inject. The injector reads providers from the app component reached through the
 * fragment component. The impression tracker is chosen by the type of the host activity. The
 * inflater and default ViewModel factory are routed through the same component.
 */
package com.pk.feature.players;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pk.playone.ui.main.MainActivity;
import com.pk.ui.interop.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.WebNavigator;
import unnamed.AnalyticsTracker;
import unnamed.AppCoroutineDispatchers;
import unnamed.AppNavigator;
import unnamed.AuthStateHolder;
import unnamed.ChatMessageSocket;
import unnamed.ComponentScopes;
import unnamed.FreeTrialNavigator;
import unnamed.ImpressionTracker;
import unnamed.OrderNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.AppComponent;
import unnamed.PlayerProfileNavigator;

/**
 * Hilt base class: wraps the fragment context and injects the fragment's dependencies on attach.
 */
public abstract class Hilt_PlayersFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer test skips the lock after the first call, and the
        // inner test stops two threads that both saw null from making two managers.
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
        if( (super.getContext()) == null && !disableGetContextFix )
            return null;

        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A wrapper kept from an earlier attach must belong to this same activity. Otherwise the
        // check fails with this message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragmentMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragmentMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper, so views inflated for this fragment see its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves injectable ViewModels and falls back to the superclass factory for
        // the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFragmentMembers() {
        // The flag is set before any provider is called. If a provider throws, the fragment stays
        // partly injected and a later attach will not retry.
        if (!injected) {
            injected = true;
            PlayersFragment_GeneratedInjector component = (PlayersFragment_GeneratedInjector) generatedComponent();
            PlayersFragment fragment = (PlayersFragment) this;
            // The cast exposes the app component and the activity component, which hold the
            // providers each field is read from.
            FragmentComponentImpl componentImpl = (FragmentComponentImpl) component;
            AppComponent serviceLocator = componentImpl.appComponent;
            // The fields are set under the names and types PlayersFragment declares (its handlers
            // read them so): analyticsContext is the tracker, the impression tracker is the main
            // activity's (one per activity; made as that one is elsewhere), gachaPrizeDependency is the app navigator, the reporter is the
            // analytics channel, likedUsersViewModelDependency the player-profile navigator and
            // scrollState the free-trial navigator, which has no binding.
            fragment.viewModelFactory = (AnalyticsTracker) serviceLocator.analyticsContextProvider.get();
            // The host is read from the activity component, not from getActivity().
            Activity host = componentImpl.activityComponent.activity;
            // Any host that is not MainActivity gets a tracker built for this fragment instance
            // alone, so it is not shared with other fragments.
            fragment.playerImpressionTracker = host instanceof MainActivity ? ((MainActivity) host).getPlayerImpressionTracker()
                    : new ImpressionTracker((AppCoroutineDispatchers) serviceLocator.dispatchersProvider.get(),
                    (ChatMessageSocket) serviceLocator.feedViewModelProvider.get(), ComponentScopes.scopeOf(serviceLocator.coroutineModule),
                    (AuthStateHolder) serviceLocator.authStateHolderProvider.get());
            fragment.appNavigator = (AppNavigator) serviceLocator.gachaPrizeDependencyProvider.get();
            fragment.analyticsChannel = (AnalyticsTracker) serviceLocator.analyticsTrackerProvider.get();
            fragment.orderNavigator = (OrderNavigator) serviceLocator.orderNavigatorProvider.get();
            fragment.playerProfileNavigator = (PlayerProfileNavigator) serviceLocator.likedUsersViewModelDependencyProvider.get();
            fragment.webNavigator = (WebNavigator) serviceLocator.webNavigatorProvider.get();
            // Built directly, so each injected fragment gets its own instance.
            fragment.freeTrialNavigator = new FreeTrialNavigator();
        }
    }
}
