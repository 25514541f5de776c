/*
 * Attaches the selectable coupon fragment to its dependency component and fills in its
 * couponRepository field. Each onAttach overload builds the context wrapper, then takes the
 * component from a lazily created FragmentComponentManager. It then reads the repository from the
 * app-level provider reachable through that component. The injected flag keeps the repository from
 * being assigned again on a repeat attach, so the fragment holds the first instance it received.
 */
package com.pk.feature.coupon.selectable;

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
import com.pk.playone.data.coupon.repository.CouponRepository;

public abstract class Hilt_SelectableCouponFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Guards against reusing this fragment across activities: an existing wrapper must resolve
        // to the activity now attaching, or IllegalStateException is thrown.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Example: a first attach sees false, sets the flag and assigns couponRepository. A second
        // attach to the same activity sees true and leaves the field as it was.
        if (!this.injected) {
            this.injected = true;
            SelectableCouponFragment_GeneratedInjector couponRepository = (SelectableCouponFragment_GeneratedInjector) generatedComponent();
            SelectableCouponFragment selectableCouponFragment = (SelectableCouponFragment) this;
            // The component is cast to FragmentComponentImpl to reach its appComponent's couponRepositoryProvider
            // directly.
            selectableCouponFragment.couponRepository = (CouponRepository) ((FragmentComponentImpl) couponRepository).appComponent.couponRepositoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            SelectableCouponFragment_GeneratedInjector couponRepository = (SelectableCouponFragment_GeneratedInjector) generatedComponent();
            SelectableCouponFragment selectableCouponFragment = (SelectableCouponFragment) this;
            // Same assignment as in the Activity overload; whichever overload runs first performs
            // it, and the other then finds injected already true.
            selectableCouponFragment.couponRepository = (CouponRepository) ((FragmentComponentImpl) couponRepository).appComponent.couponRepositoryProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the re-check inside the lock make sure only one manager is ever
        // stored for this fragment.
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
        // Views inflated through the returned inflater get a context bound to this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFallback = false;
    public ContextWrapper componentContext;

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and the fallback flag is false.
        // Otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
