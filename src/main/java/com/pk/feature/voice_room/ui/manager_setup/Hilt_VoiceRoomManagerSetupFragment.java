/*
 * Connects a Compose-hosted fragment to its Hilt fragment component without filling any fields. On
 * attach it wraps the host context once and resolves the component through a lazily built
 * FragmentComponentManager. getContext, the layout inflater and the default view-model factory
 * then all route through that same component and wrapper. Attach must happen first, because the
 * wrapper is built from the context the host supplies.
 */
package com.pk.feature.voice_room.ui.manager_setup;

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

public abstract class Hilt_VoiceRoomManagerSetupFragment extends ComposeFragment implements GeneratedComponentManager<Object> {

    /**
     * Created at most once by componentManager(). The field is volatile so a caller that skips the
     * lock still sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Holds the wrapper over the host context, built on the first ensureComponentContext call and
     * then kept. onAttach(Activity) checks later attaches against its activity.
     */
    public ContextWrapper componentContext;

    public boolean fragmentContextFixDisabled = false;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the component is resolved. A second attach overload or a re-attach therefore
     * skips resolution, and a resolution that throws is not retried.
     */
    public boolean injected = false;

    public Hilt_VoiceRoomManagerSetupFragment() {
    }

    public final void ensureComponentContext() {
        // Only the first call builds the wrapper and reads the flag below. Later calls, even after
        // a re-attach, keep both values unchanged.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private final LayoutInflater componentLayoutInflater(LayoutInflater baseInflater) {
        // Views inflated by this fragment get a context that can reach the fragment component,
        // because the cloned inflater sits on a wrapper.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A first attach has no wrapper yet and passes. A re-attach must resolve to the same
        // activity, or the check fails with this message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectSetupFragmentIfReady();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectSetupFragmentIfReady();
    }

    private void injectSetupFragmentIfReady() {
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component is resolved and checked.
            ((VoiceRoomManagerSetupFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // The outer check avoids the lock once the manager exists. The inner check keeps two
        // racing threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null and the flag is false, so this returns null. Once
        // attached it returns the wrapper. After a detach the flag decides between null and the
        // cached wrapper.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return componentLayoutInflater(super.onGetLayoutInflater(savedInstanceState));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is handed in as the fallback for view models the component does not
        // supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
