package com.pk.feature.my_profile.apply_player;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ApplicationComponentImpl;
import unnamed.ApplyPlayerEntryPoint;
import unnamed.bbg;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.ye0;
import unnamed.zn8;

/**
 * Base for a fragment whose dependencies are filled in once on first attach. Subclasses get their
 * fields set by inject before any code that reads them runs after attach.
 */
public abstract class Hilt_ApplyPlayerFragment extends ComposeFragment implements p66 {
    public bbg contextWrapper;

    public boolean disableGetContextFix = false;

    public final Object componentLock = new Object();

    public volatile ye0 componentManager = null;

    public boolean injected = false;

    @Override
    public final Object c() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock keeps two threads from each creating a manager.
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
            this.disableGetContextFix = hl0.H(super.I());
        }
    }

    @Override
    public final Context I() {
        // Before attach there is no base context, so null is returned unless the flag set at first
        // wrap says otherwise.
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
        // A second attach must come from the same activity the wrapper was built on; a retained
        // fragment reattached elsewhere fails here.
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
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component returned by c is cast to this screen's entry point, so the component must
        // implement it or this throws.
        ApplyPlayerEntryPoint applyPlayerEntryPoint = (ApplyPlayerEntryPoint) c();
        ApplyPlayerFragment applyPlayerFragment = (ApplyPlayerFragment) this;
        ApplicationComponentImpl applicationComponentImpl = (ApplicationComponentImpl) applyPlayerEntryPoint;
        // Field names and provider names differ; the assignment follows the component's bindings,
        // not the names.
        applyPlayerFragment.viewModelFactory = applicationComponentImpl.appComponent.provideWebNavigatorProvider.get();
        applyPlayerFragment.navigator = applicationComponentImpl.appComponent.provideFreeTrialViewModelDependencyProvider.get();
        applyPlayerFragment.analytics = applicationComponentImpl.appComponent.provideAccountSecurityNavigatorProvider.get();
        applyPlayerFragment.eventHandler = applicationComponentImpl.appComponent.provideLikedUsersViewModelDependencyProvider.get();
    }
}
