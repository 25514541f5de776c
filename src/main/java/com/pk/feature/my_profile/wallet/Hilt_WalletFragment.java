/*
 * Supplies the Hilt base for WalletFragment. Attach first builds a component context around the
 * host, then on the first attach only resolves the fragment's component and fills three fields
 * from its appComponent providers. The same wrapped context is returned by getContext and used by
 * onGetLayoutInflater, so views share the fragment's component. ViewModels come from Hilt's
 * fragment factory. The wrapper, the injected flag and the component manager are each set once and
 * never reset.
 */
package com.pk.feature.my_profile.wallet;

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
import unnamed.UrlBuilder;
import unnamed.WebNavigator;
import unnamed.ChargeNavigator;

public abstract class Hilt_WalletFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextAttached = false;
    /**
     * Raised before the casts below, so a failed cast still counts as injected and the next attach
     * skips injection.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public final void injectFields() {
        if (!injected) {
            injected = true;
            // generatedComponent creates the component on this first call, here inside attach once
            // the host is set.
            WalletFragment_GeneratedInjector walletComponent = (WalletFragment_GeneratedInjector) generatedComponent();
            WalletFragment fragment = (WalletFragment) this;
            // The WalletFragment_GeneratedInjector is cast to FragmentComponentImpl; a component of another
            // class throws ClassCastException here.
            FragmentComponentImpl applicationComponent = (FragmentComponentImpl) walletComponent;
            // The urlBuilderProvider result is cast to UrlBuilder, so viewModelFactory's declared
            // type in WalletFragment must accept a UrlBuilder.
            fragment.viewModelFactory = (UrlBuilder) applicationComponent.appComponent.urlBuilderProvider.get();
            // The fragment opens web pages through dialogManager and names navigator's type the
            // charge navigator: each field takes the binding of its own type.
            fragment.dialogManager = (WebNavigator) applicationComponent.appComponent.webNavigatorProvider.get();
            // Uses gachaViewModelProviderProvider, the same provider the Noble and Order bases
            // read for their ChargeNavigator fields.
            fragment.navigator = (ChargeNavigator) applicationComponent.appComponent.gachaViewModelProviderProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null only when the host context is gone and the fix-disabled flag is false; in every
        // other case the retained wrapper is built if needed and returned.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A second attach must come from the activity the wrapper was built for; a different
        // activity makes checkState throw IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) may already have run onAttach(Activity); both calls below are
        // guarded, so they do nothing the second time.
        super.onAttach(context);
        initComponentContext();
        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking on componentLock, with the volatile field, keeps a single
            // manager per fragment.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public volatile FragmentComponentManager componentManager;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a wrapper bound to this fragment, which lets inflated views
        // resolve bindings from its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Classes Hilt does not handle fall through to the superclass factory given as the
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Captures the first host context only, so the null check keeps both the wrapper and the flag
     * fixed for this instance.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
