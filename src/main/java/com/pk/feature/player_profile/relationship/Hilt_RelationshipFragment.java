package com.pk.feature.player_profile.relationship;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ChatRoomNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.RelationshipFragmentComponent;
import unnamed.bbg;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.ye0;
import unnamed.zn8;

/**
 * Base for the fragment: lazy component holder, context wrapper, and a one-time injection of the
 * chat room navigator.
 */
public abstract class Hilt_RelationshipFragment extends ComposeFragment implements p66 {
    public bbg contextWrapper;
    public volatile ye0 componentManager;
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();
    public boolean membersInjected = false;

    public final void injectFragmentMembers() {
        // Flag set before the lookup, so injection happens at most once even if both attach
        // callbacks run or the provider throws.
        if (!this.membersInjected) {
            this.membersInjected = true;
            RelationshipFragmentComponent component = (RelationshipFragmentComponent) c();
            ((RelationshipFragment) this).chatRoomNavigator = (ChatRoomNavigator) ((FragmentComponentImpl) component).applicationComponent.chatRoomNavigatorProvider.get();
        }
    }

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
        // Set ahead of the check, so it stays set even when the check fails.
        this.G = true;
        bbg componentContextWrapper = this.contextWrapper;
        // An existing wrapper tied to another activity fails the check below.
        if (componentContextWrapper != null && ye0.b(componentContextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        zn8.j(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragmentMembers();
    }

    @Override
    public final void X(Context context) {
        // Base attach first, so the wrapper is built from a live host context.
        super.X(context);
        ensureContextWrapper();
        injectFragmentMembers();
    }

    @Override
    public final Object c() {
        // Double-checked locking with the volatile field creates exactly one ye0.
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
            // Built once; later calls keep the first host context.
            this.contextWrapper = new bbg(super.I(), this);
            this.hasBaseContext = hl0.H(super.I());
        }
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.d0(bundle);
        // Wraps the inflater anew on each call so inflation sees this fragment's wrapper.
        return onGetLayoutInflater.cloneInContext(new bbg(onGetLayoutInflater, this));
    }

    @Override
    public final kcg h() {
        return hcd.q(this, super.h());
    }
}
