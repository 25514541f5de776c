package com.pk.feature.my_profile.withdraw;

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
import unnamed.GachaPrizeDependency;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ViewModelKeyHolder;
import unnamed.WebNavigator;
import unnamed.WithdrawComponent;

public abstract class Hilt_WithdrawFragment extends ComposeFragment implements FrameSource {
    public ComponentContextWrapper componentContext;
    public boolean contextAttached = false;
    public boolean injected = false;
    public final Object componentLock = new Object();

    /**
     * Runs at most once per instance; both attach paths call it, so only the first one resolves
     * the bindings.
     */
    public final void injectFields() {
        if (!injected) {
            injected = true;
            WithdrawComponent withdrawComponent = (WithdrawComponent) getGeneratedComponent();
            WithdrawFragment fragment = (WithdrawFragment) this;
            // The WithdrawComponent is treated as ApplicationComponentImpl, and the bindings are
            // read from its serviceLocator.
            ApplicationComponentImpl applicationComponent = (ApplicationComponentImpl) withdrawComponent;
            fragment.sheetController = (GachaPrizeDependency) applicationComponent.serviceLocator.gachaPrizeDependency.get();
            fragment.dialogManager = (WebNavigator) applicationComponent.serviceLocator.webNavigator.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null only when there is no host context and contextAttached is still false.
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
        // The check uses the wrapper made on a previous attach; on the first attach
        // componentContext is null and it passes.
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
        // Checked twice: once outside the lock for speed and again inside it, so concurrent first
        // calls build only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public volatile FragmentComponentManager componentManager;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned, not modified, so the parent inflater keeps its original context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelKeyHolder getDefaultViewModelProviderFactory() {
        return PaddingModifiers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Leaves an existing wrapper untouched, so later attaches reuse the first host context.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextAttached = ComposeHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }
}
