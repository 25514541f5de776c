/*
 * Connects the invitation center fragment to a Hilt fragment component and fills its
 * couponNavigator field from an app-level provider. generatedComponent builds one component
 * manager lazily, and both the view model factory and inject use it. The context wrapper created
 * on the first attach is what getContext returns, and layout inflaters are cloned around a wrapper
 * tied to this fragment. Each onAttach overload prepares the wrapper before injecting, and the
 * injected flag makes injection happen once per instance.
 */
package com.pk.feature.my_profile.invite;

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

import unnamed.CouponNavigator;
import unnamed.FragmentComponentImpl;

public abstract class Hilt_InvitationCenterFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix = false;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager = null;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Once the manager is published through the volatile field, no lock is taken; the re-check
        // under the lock keeps two threads from each building a manager.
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
        // The superclass's default factory is passed in as the fallback for any view model Hilt
        // does not inject.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is assigned only here, so it is false until the first attach, and until
            // then getContext returns null whenever the base context is absent.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach or after detach the base context is null and null is returned;
        // with the flag set, the wrapper built at attach is returned instead.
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
        // An existing wrapper must resolve to the activity now being attached; a different host
        // fails the check instead of reusing the old component.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context tied to this fragment, so they can reach
        // its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        // Because the flag is set first, the onAttach overload that runs second returns before any
        // lookup.
        this.injected = true;
        InvitationCenterFragment_GeneratedInjector invitationCenterEntryPoint = (InvitationCenterFragment_GeneratedInjector) generatedComponent();
        // Any subclass other than InvitationCenterFragment fails this cast with
        // ClassCastException.
        InvitationCenterFragment invitationCenterFragment = (InvitationCenterFragment) this;
        FragmentComponentImpl applicationComponentImpl = (FragmentComponentImpl) invitationCenterEntryPoint;
        applicationComponentImpl.appComponent.likedUsersViewModelDependencyProvider.get();
        // The navigator comes from the app component, reached through the fragment component, and
        // is stored in the subclass's field.
        invitationCenterFragment.couponNavigator = (CouponNavigator) applicationComponentImpl.appComponent.couponNavigatorProvider.get();
    }
}
