package com.pk.feature.player_profile.gift_wall.annual_gift_wall;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeDialogFragment;

import unnamed.bbg;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.GiftWallPresentComponent;
import unnamed.ye0;
import unnamed.zn8;

/**
 * Dialog base for GiftWallPresentDialogFragment; it runs the full attach checks and component
 * setup but has no members to inject.
 */
public abstract class Hilt_GiftWallPresentDialogFragment extends ComposeDialogFragment implements p66 {
    public volatile ye0 componentManager;
    public bbg componentContext;
    public boolean contextNeedsFallback;
    public final Object componentLock;
    public boolean injected;

    public Hilt_GiftWallPresentDialogFragment() {
        this.contextNeedsFallback = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void ensureComponentContext() {
        // The wrapper is built once and then reused.
        if (componentContext != null) {
            return;
        }
        Context baseCtx = super.I();
        componentContext = new bbg(baseCtx, this);
        contextNeedsFallback = hl0.H(super.I());
    }

    @Override
    public final Object c() {
        // Lazily creates the single component manager under a lock.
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
        // Returns null only when detached and no fallback was recorded.
        if (super.I() == null && !contextNeedsFallback) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void W(Activity activity) {
        // Set by hand because super is skipped here.
        G = true;
        bbg ctxCheck = componentContext;
        // Throws if re-attached to a different activity.
        zn8.j(
                ctxCheck == null || ye0.b(ctxCheck) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        // The component is still obtained, so it is created on attach even though nothing is
        // injected.
        if (!injected) {
            injected = true;
            Object componentObject = c();
            GiftWallPresentComponent injectImpl = (GiftWallPresentComponent) componentObject;
            GiftWallPresentDialogFragment concreteFrag = (GiftWallPresentDialogFragment) this;
            // no-op injector members
        }
    }

    @Override
    public final void X(Context ctx) {
        // Super first, so the base context exists before it is wrapped.
        super.X(ctx);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            Object componentObject = c();
            GiftWallPresentComponent injectImpl = (GiftWallPresentComponent) componentObject;
            GiftWallPresentDialogFragment concreteFrag = (GiftWallPresentDialogFragment) this;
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
