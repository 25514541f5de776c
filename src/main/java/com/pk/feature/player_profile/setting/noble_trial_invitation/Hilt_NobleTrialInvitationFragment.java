/*
 * Connects the fragment to a Hilt component and wraps its context in one tied to that component.
 * Its context, layout inflater and default ViewModel factory all resolve through that component.
 * On attach, the wrapper is built once from the host context, the component manager is created
 * lazily under a lock, and the component lookup runs only once. No fields are set on the fragment
 * here.
 */
package com.pk.feature.player_profile.setting.noble_trial_invitation;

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

/**
 * Hilt base class: wraps the fragment context and supplies the generated component.
 */
public abstract class Hilt_NobleTrialInvitationFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    /**
     * Volatile, so the unlocked first read in generatedComponent sees a fully built manager once
     * another thread has stored it.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The flag is still false before the first init, so a fragment with no base context
        // returns null. Once init has read the flag as true, the earlier wrapper is returned even
        // when the base context is gone.
        if( (super.getContext()) == null && !disableGetContextFix )
            return null;

        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // In androidx, onAttach(Context) also calls onAttach(Activity) when there is a host
        // activity, so both overloads can run for one attach. The flag turns the second one into a
        // no-op.
        if (!injected) {
            injected = true;
            NobleTrialInvitationFragment_GeneratedInjector component = (NobleTrialInvitationFragment_GeneratedInjector) generatedComponent();
            NobleTrialInvitationFragment fragment = (NobleTrialInvitationFragment) this;
            // getClass() throws if the component is null, so this step only checks that a
            // component of the injector's type exists.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            NobleTrialInvitationFragment_GeneratedInjector component = (NobleTrialInvitationFragment_GeneratedInjector) generatedComponent();
            NobleTrialInvitationFragment fragment = (NobleTrialInvitationFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
