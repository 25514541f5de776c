package com.pk.feature.player_profile.badge_wall;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.bbg;
import unnamed.BadgeWallFragmentComponent;
import unnamed.BadgeWallRenderer;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.ApplicationComponentImpl;
import unnamed.ye0;
import unnamed.zn8;

/**
 * Base for BadgeWallFragment; injects only the wall renderer, guarded against a second injection.
 */
public abstract class Hilt_BadgeWallFragment extends ComposeFragment implements p66 {
    public volatile ye0 componentManager;
    public bbg componentContext;
    public boolean contextNeedsFallback;
    public final Object componentLock;
    public boolean injected;

    public Hilt_BadgeWallFragment() {
        this.contextNeedsFallback = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void ensureComponentContext() {
        // Keeps the first wrapper; the later base context is ignored.
        if (componentContext != null) {
            return;
        }
        Context baseCtx = super.I();
        componentContext = new bbg(baseCtx, this);
        contextNeedsFallback = hl0.H(super.I());
    }

    @Override
    public final Object c() {
        // Lazy, single-instance creation guarded by componentLock.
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
        // Null only when detached and no fallback was recorded.
        if (super.I() == null && !contextNeedsFallback) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void W(Activity activity) {
        // Set manually because super is not called on this path.
        G = true;
        bbg ctxCheck = componentContext;
        // A second attach must come from the same activity, otherwise this throws.
        zn8.j(
                ctxCheck == null || ye0.b(ctxCheck) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        // The same guarded block appears in X; keep both copies identical when changing injection.
        if (!injected) {
            // Raised before the provider call, so injection is tried at most once.
            injected = true;
            Object componentObject = c();
            BadgeWallFragmentComponent injectImpl = (BadgeWallFragmentComponent) componentObject;
            BadgeWallFragment concreteFrag = (BadgeWallFragment) this;

            concreteFrag.wallRenderer =
                    (BadgeWallRenderer) ((ApplicationComponentImpl) injectImpl).badgeWallRendererProvider.get();
        }
    }

    @Override
    public final void X(Context ctx) {
        // The base context must exist before ensureComponentContext wraps it.
        super.X(ctx);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            Object componentObject = c();
            BadgeWallFragmentComponent injectImpl = (BadgeWallFragmentComponent) componentObject;
            BadgeWallFragment concreteFrag = (BadgeWallFragment) this;

            concreteFrag.wallRenderer =
                    (BadgeWallRenderer) ((ApplicationComponentImpl) injectImpl).badgeWallRendererProvider.get();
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
