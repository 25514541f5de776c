package com.pk.feature.voice_room.ui.member_list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeBottomSheetDialogFragment;

import unnamed.bbg;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.MemberManagerDialogComponent;
import unnamed.p66;
import unnamed.ye0;
import unnamed.zn8;

/**
 * Bottom-sheet base for the member manager dialog; it keeps the same context and inflater wrapping
 * as the fragment bases.
 */
public abstract class Hilt_VoiceRoomMemberManagerDialog extends ComposeBottomSheetDialogFragment implements p66 {

    public volatile ye0 componentManager;

    public bbg componentContext;

    public boolean fragmentContextFixDisabled = false;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_VoiceRoomMemberManagerDialog() {
    }

    /**
     * The flag depends on the host context at first creation; later context changes do not update
     * it.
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
        injectMemberManagerDialogIfReady();
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureComponentContext();
        injectMemberManagerDialogIfReady();
    }

    /**
     * Called from both attach paths; the flag is set before resolving, so a failing resolve is not
     * retried.
     */
    private void injectMemberManagerDialogIfReady() {
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component is resolved and checked.
            ((MemberManagerDialogComponent) c()).getClass();
        }
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    /**
     * Double-checked locking on componentManagerLock; componentManager must stay volatile for the
     * unlocked read.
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
