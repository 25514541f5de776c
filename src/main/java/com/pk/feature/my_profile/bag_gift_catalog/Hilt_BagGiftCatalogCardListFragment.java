package com.pk.feature.my_profile.bag_gift_catalog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ApplicationComponentImpl;
import unnamed.BagGiftCatalogEntryPoint;
import unnamed.bbg;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.ye0;
import unnamed.zn8;

public abstract class Hilt_BagGiftCatalogCardListFragment extends ComposeFragment implements p66 {
    public bbg contextWrapper;

    public boolean disableGetContextFix = false;

    public final Object componentLock = new Object();

    public volatile ye0 componentManager = null;

    public boolean injected = false;

    @Override
    public final Object c() {
        // Double-checked locking: volatile read avoids locking once set, and the inner check keeps
        // only one manager from being created.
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
            // Decided once, together with the wrapper; later context changes do not reset it.
            this.disableGetContextFix = hl0.H(super.I());
        }
    }

    @Override
    public final Context I() {
        // Null before attach unless the flag set at first wrap allows wrapping anyway.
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
        // Reattach to a different activity than the wrapper's is rejected, since injected fields
        // would belong to the old one.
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
        // Both attach callbacks call inject, so the flag keeps the single field from being
        // assigned twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        BagGiftCatalogEntryPoint bagGiftCatalogEntryPoint = (BagGiftCatalogEntryPoint) c();
        ((BagGiftCatalogCardListFragment) this).viewModelFactory = ((ApplicationComponentImpl) bagGiftCatalogEntryPoint).appComponent.provideLikedUsersViewModelDependencyProvider.get();
    }
}
