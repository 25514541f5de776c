/*
 * Connects the notification settings fragment to a Hilt fragment component. No fields are
 * assigned, so injection amounts to building the component once. The component manager is created
 * lazily and shared by generatedComponent and the view model factory. getContext returns the
 * context wrapper built on the first attach, and layout inflaters are cloned with a wrapper bound
 * to this fragment. Both onAttach overloads build the wrapper and then run the same guarded block.
 */
package com.pk.feature.my_profile.notif_settings;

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

public abstract class Hilt_NotifSettingsFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix = false;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager = null;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: after the first call no lock is taken, and
        // the inner check makes sure only one manager is built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory covers the view models it can inject and hands every other request to the
        // superclass factory it wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is only read here, so before the first attach it stays false, and
            // getContext returns null while the base context is null.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: once detached, the base context is null and null is returned, unless the flag
        // is set, in which case the wrapper from attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // If a wrapper exists, its activity must be the one being attached, so a fragment cannot
        // carry its component over to another host.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Injection is inlined here and in onAttach(Context); both share this flag so it runs once.
        if (this.injected) {
            return;
        }
        // The flag is set before the component is built, so the other overload returns early.
        this.injected = true;
        NotifSettingsFragment_GeneratedInjector notifSettingsEntryPoint = (NotifSettingsFragment_GeneratedInjector) generatedComponent();
        NotifSettingsFragment notifSettingsFragment = (NotifSettingsFragment) this;
        // Dereferencing the component makes a null one throw NullPointerException here; nothing is
        // assigned.
        notifSettingsEntryPoint.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater's context is tied to this fragment, so inflated views can resolve
        // its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // This is the same guard as in the Activity overload; whichever overload runs first does
        // the work.
        if (this.injected) {
            return;
        }
        this.injected = true;
        NotifSettingsFragment_GeneratedInjector notifSettingsEntryPoint = (NotifSettingsFragment_GeneratedInjector) generatedComponent();
        NotifSettingsFragment notifSettingsFragment = (NotifSettingsFragment) this;
        notifSettingsEntryPoint.getClass();
    }
}
