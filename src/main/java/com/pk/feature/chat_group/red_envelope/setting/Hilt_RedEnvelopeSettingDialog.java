/*
 * Gives the red envelope setting dialog a fragment-bound dependency component and a context tied
 * to it. Both onAttach overloads first build the context wrapper through initComponentContext and
 * then call injectDependencies. That method reaches the component through generatedComponent,
 * which creates the FragmentComponentManager lazily under a lock. The injected and
 * componentContext fields stop a repeat attach from running either step a second time.
 */
package com.pk.feature.chat_group.red_envelope.setting;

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
 * Base class for RedEnvelopeSettingDialog: attaches a component-scoped context and builds the
 * component lazily.
 */
public abstract class Hilt_RedEnvelopeSettingDialog extends ComposeFragment implements GeneratedComponentManager<Object> {
    /**
     * Guarded by injected, so only the first call from either onAttach overload reaches the
     * component; later attaches return at once.
     */
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            RedEnvelopeSettingDialog_GeneratedInjector component = (RedEnvelopeSettingDialog_GeneratedInjector) generatedComponent();
            // The form reads no injected field (this base set three the dialog declares under other
            // types: its dialog controller, tracker and the voice-room pages' provider), so nothing
            // is set here.
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // On the first attach componentContext is null and the check passes. On a later one it
        // passes only if the saved wrapper leads back to this same activity; otherwise
        // Preconditions.checkState throws IllegalStateException.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectDependencies();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check inside the lock keeps two racing threads from each creating one.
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
        // Example: before attach, super.getContext() is null, and with the flag still false this
        // returns null. After attach, the first call builds the wrapper and later calls return
        // that same object.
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
