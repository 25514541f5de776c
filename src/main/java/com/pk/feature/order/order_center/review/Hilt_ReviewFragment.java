package com.pk.feature.order.order_center.review;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ReviewFragmentComponent;
import unnamed.bbg;
import unnamed.ReviewViewModelFactory;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.ApplicationComponentImpl;
import unnamed.ye0;
import unnamed.zn8;

/**
 * Base for ReviewFragment that sets up its component and injects members once, on whichever attach
 * callback runs first.
 */
public abstract class Hilt_ReviewFragment extends ComposeFragment implements p66 {
    /**
     * Volatile so the double-checked creation in c() publishes a fully built manager to other
     * threads.
     */
    public volatile ye0 componentManager;
    public bbg componentContext;
    public boolean contextNeedsFallback;
    public final Object componentLock;
    public boolean injected;

    public Hilt_ReviewFragment() {
        this.contextNeedsFallback = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Builds the wrapper context once; later calls keep the first one even if the base context
     * changes.
     */
    public final void ensureComponentContext() {
        if (componentContext != null) {
            return;
        }
        Context ctx = super.I();
        this.componentContext = new bbg(ctx, this);
        // Computed after the wrapper so I() can still hand out the wrapper when the base context
        // is null.
        this.contextNeedsFallback = hl0.H(super.I());
    }

    @Override
    public final Object c() {
        // Double-checked locking: only one ye0 is ever created for this fragment, even under
        // concurrent calls.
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
        // Returns null only when there is no base context and no fallback was recorded; otherwise
        // the wrapper is returned.
        if (super.I() == null && !contextNeedsFallback) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void W(Activity activity) {
        // Setting G before the check keeps the base attach bookkeeping in step, since super is not
        // called here.
        G = true;
        bbg ctxCheck = componentContext;
        // Fails if a second attach brings an activity other than the one the existing wrapper was
        // built on.
        zn8.j(
                ctxCheck == null || ye0.b(ctxCheck) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        // Both attach callbacks can run; the flag makes injection happen only once.
        if (injected) {
            return;
        }
        // Set before injecting, so a re-entrant attach during injection will not inject twice.
        injected = true;
        Object componentObject = c();
        ReviewFragmentComponent impl = (ReviewFragmentComponent) componentObject;
        ReviewFragment fragment = (ReviewFragment) this;
        fragment.viewModelFactory =
                (ReviewViewModelFactory) ((ApplicationComponentImpl) impl).reviewViewModelFactoryProvider.get();
    }

    @Override
    public final void X(Context ctx) {
        super.X(ctx);
        ensureComponentContext();
        if (injected) {
            return;
        }
        injected = true;
        Object componentObject = c();
        ReviewFragmentComponent impl = (ReviewFragmentComponent) componentObject;
        ReviewFragment fragment = (ReviewFragment) this;
        fragment.viewModelFactory =
                (ReviewViewModelFactory) ((ApplicationComponentImpl) impl).reviewViewModelFactoryProvider.get();
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        // Views inflated through the clone see the wrapper context rather than the plain base
        // context.
        LayoutInflater base = super.d0(bundle);
        return base.cloneInContext(
                new bbg(base, this)
        );
    }

    @Override
    public final kcg h() {
        return hcd.q(this, super.h());
    }
}
