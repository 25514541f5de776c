package com.pk.feature.my_profile.exchange;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ApplicationComponentImpl;
import unnamed.DiamondExchangeEntryPoint;
import unnamed.bbg;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.ye0;
import unnamed.zn8;

public abstract class Hilt_DiamondExchangeFragment extends ComposeFragment implements p66 {
    public bbg contextWrapper;

    public boolean disableGetContextFix = false;

    public final Object componentLock = new Object();

    public volatile ye0 componentManager = null;

    public boolean injected = false;

    @Override
    public final Object c() {
        // The volatile field plus the recheck under the lock ensure one manager even with
        // concurrent first calls.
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
    public final kcg h() {
        return hcd.q(this, super.h());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new bbg(super.I(), this);
            // Evaluated only when the wrapper is first built, so it reflects the first base
            // context.
            this.disableGetContextFix = hl0.H(super.I());
        }
    }

    @Override
    public final Context I() {
        // Before attach this returns null, unless the flag from the first wrap permits wrapping.
        if (super.I() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void W(Activity activity) {
        this.G = true;
        bbg componentContextWrapper = this.contextWrapper;
        // Attaching again with a different activity fails, because the wrapper and injected state
        // are tied to the first one.
        zn8.j(componentContextWrapper == null || ye0.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater layoutInflater = super.d0(bundle);
        return layoutInflater.cloneInContext(new bbg(layoutInflater, this));
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        initContextWrapper();
        inject();
    }

    public final void inject() {
        // Both attach paths reach here; the flag makes injection happen once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        DiamondExchangeEntryPoint diamondExchangeEntryPoint = (DiamondExchangeEntryPoint) c();
        ((DiamondExchangeFragment) this).viewModelFactory = ((ApplicationComponentImpl) diamondExchangeEntryPoint).appComponent.provideWebNavigatorProvider.get();
    }
}
