package com.pk.feature.player_profile.setting.noble_setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.NobleSettingFragmentComponent;
import unnamed.bbg;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.ye0;
import unnamed.zn8;

/**
 * Base for the fragment: lazy component holder, context wrapper, and a once-only injection step
 * that injects nothing.
 */
public abstract class Hilt_NobleSettingFragment extends ComposeFragment implements p66 {
    public bbg contextWrapper;
    public volatile ye0 componentManager;
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();
    public boolean membersInjected = false;

    @Override
    public final Context I() {
        // Null only while no host context exists and none was recorded before.
        if (super.I() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void W(Activity activity) {
        boolean attachedToSameActivity = true;
        // Set before the check, so it stays set even if the check fails.
        this.G = true;
        bbg componentContextWrapper = this.contextWrapper;
        // An earlier wrapper tied to a different activity fails the check below.
        if (componentContextWrapper != null && ye0.b(componentContextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        zn8.j(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Guard set first so the step runs once across both attach callbacks; c() still builds the
        // component here.
        if (!this.membersInjected) {
            this.membersInjected = true;
            // The component has no members to inject into this fragment.
            NobleSettingFragmentComponent component = (NobleSettingFragmentComponent) c();
            NobleSettingFragment fragment = (NobleSettingFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void X(Context context) {
        // Base attach first, so the wrapper is built from a live host context.
        super.X(context);
        ensureContextWrapper();
        if (!this.membersInjected) {
            this.membersInjected = true;
            // The component has no members to inject into this fragment.
            NobleSettingFragmentComponent component = (NobleSettingFragmentComponent) c();
            NobleSettingFragment fragment = (NobleSettingFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking with the volatile field yields a single ye0.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ye0(this);
                }
            }
        }
        return this.componentManager.c();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created once; later host context changes are not picked up.
            this.contextWrapper = new bbg(super.I(), this);
            this.hasBaseContext = hl0.H(super.I());
        }
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.d0(bundle);
        // Each call wraps the inflater in a new wrapper bound to this fragment.
        return onGetLayoutInflater.cloneInContext(new bbg(onGetLayoutInflater, this));
    }

    @Override
    public final kcg h() {
        return hcd.q(this, super.h());
    }
}
