package com.pk.feature.voice_room.ui.member_list.management;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeBottomSheetDialogFragment;

import unnamed.bbg;
import unnamed.MemberManagementDialogComponent;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.ye0;
import unnamed.zn8;

/**
 * Bottom-sheet base for the member management dialog, with the same lazy component and wrapped
 * context.
 */
public abstract class Hilt_VoiceRoomMemberManagementDialog extends ComposeBottomSheetDialogFragment implements p66 {

    public volatile ye0 componentManager;

    public bbg componentContext;

    public boolean fragmentContextFixDisabled = false;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_VoiceRoomMemberManagementDialog() {
    }

    /**
     * componentContext is created at most once per instance and is never reset, even on detach.
     */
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
        bbg contextWrapper = componentContext;
        zn8.j(
                contextWrapper == null || ye0.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectMemberManagementDialogIfReady();
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureComponentContext();
        injectMemberManagementDialogIfReady();
    }

    /**
     * Guarded by injected so a second attach callback does nothing.
     */
    private void injectMemberManagementDialogIfReady() {
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component is resolved and checked.
            ((MemberManagementDialogComponent) c()).getClass();
        }
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    /**
     * Only the first caller under the lock constructs the manager; later calls return the same
     * one.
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
