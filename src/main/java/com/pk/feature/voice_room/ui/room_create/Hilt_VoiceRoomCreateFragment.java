/*
 * Joins the Compose room-creation fragment to its Hilt fragment component and fills six fields on
 * its first attach. Attach caches a wrapper over the host context, resolves the component through
 * a lazily built FragmentComponentManager, and runs injectFragment. injectFragment creates two
 * gallery pickers from the fragment's own context and takes two clippers from the component's
 * photo picker provider. It then takes two navigators from the application component the fragment
 * component holds. getContext, inflation and default view models all use the same component and
 * wrapper.
 */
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

import unnamed.AppNavigator;
import unnamed.GalleryImagePicker;
import unnamed.PhotoPickerProvider;
import unnamed.FragmentComponentImpl;
import unnamed.AppComponent;
import unnamed.PlayerProfileNavigator;

/**
 * Base for the room create screen; on first attach it fills the picker, clipper, app-navigator
 * and player-profile-navigator fields from the application component.
 */
public abstract class Hilt_VoiceRoomCreateFragment extends ComposeFragment implements GeneratedComponentManager<Object> {

    /**
     * Set at most once. The field is volatile so the unlocked check in componentManager() sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Built from the host context on first use and then kept. Pickers created in injectFragment
     * receive this wrapper through requireContext.
     */
    public ContextWrapper componentContext;

    /**
     * Decided once, with the wrapper. When true, getContext returns the wrapper even while the
     * base context is null.
     */
    public boolean fragmentContextFixDisabled = false;

    public final Object componentManagerLock = new Object();

    /**
     * Set before any field is filled. A repeated attach call therefore skips injection, and if one
     * step throws, the remaining fields stay unset with no retry.
     */
    public boolean injected = false;

    public Hilt_VoiceRoomCreateFragment() {
    }

    public final void ensureComponentContext() {
        // Only the first call builds the wrapper. Later calls, including the one inside
        // getContext, return without change.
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
        ContextWrapper contextWrapper = componentContext;
        // A first attach has no wrapper and passes. A re-attach to a different activity fails the
        // check with the message below.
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
     * The method must run after super.onAttach: requireContext below goes through this class's
     * getContext, which returns null, and so throws, while the base context is null.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            VoiceRoomCreateFragment_GeneratedInjector injector = (VoiceRoomCreateFragment_GeneratedInjector) generatedComponent();
            // The cast requires that the concrete subclass is VoiceRoomCreateFragment; any other
            // subclass throws ClassCastException.
            VoiceRoomCreateFragment typedFragment = (VoiceRoomCreateFragment) this;
            FragmentComponentImpl appComponent = (FragmentComponentImpl) injector;
            // The picker module is the fragment component's photo picker provider (its picker and
            // clipper, as CreateChatGroupFragment's base reads them).
            PhotoPickerProvider pickerModule = appComponent.photoPickerProvider;
            // requireContext returns the component wrapper from getContext, not the raw host
            // context, so the picker is built on the wrapper.
            typedFragment.coverPicker = new GalleryImagePicker(typedFragment.requireContext());
            // photoClipper() is called once per clipper field, here for the cover and again below
            // for the custom background.
            typedFragment.coverClipper = pickerModule.photoClipper();
            // A separate GalleryImagePicker instance from coverPicker, built on the same wrapped
            // context.
            typedFragment.customBgPicker = new GalleryImagePicker(typedFragment.requireContext());
            typedFragment.customBgClipper = pickerModule.photoClipper();
            // The pending state has no binding and no field the fragment reads. The uploader and
            // the permission helper come from the service locator, by their bound types: the app
            // navigator (gacha prize dependency) and the player-profile navigator (liked-users
            // dependency).
            AppComponent serviceLocator = appComponent.appComponent;
            // Each provider's get() runs once per fragment instance, because the injected flag
            // blocks later calls.
            typedFragment.appNavigator = (AppNavigator) serviceLocator.gachaPrizeDependencyProvider.get();
            typedFragment.playerProfileNavigator = (PlayerProfileNavigator) serviceLocator.likedUsersViewModelDependencyProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check ensures only one
        // manager is constructed under contention.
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
        // For example, an unattached fragment returns null, and an attached one returns the cached
        // wrapper. That wrapper is also the context the pickers were built with.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflated views get a wrapper that can reach the fragment component.
        return componentLayoutInflater(super.onGetLayoutInflater(savedInstanceState));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed as the fallback for view models the component cannot create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
