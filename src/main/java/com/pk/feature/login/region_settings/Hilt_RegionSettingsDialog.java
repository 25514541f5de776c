/*
 * Gives the region settings dialog a Hilt fragment component. The first attach wraps the host
 * context in that component, and getContext and the layout inflater both hand out the wrapped
 * context, so inflated views and view models resolve through it. The component manager is built
 * lazily under a lock and shared by generatedComponent and the injection step. That step runs
 * once, on the first onAttach, and only resolves the component and checks its injector type.
 */
package com.pk.feature.login.region_settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pk.ui.interop.ComposeDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Dialog base for the region settings (no file in the tree; written as Hilt generates one, like
 * the other dialog bases): it wraps the context and inflater in the fragment component.
 */
public abstract class Hilt_RegionSettingsDialog extends ComposeDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null check in componentManager() sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;

    public boolean fragmentContextFixDisabled = false;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call the injection step; this flag keeps it to one run.
     */
    public boolean injected = false;

    public Hilt_RegionSettingsDialog() {
    }

    public final void ensureComponentContext() {
        // Built only on the first attach; later attaches keep this wrapper, which the check in
        // onAttach(Activity) requires to belong to the same activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private final LayoutInflater componentLayoutInflater(LayoutInflater baseInflater) {
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A retained dialog reattached to a new activity would keep a wrapper over the old one;
        // this fails fast instead.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectRegionSettingsDialogIfReady();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectRegionSettingsDialogIfReady();
    }

    /**
     * The cast throws if the resolved component does not implement the dialog's injector.
     */
    private void injectRegionSettingsDialogIfReady() {
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component is resolved and checked.
            ((RegionSettingsDialog_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Context getContext() {
        // Once detached, super.getContext() is null and so is the result, unless the flag read at
        // attach turned that off, in which case the kept wrapper is returned.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The clone inflates with the component wrapper, so the dialog's views see the injected
        // context.
        return componentLayoutInflater(super.onGetLayoutInflater(savedInstanceState));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves Hilt view models and passes others to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
