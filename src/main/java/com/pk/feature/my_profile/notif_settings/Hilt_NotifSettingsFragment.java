package com.pk.feature.my_profile.notif_settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.NotifSettingsEntryPoint;
import unnamed.bbg;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.ye0;
import unnamed.zn8;

public abstract class Hilt_NotifSettingsFragment extends ComposeFragment implements p66 {
    public bbg contextWrapper;

    public boolean disableGetContextFix = false;

    public final Object componentLock = new Object();

    public volatile ye0 componentManager = null;

    public boolean injected = false;

    @Override
    public final Object c() {
        // Volatile plus recheck under the lock: one manager even if first calls race.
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
            // Read once with the wrapper; later contexts do not change it.
            this.disableGetContextFix = hl0.H(super.I());
        }
    }

    @Override
    public final Context I() {
        // Null before attach unless the flag set at first wrap permits wrapping.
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
        // Reattach to a different activity is rejected.
        zn8.j(componentContextWrapper == null || ye0.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Injection is inlined here and in X; both share this flag so it runs once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        NotifSettingsEntryPoint notifSettingsEntryPoint = (NotifSettingsEntryPoint) c();
        NotifSettingsFragment notifSettingsFragment = (NotifSettingsFragment) this;
        // Nothing is assigned, but the cast above still fails if the component lacks the entry
        // point.
        notifSettingsEntryPoint.getClass();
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
        // Same once-only guard as the other attach path.
        if (this.injected) {
            return;
        }
        this.injected = true;
        NotifSettingsEntryPoint notifSettingsEntryPoint = (NotifSettingsEntryPoint) c();
        NotifSettingsFragment notifSettingsFragment = (NotifSettingsFragment) this;
        notifSettingsEntryPoint.getClass();
    }
}
