/*
 * Wires the guild info fragment into Dagger Hilt. On attach it wraps the host context once, lazily
 * builds a single FragmentComponentManager, and fills the fragment's view-model factory and two
 * navigators from the app component's providers. getContext and the layout inflater both hand out
 * the wrapped context, so lookups through them reach the fragment's component. The default
 * ViewModel factory is routed through the same fragment. Each attach first ensures the wrapper
 * exists and then injects, at most once per instance.
 */
package com.pk.feature.guild.guild_info;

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

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import unnamed.AccountSecurityNavigator;
import unnamed.ActionScope;
import unnamed.AppNavigator;
import unnamed.AuthKeeper;
import unnamed.FragmentComponentImpl;
import unnamed.GuildInfoViewModelFactory;
import unnamed.GuildRepository;
import unnamed.UserRepository;

public abstract class Hilt_GuildInfoFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    /**
     * Holds the get-context fix flag as read at wrapping time; when true, getContext keeps
     * returning the wrapper even after the platform context is gone.
     */
    public boolean isHiltContext = false;

    public ContextWrapper componentContext;

    /**
     * Set before injection starts, so repeated attaches, or both onAttach overloads running on one
     * attach, inject only once.
     */
    public boolean injected = false;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A retained instance re-attached to another activity fails here, because the cached
        // wrapper, built once, belongs to the first activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final Context getContext() {
        // With no platform context and the fix active, the fragment is not attached, so null is
        // returned instead of the old wrapper.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: racing threads create only one manager, and every request then
        // asks that manager for the component.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Built only on the first call; later attaches reuse it, which is why the Activity
        // overload checks the activity before this runs.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries the wrapped context for views inflated from it, while the host's own
        // inflater is left unchanged.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed in as the delegate for the fragment-aware factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        // Marked before the component lookup, so if the lookup throws, later attaches skip
        // injection rather than retry it.
        this.injected = true;
        // The FragmentComponentImpl cast below requires the component to be that class; any other
        // implementation throws ClassCastException.
        final GuildInfoFragment_GeneratedInjector component = (GuildInfoFragment_GeneratedInjector) this.generatedComponent();
        final GuildInfoFragment guildInfoFragment = (GuildInfoFragment) this;
        final FragmentComponentImpl componentImpl = (FragmentComponentImpl) component;
        // The fragment's fields from the singletons: the view-model factory over the guild
        // repository, the signed-in user and the user search, the AppNavigator binding, the account navigator.
        guildInfoFragment.viewModelFactory = new GuildInfoViewModelFactory((GuildRepository) componentImpl.appComponent.guildRepositoryProvider.get(),
                new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.appComponent.appContextHolder)),
                (AuthKeeper) componentImpl.appComponent.authKeeperProvider.get(),
                (UserRepository) componentImpl.appComponent.userRepositoryProvider.get());
        // Each injection builds a fresh ActionScope over the application context, while the
        // repositories and navigators come from app-level providers.
        guildInfoFragment.navigator = (AppNavigator) componentImpl.appComponent.appNavigatorProvider.get();
        guildInfoFragment.dependencies = (AccountSecurityNavigator) componentImpl.appComponent.accountSecurityNavigatorProvider.get();
    }
}
