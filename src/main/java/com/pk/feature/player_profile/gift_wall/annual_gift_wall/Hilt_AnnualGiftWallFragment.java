package com.pk.feature.player_profile.gift_wall.annual_gift_wall;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.bbg;
import unnamed.AccountSecurityNavigator;
import unnamed.AnnualGiftWallNavigator;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.AnnualGiftWallFragmentComponent;
import unnamed.ApplicationComponentImpl;
import unnamed.ye0;
import unnamed.zn8;
import unnamed.GachaViewModelProvider;

/**
 * Base for AnnualGiftWallFragment; injects three members once through a shared helper.
 */
public abstract class Hilt_AnnualGiftWallFragment extends ComposeFragment implements p66 {
    public volatile ye0 componentManager;
    public bbg componentContext;
    public boolean contextNeedsFallback;
    public final Object componentLock;
    public boolean injected;

    public Hilt_AnnualGiftWallFragment() {
        this.contextNeedsFallback = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void ensureComponentContext() {
        // One-shot: later calls keep the first wrapper.
        if (componentContext == null) {
            Context rawCtx = super.I();
            componentContext = new bbg(rawCtx, this);
            contextNeedsFallback = hl0.H(super.I());
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking ensures only one component manager per fragment.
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
        // Detached and without a fallback, this yields null instead of the wrapper.
        if (super.I() == null && !contextNeedsFallback) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void W(Activity activity) {
        // Set directly since this override does not delegate to super.
        G = true;
        bbg ctxCheck = componentContext;
        // Throws when re-attached to a different activity.
        zn8.j(
                ctxCheck == null || ye0.b(ctxCheck) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        injectFragmentMembers();
    }

    @Override
    public final void X(Context ctx) {
        super.X(ctx);
        ensureComponentContext();
        injectFragmentMembers();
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

    /**
     * Called from both attach callbacks; the flag makes the second call a no-op.
     */
    public final void injectFragmentMembers() {
        if (injected) {
            return;
        }
        // Set before injecting, so a failure part way through is never retried.
        injected = true;

        Object compObj = c();
        AnnualGiftWallFragmentComponent compImpl = (AnnualGiftWallFragmentComponent) compObj;
        AnnualGiftWallFragment concreteFrag = (AnnualGiftWallFragment) this;

        // The first two members come from serviceLocator; navigator comes from the component's own
        // provider.
        concreteFrag.bindings =
                (GachaViewModelProvider) ((ApplicationComponentImpl) compImpl).serviceLocator.gachaViewModelProviderProvider.get();
        concreteFrag.dialogManager =
                (AccountSecurityNavigator) ((ApplicationComponentImpl) compImpl).serviceLocator.accountSecurityNavigatorProvider.get();
        concreteFrag.navigator =
                (AnnualGiftWallNavigator) ((ApplicationComponentImpl) compImpl).annualGiftWallNavigatorProvider.get();
    }
}
