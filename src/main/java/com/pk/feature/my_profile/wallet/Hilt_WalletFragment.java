package com.pk.feature.my_profile.wallet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ApplicationComponentImpl;
import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.UrlBuilder;
import unnamed.ViewModelKeyHolder;
import unnamed.WalletComponent;
import unnamed.WebNavigator;
import unnamed.GachaViewModelProvider;

public abstract class Hilt_WalletFragment extends ComposeFragment implements FrameSource {
    public ComponentContextWrapper componentContext;
    public boolean contextAttached = false;
    public boolean injected = false;
    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads; the injected flag keeps the fields from being assigned
     * twice when both run.
     */
    public final void injectFields() {
        if (!injected) {
            // The flag is set before resolution, so a failure part-way is not retried on reattach.
            injected = true;
            WalletComponent walletComponent = (WalletComponent) getGeneratedComponent();
            WalletFragment fragment = (WalletFragment) this;
            // The WalletComponent is cast to ApplicationComponentImpl; a component of another
            // class throws ClassCastException here.
            ApplicationComponentImpl applicationComponent = (ApplicationComponentImpl) walletComponent;
            fragment.viewModelFactory = (UrlBuilder) applicationComponent.serviceLocator.urlBuilder.get();
            fragment.dialogManager = (GachaViewModelProvider) applicationComponent.serviceLocator.gachaViewModelProvider.get();
            fragment.navigator = (WebNavigator) applicationComponent.serviceLocator.webNavigator.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, and with contextAttached still false, callers get null rather than a
        // wrapper built around a null context.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = componentContext;
        // A second attach against a different activity than the one the existing wrapper resolves
        // to throws an IllegalStateException carrying this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFields();
    }

    @Override
    public final Object getGeneratedComponent() {
        // Lazy, thread-safe creation; volatile ensures other threads never see a partly built
        // manager.
        if (componentManager == null) {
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
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelKeyHolder getDefaultViewModelProviderFactory() {
        return PaddingModifiers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Idempotent; the first context seen wins, and contextAttached is fixed at that moment.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextAttached = ComposeHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }
}
