package com.pk.feature.login.phone_binding.region_code;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeBottomSheetDialogFragment;

import unnamed.ApplicationComponentImpl;
import unnamed.BottomSheetBinding;
import unnamed.RegionCodeEntryPoint;
import unnamed.bbg;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.ye0;
import unnamed.zn8;

/**
 * Base for a Hilt bottom sheet. The component, its context wrapper and injection are each set up
 * once per instance and reused for later attaches.
 */
public abstract class Hilt_RegionCodeFragment extends ComposeBottomSheetDialogFragment implements p66 {
    public bbg componentContext;
    public volatile ye0 componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object c() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ye0(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final Context I() {
        // Without a host context there is nothing to wrap, so this returns null, unless the flag
        // set at first wrap says to keep returning the wrapper.
        if (super.I() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        // Wraps only once, so later calls return the same wrapper even if the host context
        // changes.
        if (this.componentContext == null) {
            this.componentContext = new bbg(super.I(), this);
            this.disableGetContextFix = hl0.H(super.I());
        }
    }

    @Override
    public final void W(Activity activity) {
        G = true;
        bbg contextWrapper = this.componentContext;
        // A second attach must come from the same activity the existing wrapper was built on. A
        // retained fragment re-attached elsewhere fails here.
        zn8.j(contextWrapper == null || ye0.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag makes the binding get fetched once even though both attach paths reach this
        // code.
        if (!this.injected) {
            this.injected = true;
            RegionCodeEntryPoint entryPoint = (RegionCodeEntryPoint) c();
            ((RegionCodeFragment) this).bottomSheetBinding = (BottomSheetBinding) ((ApplicationComponentImpl) entryPoint).bottomSheetBindingProvider.get();
        }
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            RegionCodeEntryPoint entryPoint = (RegionCodeEntryPoint) c();
            ((RegionCodeFragment) this).bottomSheetBinding = (BottomSheetBinding) ((ApplicationComponentImpl) entryPoint).bottomSheetBindingProvider.get();
        }
    }

    @Override
    public final LayoutInflater d0(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.d0(savedInstanceState);
        // The cloned inflater carries a wrapper, so views it inflates see the fragment's component
        // context.
        return onGetLayoutInflater.cloneInContext(new bbg(onGetLayoutInflater, this));
    }

    @Override
    public final kcg h() {
        return hcd.q(this, super.h());
    }
}
