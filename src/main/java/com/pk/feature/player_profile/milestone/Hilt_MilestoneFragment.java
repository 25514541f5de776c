package com.pk.feature.player_profile.milestone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.MilestoneFragmentComponent;
import unnamed.bbg;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.ye0;
import unnamed.zn8;

/**
 * Base for the fragment: owns the lazily built component holder and a context wrapper, and injects
 * members at most once across both attach callbacks.
 */
public abstract class Hilt_MilestoneFragment extends ComposeFragment implements p66 {
    public bbg contextWrapper;
    public volatile ye0 componentManager;
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();
    public boolean membersInjected = false;

    @Override
    public final Context I() {
        // Returns null only while there is no host context and none was seen before; after a base
        // context was recorded, the wrapper is still returned.
        if (super.I() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void W(Activity activity) {
        boolean attachedToSameActivity = true;
        // Set before the attach check, so the flag is raised even when the check fails.
        this.G = true;
        bbg componentContextWrapper = this.contextWrapper;
        // An existing wrapper must resolve to the activity now attaching; a second attach to a
        // different activity fails the check below.
        if (componentContextWrapper != null && ye0.b(componentContextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        zn8.j(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Marked before fetching the component, so injection runs once per instance whichever
        // attach callback comes first.
        if (!this.membersInjected) {
            this.membersInjected = true;
            // The component has no members to inject into this fragment.
            MilestoneFragmentComponent component = (MilestoneFragmentComponent) c();
            MilestoneFragment fragment = (MilestoneFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureContextWrapper();
        if (!this.membersInjected) {
            this.membersInjected = true;
            // The component has no members to inject into this fragment.
            MilestoneFragmentComponent component = (MilestoneFragmentComponent) c();
            MilestoneFragment fragment = (MilestoneFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking on a volatile field: only one ye0 is created even under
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

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created once; later host context changes do not replace this wrapper.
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
