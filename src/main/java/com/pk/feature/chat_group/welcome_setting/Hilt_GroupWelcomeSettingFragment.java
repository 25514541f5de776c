/*
 * Attaches the group welcome setting bottom sheet to its dependency component and gives it a
 * context tied to that component. Each onAttach overload sets up the wrapper and then runs a
 * one-time injection guarded by injected. The component comes from a lazily created
 * FragmentComponentManager. No field of the fragment is assigned during that injection.
 */
package com.pk.feature.chat_group.welcome_setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pk.ui.interop.ComposeBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GroupWelcomeSettingFragment extends ComposeBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models that Hilt knows about are built from the
        // component, while any others still go through the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Set before the component is fetched, so the Context overload, which the platform may
        // also call during the same attach, skips injection.
        if (!this.injected) {
            this.injected = true;
            GroupWelcomeSettingFragment_GeneratedInjector component = (GroupWelcomeSettingFragment_GeneratedInjector) generatedComponent();
            GroupWelcomeSettingFragment fragment = (GroupWelcomeSettingFragment) this;
            // The component's only use here is getClass(), which throws NullPointerException if
            // generatedComponent() gave back null; no member is injected.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload runs no activity check. It only makes sure the wrapper exists, which does
        // nothing if the Activity overload already built it.
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            GroupWelcomeSettingFragment_GeneratedInjector component = (GroupWelcomeSettingFragment_GeneratedInjector) generatedComponent();
            GroupWelcomeSettingFragment fragment = (GroupWelcomeSettingFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // The cloned inflater carries a wrapper bound to this fragment, so views inflated from it
        // get the fragment's component context rather than the bare host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFallback = false;
    public ContextWrapper componentContext;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, from the first host context seen, and then used in every later
            // getContext() call that finds the host context null.
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
