/*
 * Wires the voice room user profile dialog into Hilt and fills its three navigator fields on first
 * attach. onAttach attaches the superclass, builds a context wrapper once, then injects; injection
 * takes the fragment component, built lazily under componentLock, and reads app-level providers
 * through it. The inflater clone and ViewModel factory let views and ViewModels created for the
 * dialog reach the same bindings.
 */
package com.pk.feature.voice_room.ui.user_profile;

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

import unnamed.ChatNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.PlayerProfileNavigator;
import unnamed.ReportNavigator;

public abstract class Hilt_VoiceRoomUserProfileDialog extends ComposeBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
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
                    // The manager builds the component from this dialog's host, so the first call,
                    // made from inject, has to follow super.onAttach.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null before the first attach; after detach, null unless FragmentGetContextFix reported
        // the fix disabled, in which case the stale wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            VoiceRoomUserProfileDialog_GeneratedInjector generated = (VoiceRoomUserProfileDialog_GeneratedInjector) generatedComponent();
            VoiceRoomUserProfileDialog dialog = (VoiceRoomUserProfileDialog) this;
            // The cast assumes the component is a FragmentComponentImpl, whose appComponent holds
            // the providers read below.
            FragmentComponentImpl impl = (FragmentComponentImpl) generated;
            // Each field gets the value its provider returns at this moment. Later changes to a
            // provider do not reach an already injected dialog. The profile navigator is the
            // player-profile binding; the dialog's other six injections (analytics module,
            // resources, photo preview, preferences, clock, event bus) have no class or reader.
            dialog.router = (PlayerProfileNavigator) impl.appComponent.likedUsersViewModelDependencyProvider.get();
            // A fresh ChatNavigator per injection, taken from no provider; with the injected flag
            // that means one per dialog instance.
            dialog.chatNavigator = new ChatNavigator();
            dialog.reportNavigator = (ReportNavigator) impl.appComponent.reportNavigatorProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach or when re-attached to the activity behind the existing
        // wrapper; any other activity fails the check.
        boolean result = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(result, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // androidx's onAttach(Context) calls onAttach(Activity) when an activity exists, so both
        // can run; the wrapper null check and injected flag keep each step to once.
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-bound ViewModels are built via the component; other classes go to the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
