/*
 * Provides Hilt setup for the game fragment: a lazily made context wrapper tied to the fragment,
 * returned by getContext() and used for inflation, and one-time field injection that sets
 * webBridge. Each onAttach overload creates the wrapper and then calls injectFields(), which
 * obtains the component through generatedComponent(); the component manager is built once under
 * componentLock.
 */
package com.pk.feature.game;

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
import unnamed.ChargeNavigator;

public abstract class Hilt_GameFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean fieldsInjected = false;

    /**
     * Runs its body at most once per instance, because the flag is set before the component is
     * fetched; if generatedComponent() or a cast then throws, a later call will not retry.
     */
    public final void injectFields() {
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;
            GameFragment_GeneratedInjector component = (GameFragment_GeneratedInjector) generatedComponent();
            GameFragment fragment = (GameFragment) this;
            // The component is cast to FragmentComponentImpl to reach appComponent, and the
            // provider's result is cast to ChargeNavigator; either cast throws ClassCastException
            // on a different type.
            fragment.webBridge = (ChargeNavigator) ((FragmentComponentImpl) component).appComponent.gachaViewModelProviderProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Passes when no wrapper exists yet; if one does, it must resolve to the activity now
        // being attached, or IllegalStateException is thrown.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before injection, because generatedComponent() builds a manager that is tied to
        // this fragment.
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips locking once the manager exists, and the check repeated inside
        // the lock stops two racing threads from creating two managers.
        if (this.generatedComponentManager == null) {
            Object componentLock;
            componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned clone inflates views with a wrapper tied to this fragment as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory becomes the delegate inside Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is captured once, together with the wrapper, and getContext() reads it after the
            // host context becomes null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
