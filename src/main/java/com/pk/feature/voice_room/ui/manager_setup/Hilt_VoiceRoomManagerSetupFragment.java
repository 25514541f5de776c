package com.pk.feature.voice_room.ui.manager_setup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.bbg;
import unnamed.ManagerSetupFragmentComponent;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.ye0;
import unnamed.zn8;

/**
 * Base for the manager setup screen: it lazily builds one component manager and routes the
 * fragment's context and layout inflater through a wrapper so the component can be reached from
 * views.
 */
public abstract class Hilt_VoiceRoomManagerSetupFragment extends ComposeFragment implements p66 {

    public volatile ye0 componentManager;

    public bbg componentContext;

    public boolean fragmentContextFixDisabled = false;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_VoiceRoomManagerSetupFragment() {
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new bbg(super.I(), this);
            fragmentContextFixDisabled = hl0.H(super.I());
        }
    }

    /**
     * Each inflater gets its own wrapper around the base inflater; the cached componentContext is
     * not reused here.
     */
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
        injectSetupFragmentIfReady();
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureComponentContext();
        injectSetupFragmentIfReady();
    }

    /**
     * The injected flag makes this run once per instance, even though both attach overloads call
     * it.
     */
    private void injectSetupFragmentIfReady() {
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component is resolved and checked.
            ((ManagerSetupFragmentComponent) c()).getClass();
        }
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully built
     * manager, and the lock keeps two threads from each creating one.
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
