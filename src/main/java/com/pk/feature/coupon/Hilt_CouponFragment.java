/*
 * Ties the coupon fragment to its dependency component and a component-aware context. Attaching
 * builds the wrapper once and then runs a single guarded injection step, which reads the component
 * but assigns no field. The component itself comes from a FragmentComponentManager that is created
 * only on first request.
 */
package com.pk.feature.coupon;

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

public abstract class Hilt_CouponFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // A repeat attach must come from the same activity the existing wrapper resolves to; a
        // different one makes checkState throw IllegalStateException.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            CouponFragment_GeneratedInjector component = (CouponFragment_GeneratedInjector) generatedComponent();
            CouponFragment fragment = (CouponFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            CouponFragment_GeneratedInjector component = (CouponFragment_GeneratedInjector) generatedComponent();
            CouponFragment fragment = (CouponFragment) this;
            // getClass() here serves only to dereference the component, so a null component fails
            // with NullPointerException during attach.
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids taking the lock on every call; the second, inside the lock,
        // prevents a duplicate manager when two threads arrive together.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFallback = false;
    public ContextWrapper componentContext;

    @Override
    public final Context getContext() {
        // Example: with no host context and the flag false, the result is null. Once a host
        // context exists, the wrapper is built on the first call and reused afterwards.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // Runs only while componentContext is null, so the wrapper and the flag are each
            // computed a single time per instance.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
