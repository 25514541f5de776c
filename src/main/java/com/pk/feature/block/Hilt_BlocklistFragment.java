/*
 * Base for BlocklistFragment that joins it to Hilt. It wraps the fragment's context so the
 * fragment's component can be found, creates that component lazily and supplies Hilt's view model
 * factory. On attach it checks that the host activity has not changed and marks injection as done
 * once. BlocklistFragment has no fields to inject, so only the component lookup and cast run.
 */
package com.pk.feature.block;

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

public abstract class Hilt_BlocklistFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context, made once by injectIfNeeded and never cleared here.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContext = false;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built
     * under componentManagerLock.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the first injection, so later onAttach calls skip it.
     */
    public boolean injected = false;

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper, from the base context; getContext uses it to
            // decide whether to return null after detach.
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
        // With the fix on, a detached fragment reports no context; with the fix disabled, the
        // wrapper made earlier is still returned.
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
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // the new one, and checkState throws IllegalStateException if a retained fragment is
        // re-attached elsewhere.
        boolean sameContext = componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            BlocklistFragment_GeneratedInjector component = (BlocklistFragment_GeneratedInjector) generatedComponent();
            BlocklistFragment fragment = (BlocklistFragment) this;
            // BlocklistFragment has nothing to inject; only the component is checked
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            BlocklistFragment_GeneratedInjector component = (BlocklistFragment_GeneratedInjector) generatedComponent();
            BlocklistFragment fragment = (BlocklistFragment) this;
            // BlocklistFragment has nothing to inject; only the component is checked
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context wrapped around this inflater's context and tied to
        // this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
