package com.pk.feature.voice_room.ui.room_create;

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

import unnamed.GachaPrizeDependency;
import unnamed.PendingState;
import unnamed.PickerModule;
import unnamed.FragmentComponentImpl;
import unnamed.AppComponent;
import unnamed.LikedUsersViewModelDependency;

/**
 * Base for the room create screen; on first attach it fills the picker, clipper, pending-state,
 * uploader and permission fields from the application component.
 */
public abstract class Hilt_VoiceRoomCreateFragment extends ComposeFragment implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;

    public boolean fragmentContextFixDisabled = false;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_VoiceRoomCreateFragment() {
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private final LayoutInflater componentLayoutInflater(LayoutInflater baseInflater) {
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The existing wrapper must point at this same activity; if componentContext is still
        // null, the attach is the first one.
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    /**
     * Runs once; the flag is set before resolving, so a failure leaves later fields unset without
     * a retry.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            VoiceRoomCreateFragment_GeneratedInjector injector = (VoiceRoomCreateFragment_GeneratedInjector) generatedComponent();
            VoiceRoomCreateFragment typedFragment = (VoiceRoomCreateFragment) this;
            FragmentComponentImpl appComponent = (FragmentComponentImpl) injector;
            PickerModule pickerModule = appComponent.pickerModule;
            // Each call to the picker module makes a separate instance, so the cover and custom
            // background get distinct pickers and clippers; they are not meant to share one.
            typedFragment.coverPicker = pickerModule.createPicker();
            typedFragment.coverClipper = pickerModule.createClipper();
            typedFragment.customBgPicker = pickerModule.createPicker();
            typedFragment.customBgClipper = pickerModule.createClipper();
            // pendingState comes from the component's own provider; the uploader and the
            // permission helper come from the service locator.
            typedFragment.pendingState = (PendingState) appComponent.pendingStateProvider.get();
            AppComponent serviceLocator = appComponent.appComponent;
            typedFragment.imageUploader = (GachaPrizeDependency) serviceLocator.imageUploaderProvider.get();
            typedFragment.permissionHelper = (LikedUsersViewModelDependency) serviceLocator.permissionHelperProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked creation; only the first thread inside the lock builds the manager.
     */
    private FragmentComponentManager componentManager() {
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
