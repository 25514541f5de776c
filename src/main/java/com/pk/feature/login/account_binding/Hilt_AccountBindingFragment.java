package com.pk.feature.login.account_binding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.AccountBindingComponent;
import unnamed.AccountSecurityNavigator;
import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ViewModelKeyHolder;

/**
 * Hilt base for AccountBindingFragment: wraps the context and injects the navigator once on first
 * attach.
 */
public abstract class Hilt_AccountBindingFragment extends ComposeFragment implements FrameSource {
    public boolean isHiltContext = false;

    public ComponentContextWrapper componentContext;

    public boolean injected = false;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ComponentContextWrapper componentContext = this.componentContext;
        // Stops a retained fragment from being attached to a new activity while holding a wrapper
        // around the old one.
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
        // Before attach this returns null like a plain fragment, unless the flag set at wrapper
        // creation says otherwise.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field ensures a single manager is created and then
        // seen by every thread.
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
        if (this.componentContext == null) {
            // Built only once; the flag is read from the same base context at that moment and not
            // refreshed later.
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.isHiltContext = ComposeHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this see the component-aware wrapper instead of the bare host
        // context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelKeyHolder getDefaultViewModelProviderFactory() {
        return PaddingModifiers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Guards against a second injection when both attach overloads run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Assumes the only subclass is AccountBindingFragment and the component is a
        // FragmentComponentImpl.
        final AccountBindingComponent component = (AccountBindingComponent) this.generatedComponent();
        ((AccountBindingFragment) this).navigator = (AccountSecurityNavigator) ((FragmentComponentImpl) component).serviceLocatorImpl.accountSecurityNavigatorProvider.get();
    }
}
