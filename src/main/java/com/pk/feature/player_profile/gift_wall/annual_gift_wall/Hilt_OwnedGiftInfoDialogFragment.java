package com.pk.feature.player_profile.gift_wall.annual_gift_wall;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeDialogFragment;

import unnamed.bbg;
import unnamed.OwnedGiftInfoComponent;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.ye0;
import unnamed.zn8;

/**
 * Dialog base for OwnedGiftInfoDialogFragment; it sets up the component on attach without
 * injecting any members.
 */
public abstract class Hilt_OwnedGiftInfoDialogFragment extends ComposeDialogFragment implements p66 {
    public volatile ye0 componentManager;
    public bbg componentContext;
    public boolean contextNeedsFallback;
    public final Object componentLock;
    public boolean injected;

    public Hilt_OwnedGiftInfoDialogFragment() {
        this.contextNeedsFallback = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void ensureComponentContext() {
        // One-shot wrapper creation; later base contexts are ignored.
        if (componentContext != null) {
            return;
        }
        Context baseCtx = super.I();
        componentContext = new bbg(baseCtx, this);
        contextNeedsFallback = hl0.H(super.I());
    }

    @Override
    public final Object c() {
        // Double-checked locking; the volatile field publishes the single instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ye0(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final Context I() {
        // Detached and without a fallback, callers get null.
        if (super.I() == null && !contextNeedsFallback) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void W(Activity activity) {
        // Attach flag set manually since super is not called.
        G = true;
        bbg ctxCheck = componentContext;
        // Attaching to a different activity than the existing wrapper's throws.
        zn8.j(
                ctxCheck == null || ye0.b(ctxCheck) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        // The component is created on attach even with no fields to fill.
        if (!injected) {
            injected = true;
            Object componentObject = c();
            OwnedGiftInfoComponent injectImpl = (OwnedGiftInfoComponent) componentObject;
            OwnedGiftInfoDialogFragment concreteFrag = (OwnedGiftInfoDialogFragment) this;
            // no-op injector members
        }
    }

    @Override
    public final void X(Context ctx) {
        // The base context must be set before wrapping it.
        super.X(ctx);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            Object componentObject = c();
            OwnedGiftInfoComponent injectImpl = (OwnedGiftInfoComponent) componentObject;
            OwnedGiftInfoDialogFragment concreteFrag = (OwnedGiftInfoDialogFragment) this;
            // no-op injector members
        }
    }

    @Override
    public final LayoutInflater d0(Bundle savedInstanceState) {
        LayoutInflater base0 = super.d0(savedInstanceState);
        bbg newCtx = new bbg(base0, this);
        return base0.cloneInContext(newCtx);
    }

    @Override
    public final kcg h() {
        return hcd.q(this, super.h());
    }
}
