package com.pk.feature.my_profile.invite;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ApplicationComponentImpl;
import unnamed.InvitationCenterEntryPoint;
import unnamed.bbg;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.ye0;
import unnamed.zn8;

public abstract class Hilt_InvitationCenterFragment extends ComposeFragment implements p66 {
    public bbg contextWrapper;

    public boolean disableGetContextFix = false;

    public final Object componentLock = new Object();

    public volatile ye0 componentManager = null;

    public boolean injected = false;

    @Override
    public final Object c() {
        // Double-checked locking on a volatile field: one manager per fragment, no lock after it
        // exists.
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
            // Computed once with the wrapper and never refreshed.
            this.disableGetContextFix = hl0.H(super.I());
        }
    }

    @Override
    public final Context I() {
        // Null before attach unless the flag from the first wrap allows the wrapper anyway.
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
        // Reattach to another activity is rejected; the injected navigator came from the first.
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
        // Both attach callbacks call here; the flag limits injection to once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        InvitationCenterEntryPoint invitationCenterEntryPoint = (InvitationCenterEntryPoint) c();
        InvitationCenterFragment invitationCenterFragment = (InvitationCenterFragment) this;
        ApplicationComponentImpl applicationComponentImpl = (ApplicationComponentImpl) invitationCenterEntryPoint;
        // The provider is called but its result is not stored; any side effect of get still
        // happens.
        applicationComponentImpl.appComponent.provideLikedUsersViewModelDependencyProvider.get();
        invitationCenterFragment.couponNavigator = applicationComponentImpl.appComponent.provideCouponNavigatorProvider.get();
    }
}
