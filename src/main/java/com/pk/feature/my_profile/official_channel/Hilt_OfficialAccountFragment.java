/*
 * Connects the official account fragment to a Hilt fragment component. No fields are assigned, so
 * injection only builds the component once. generatedComponent lazily creates a single component
 * manager, which the view model factory also uses. The context wrapper made on the first attach is
 * returned by getContext, and layout inflaters are cloned with a wrapper tied to this fragment.
 * Each onAttach overload inlines the same injected-flag block after preparing the wrapper, so only
 * the overload that runs first does the work.
 */
package com.pk.feature.my_profile.official_channel;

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

public abstract class Hilt_OfficialAccountFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix = false;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager = null;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids the lock once the manager exists, and the check repeated under
        // the lock stops a second manager from being built.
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
        // Any view model that Hilt's factory does not inject is created by the superclass factory
        // passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is only set here, so it is false before the first attach, and getContext
            // returns null whenever the base context is missing.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: while detached, the base context is null, so null comes back; with the flag
        // set, the wrapper from attach is returned instead.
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
        // A wrapper from an earlier attach must belong to this same activity; attaching to another
        // host fails here rather than reusing the old component.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Shared with onAttach(Context): the first overload to reach this point sets the flag, and
        // the other returns.
        if (this.injected) {
            return;
        }
        this.injected = true;
        OfficialAccountFragment_GeneratedInjector officialAccountEntryPoint = (OfficialAccountFragment_GeneratedInjector) generatedComponent();
        OfficialAccountFragment officialAccountFragment = (OfficialAccountFragment) this;
        // Dereferencing the component makes a null one throw NullPointerException; no field is
        // assigned.
        officialAccountEntryPoint.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the clone see a context bound to this fragment, so they can reach
        // its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag was already set if the Activity overload ran first, and then nothing below
        // runs.
        if (this.injected) {
            return;
        }
        this.injected = true;
        OfficialAccountFragment_GeneratedInjector officialAccountEntryPoint = (OfficialAccountFragment_GeneratedInjector) generatedComponent();
        OfficialAccountFragment officialAccountFragment = (OfficialAccountFragment) this;
        officialAccountEntryPoint.getClass();
    }
}
