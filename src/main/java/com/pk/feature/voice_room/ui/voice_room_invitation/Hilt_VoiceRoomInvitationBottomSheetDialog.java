/*
 * Connects the voice room invitation bottom sheet to Hilt: a lazily built fragment component, a
 * context wrapper returned by getContext, one injection pass and a ViewModel factory that knows
 * Hilt bindings. Attach runs the superclass, then the wrapper, then inject, so the component is
 * first requested once a host exists.
 */
package com.pk.feature.voice_room.ui.voice_room_invitation;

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

public abstract class Hilt_VoiceRoomInvitationBottomSheetDialog extends ComposeBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContext = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lazily created once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Given this dialog, the manager builds its component from the host, so it
                    // must not be reached before attach.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the host context once; when true, getContext keeps returning this wrapper
            // after the host context becomes null.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (!injected) {
            // Marked first, so if the cast below throws, a later attach will not try again.
            injected = true;
            // The injector has no members to set; only the component type is checked
            VoiceRoomInvitationBottomSheetDialog_GeneratedInjector component = (VoiceRoomInvitationBottomSheetDialog_GeneratedInjector) generatedComponent();
            VoiceRoomInvitationBottomSheetDialog dialog = (VoiceRoomInvitationBottomSheetDialog) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a first attach or a re-attach to the wrapper's own activity passes; a different
        // activity trips the check.
        boolean result = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(result, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs on every attach, and the Activity overload may already have run inside
        // super.onAttach(context) via androidx forwarding; both steps are idempotent.
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater's context is bound to this dialog, letting inflated views reach its
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-bound ViewModels come from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
