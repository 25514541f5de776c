package com.pk.feature.voice_room.ui.room_create;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.bbg;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.ye0;
import unnamed.GachaPrizeDependency;
import unnamed.PendingState;
import unnamed.PickerModule;
import unnamed.ApplicationComponentImpl;
import unnamed.ServiceLocator2;
import unnamed.VoiceRoomCreateComponent;
import unnamed.LikedUsersViewModelDependency;
import unnamed.zn8;

/**
 * Base for the room create screen; on first attach it fills the picker, clipper, pending-state,
 * uploader and permission fields from the application component.
 */
public abstract class Hilt_VoiceRoomCreateFragment extends ComposeFragment implements p66 {

    public volatile ye0 componentManager;

    public bbg componentContext;

    public boolean fragmentContextFixDisabled = false;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_VoiceRoomCreateFragment() {
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new bbg(super.I(), this);
            fragmentContextFixDisabled = hl0.H(super.I());
        }
    }

    private final LayoutInflater componentLayoutInflater(LayoutInflater baseInflater) {
        return baseInflater.cloneInContext(new bbg(baseInflater, this));
    }

    @Override
    public final void W(Activity activity) {
        super.W(activity);
        // The existing wrapper must point at this same activity; if componentContext is still
        // null, the attach is the first one.
        bbg contextWrapper = componentContext;
        zn8.j(
                contextWrapper == null || ye0.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final void X(Context context) {
        super.X(context);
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
            VoiceRoomCreateComponent injector = (VoiceRoomCreateComponent) c();
            VoiceRoomCreateFragment typedFragment = (VoiceRoomCreateFragment) this;
            ApplicationComponentImpl appComponent = (ApplicationComponentImpl) injector;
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
            ServiceLocator2 serviceLocator = appComponent.serviceLocator;
            typedFragment.imageUploader = (GachaPrizeDependency) serviceLocator.imageUploaderProvider.get();
            typedFragment.permissionHelper = (LikedUsersViewModelDependency) serviceLocator.permissionHelperProvider.get();
        }
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    /**
     * Double-checked creation; only the first thread inside the lock builds the manager.
     */
    private ye0 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ye0(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Context I() {
        if (super.I() == null && !fragmentContextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater d0(Bundle savedInstanceState) {
        return componentLayoutInflater(super.d0(savedInstanceState));
    }

    @Override
    public final kcg h() {
        return hcd.q(this, super.h());
    }
}
