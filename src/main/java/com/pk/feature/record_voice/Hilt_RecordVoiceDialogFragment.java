/*
 * Connects the voice-recording dialog fragment to a Hilt component and wraps its context in one
 * tied to that component. Each attach builds the wrapper if needed and resolves the component
 * once. The inflater and the default ViewModel factory use the same component. No members are
 * assigned on the fragment here.
 */
package com.pk.feature.record_voice;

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
 * Hilt base class: wraps the fragment context and supplies the generated component.
 */
public abstract class Hilt_RecordVoiceDialogFragment extends ComposeDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time component lookup across both attach overloads.
     */
    public boolean injected = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // This returns null only before a wrapper exists and while the flag is unset. After init,
        // the stored wrapper is handed out.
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
        // Whichever overload runs first does the lookup; androidx's onAttach(Context) can call
        // onAttach(Activity), so the other overload then sees the flag set.
        if (!injected) {
            injected = true;
            RecordVoiceDialogFragment_GeneratedInjector component = (RecordVoiceDialogFragment_GeneratedInjector) generatedComponent();
            RecordVoiceDialogFragment fragment = (RecordVoiceDialogFragment) this;
            // getClass() only forces a null check on the component; nothing is injected.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            RecordVoiceDialogFragment_GeneratedInjector component = (RecordVoiceDialogFragment_GeneratedInjector) generatedComponent();
            RecordVoiceDialogFragment fragment = (RecordVoiceDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists. The second null test keeps a single
        // manager if two threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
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
