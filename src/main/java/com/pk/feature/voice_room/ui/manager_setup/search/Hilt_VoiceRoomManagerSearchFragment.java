/*
 * Ties a Compose-hosted search fragment to its Hilt fragment component without filling any fields.
 * The first attach caches a wrapper over the host context and resolves the component once. From
 * then on, the context returned by getContext, inflated views and default view models all use that
 * component. Nothing here works before attach, since the wrapper depends on the host context.
 */
package com.pk.feature.voice_room.ui.manager_setup.search;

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

public abstract class Hilt_VoiceRoomManagerSearchFragment extends ComposeFragment implements GeneratedComponentManager<Object> {

    /**
     * Lazily created by componentManager(). The field is volatile so an unlocked read never sees a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * The host-context wrapper is created once and reused. onAttach(Activity) uses it to detect an
     * attach to a different activity.
     */
    public ContextWrapper componentContext;

    /**
     * Captured together with the wrapper. When true, getContext keeps returning the wrapper even
     * while the base context is null.
     */
    public boolean fragmentContextFixDisabled = false;

    public final Object componentManagerLock = new Object();

    /**
     * Flipped to true before resolution. Repeated attach calls therefore do nothing, and a throw
     * during resolution leaves it true.
     */
    public boolean injected = false;

    public Hilt_VoiceRoomManagerSearchFragment() {
    }

    public final void ensureComponentContext() {
        // Guarded so the wrapper and the flag are set on the first call only. A re-attach to the
        // same activity keeps the earlier wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private final LayoutInflater componentLayoutInflater(LayoutInflater baseInflater) {
        // The inflater is cloned around a component-aware wrapper, so inflated views can reach the
        // fragment component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectSearchFragmentIfReady();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectSearchFragmentIfReady();
    }

    private void injectSearchFragmentIfReady() {
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component is resolved and checked.
            ((VoiceRoomManagerSearchFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking. The unlocked test skips the lock once the manager exists, and
        // the locked test stops two threads from each constructing one.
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
        // This returns null only when the base context is null and the fix is not disabled. For
        // example, an unattached fragment yields null, while an attached one yields the cached
        // wrapper.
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
        // The view-model factory wraps the base factory, which serves as the fallback for any view
        // model the component cannot create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
