package com.pk.feature.player_profile.leaderboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.LeaderBoardSettingFragmentComponent;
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
public abstract class Hilt_LeaderBoardSettingFragment extends ComposeFragment implements p66 {
    public bbg contextWrapper;
    public volatile ye0 componentManager;
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();
    public boolean membersInjected = false;

    @Override
    public final Context I() {
        // Returns null only while there is no host context and none was seen before; once a base
        // context was recorded, the wrapper is returned even after the host context goes away.
        if (super.I() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void W(Activity activity) {
        boolean attachedToSameActivity = true;
        // Set before the attach check, so the flag is raised even when the check below fails.
        this.G = true;
        bbg componentContextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must resolve to this same activity; a retained fragment
        // reattached to a new activity would keep a wrapper bound to the old one.
        if (componentContextWrapper != null && ye0.b(componentContextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        zn8.j(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before the component is fetched, so a failure in c() is not retried on
        // the next attach.
        if (!membersInjected) {
            membersInjected = true;
            // The component has no members to inject into this fragment.
            LeaderBoardSettingFragmentComponent component = (LeaderBoardSettingFragmentComponent) c();
            LeaderBoardSettingFragment fragment = (LeaderBoardSettingFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureContextWrapper();
        if (!membersInjected) {
            membersInjected = true;
            // The component has no members to inject into this fragment.
            LeaderBoardSettingFragmentComponent component = (LeaderBoardSettingFragmentComponent) c();
            LeaderBoardSettingFragment fragment = (LeaderBoardSettingFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking: the volatile field makes the holder built under the lock visible
        // to other threads, so only one ye0 is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ye0(this);
                }
            }
        }
        return componentManager.c();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built once and never replaced, so later calls keep the first host context even if
            // super.I() changes.
            contextWrapper = new bbg(super.I(), this);
            hasBaseContext = hl0.H(super.I());
        }
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.d0(bundle);
        // The inflater is cloned around a fresh wrapper each call, so views inflated here see this
        // fragment's wrapper rather than the bare host context.
        return onGetLayoutInflater.cloneInContext(new bbg(onGetLayoutInflater, this));
    }

    @Override
    public final kcg h() {
        return hcd.q(this, super.h());
    }
}
