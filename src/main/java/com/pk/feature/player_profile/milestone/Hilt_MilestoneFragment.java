/*
 * Attaches the milestone fragment to Dagger Hilt without setting any fields on it. On attach, the
 * fragment wraps the host context and fetches its component through a lazily created
 * FragmentComponentManager. getContext then returns that wrapper. onGetLayoutInflater returns a
 * fragment-bound inflater, and getDefaultViewModelProviderFactory returns a Hilt-aware view model
 * factory. The base onAttach must run before ensureContextWrapper so that the host context exists.
 */
package com.pk.feature.player_profile.milestone;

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

public abstract class Hilt_MilestoneFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();
    public boolean membersInjected = false;

    @Override
    public final Context getContext() {
        // Returns null when no host is attached and hasBaseContext is false, as the base Fragment
        // does before attach. Once hasBaseContext is true, the wrapper built earlier is returned
        // even without a host.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // A wrapper exists only if this instance was attached before. If that wrapper resolves to
        // a different activity, checkState below throws rather than reusing a context from the old
        // host.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // In androidx, the base onAttach(Context) calls onAttach(Activity) for activity hosts, so
        // this flag keeps the step to one run across both overloads.
        if (!this.membersInjected) {
            this.membersInjected = true;
            // The component has no members to inject into this fragment.
            MilestoneFragment_GeneratedInjector component = (MilestoneFragment_GeneratedInjector) generatedComponent();
            MilestoneFragment fragment = (MilestoneFragment) this;
            // getClass() only dereferences the component, so a null component fails here with a
            // NullPointerException.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.membersInjected) {
            this.membersInjected = true;
            // The component has no members to inject into this fragment.
            MilestoneFragment_GeneratedInjector component = (MilestoneFragment_GeneratedInjector) generatedComponent();
            MilestoneFragment fragment = (MilestoneFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: only one FragmentComponentManager is created even under
        // concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses the base class's host context, because calling this.getContext() here would
            // re-enter this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the base inflater's settings but uses a wrapper bound to this fragment,
        // so views inflated from it are tied to the fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed in as the fallback for view models that Hilt does not build.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
