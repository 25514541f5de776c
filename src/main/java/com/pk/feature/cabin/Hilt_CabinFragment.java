/*
 * Base for CabinFragment that connects it to Hilt and fills five of its fields from app-wide
 * bindings. The context wrapper and the disable flag are set when first needed, and the component
 * manager is created lazily under a lock. Both onAttach overloads end in injectFragmentMembers,
 * whose flag makes the field writes happen at most once per instance. The Activity overload first
 * checks that a re-attach targets the same activity.
 */
package com.pk.feature.cabin;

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
import unnamed.ChargeNavigator;
import unnamed.ChatRoomNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.UrlBuilder;
import unnamed.WebNavigator;

public abstract class Hilt_CabinFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContext = false;
    /**
     * Double-checked: the volatile field is read outside the lock and the manager is created
     * inside it, so concurrent callers share one manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // super.getContext() is used here, not getContext(), because the override calls back
            // into this method.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and the fix is enabled; otherwise the
        // cached wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        boolean sameContext = componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity;
        // Throws IllegalStateException if the wrapper was built for a different activity.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        injectFragmentMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        injectFragmentMembers();
    }

    /**
     * Runs from either onAttach overload; after the first run it does nothing, so a re-attach
     * keeps the first values.
     */
    public final void injectFragmentMembers() {
        if (!this.injected) {
            this.injected = true;
            CabinFragment_GeneratedInjector component = (CabinFragment_GeneratedInjector) generatedComponent();
            CabinFragment fragment = (CabinFragment) this;
            // The cast assumes the generated injector is a FragmentComponentImpl, whose
            // appComponent holds the providers read below.
            AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
            fragment.urlBuilder = (UrlBuilder) appComponent.urlBuilderProvider.get();
            fragment.webNavigator = (WebNavigator) appComponent.webNavigatorProvider.get();
            // The ChargeNavigator binding goes into the field named gachaViewModelProvider.
            fragment.gachaViewModelProvider = (ChargeNavigator) appComponent.gachaViewModelProviderProvider.get();
            fragment.chatRoomNavigator = (ChatRoomNavigator) appComponent.chatRoomNavigatorProvider.get();
            // Each provider is queried once per fragment instance, at the first attach.
            fragment.accountSecurityNavigator = (AccountSecurityNavigator) appComponent.accountSecurityNavigatorProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that views inflated here see the fragment's wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
