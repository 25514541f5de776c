package com.pk.feature.voice_room.ui.manager_setup.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.bbg;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.ManagerSearchFragmentComponent;
import unnamed.p66;
import unnamed.ye0;
import unnamed.zn8;

/**
 * Same setup as the other screens, for the manager search screen: lazy component manager plus
 * wrapped context and inflater.
 */
public abstract class Hilt_VoiceRoomManagerSearchFragment extends ComposeFragment implements p66 {

    public volatile ye0 componentManager;

    public bbg componentContext;

    public boolean fragmentContextFixDisabled = false;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_VoiceRoomManagerSearchFragment() {
    }

    /**
     * Runs once; the wrapper and the flag are both taken from the host context seen on the first
     * call and never refreshed.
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
        injectSearchFragmentIfReady();
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureComponentContext();
        injectSearchFragmentIfReady();
    }

    /**
     * Resolving the component still happens, so a wrong component type fails with
     * ClassCastException on first attach.
     */
    private void injectSearchFragmentIfReady() {
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component is resolved and checked.
            ((ManagerSearchFragmentComponent) c()).getClass();
        }
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    /**
     * The volatile read plus a second check under the lock gives exactly one manager even under
     * concurrent first calls.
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
