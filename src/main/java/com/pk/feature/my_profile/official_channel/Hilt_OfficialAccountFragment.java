package com.pk.feature.my_profile.official_channel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.OfficialAccountEntryPoint;
import unnamed.bbg;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.ye0;
import unnamed.zn8;

public abstract class Hilt_OfficialAccountFragment extends ComposeFragment implements p66 {
    public bbg contextWrapper;

    public boolean disableGetContextFix = false;

    public final Object componentLock = new Object();

    public volatile ye0 componentManager = null;

    public boolean injected = false;

    @Override
    public final Object c() {
        // Volatile plus the inner recheck: only one manager is created, and the lock is skipped
        // afterwards.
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
            // Set once alongside the wrapper and not recomputed.
            this.disableGetContextFix = hl0.H(super.I());
        }
    }

    @Override
    public final Context I() {
        // Null before attach unless the flag from the first wrap permits wrapping.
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
        // A second attach from a different activity fails here.
        zn8.j(componentContextWrapper == null || ye0.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Injection is inlined in both attach callbacks; this flag keeps it to one run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        OfficialAccountEntryPoint officialAccountEntryPoint = (OfficialAccountEntryPoint) c();
        OfficialAccountFragment officialAccountFragment = (OfficialAccountFragment) this;
        // No fields are set; the cast still checks that the component implements the entry point.
        officialAccountEntryPoint.getClass();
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
        // Same guard as the activity path, so whichever callback comes first does the work.
        if (this.injected) {
            return;
        }
        this.injected = true;
        OfficialAccountEntryPoint officialAccountEntryPoint = (OfficialAccountEntryPoint) c();
        OfficialAccountFragment officialAccountFragment = (OfficialAccountFragment) this;
        officialAccountEntryPoint.getClass();
    }
}
