/*
 * Binds a Compose bottom-sheet dialog fragment to its Hilt fragment component, with no fields to
 * set. The first attach wraps the host context and resolves the component through a
 * FragmentComponentManager created on demand. The returned context, inflated views and default
 * view models then all go through that component. These paths assume attach has already run,
 * because the wrapper is made from the host context.
 */
package com.pk.feature.voice_room.ui.member_list.management;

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

public abstract class Hilt_VoiceRoomMemberManagementDialog extends ComposeBottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Assigned at most once. The field is volatile so that the unlocked first check in
     * componentManager() observes a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Created from the host context on first use and then cached. A later onAttach(Activity)
     * requires it to point at the same activity.
     */
    public ContextWrapper componentContext;

    /**
     * When true, getContext returns the cached wrapper even while the base context is null. The
     * value is fixed when the wrapper is built.
     */
    public boolean fragmentContextFixDisabled = false;

    public final Object componentManagerLock = new Object();

    /**
     * Marked true before resolution. Calls from both attach overloads or from a re-attach
     * therefore stop here, and a failed resolution is not attempted again.
     */
    public boolean injected = false;

    public Hilt_VoiceRoomMemberManagementDialog() {
    }

    public final void ensureComponentContext() {
        // Only the first call assigns the wrapper and the flag. Every later call returns
        // immediately.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private final LayoutInflater componentLayoutInflater(LayoutInflater baseInflater) {
        // Views inflated by this fragment can resolve the fragment component, because the cloned
        // inflater is based on a wrapper.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // An empty wrapper means a first attach, which passes. A re-attach must name the same
        // activity, or the check throws with this message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectMemberManagementDialogIfReady();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectMemberManagementDialogIfReady();
    }

    private void injectMemberManagementDialogIfReady() {
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component is resolved and checked.
            ((VoiceRoomMemberManagementDialog_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Two checks, one outside and one inside the lock. The outer check skips locking once the
        // manager is built; the inner check keeps concurrent callers from building two.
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
        // For example, before attach this returns null. After attach it returns the wrapper. After
        // detach it returns null unless the fix is disabled, in which case the cached wrapper
        // comes back.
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
        // The base factory is wrapped and serves as the fallback for any view model the component
        // lacks.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
