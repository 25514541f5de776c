package com.pk.feature.player_profile.profile_menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeBottomSheetDialogFragment;

import unnamed.AccountSecurityNavigator;
import unnamed.ApplicationComponentImpl;
import unnamed.FragmentComponentImpl;
import unnamed.ProfileMenuDialogComponent;
import unnamed.UrlBuilder;
import unnamed.bbg;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.ye0;
import unnamed.zn8;

/**
 * Base for the bottom-sheet dialog: builds the component holder lazily, wraps the context, and
 * injects the navigator and URL builder once.
 */
public abstract class Hilt_ProfileMenuDialog extends ComposeBottomSheetDialogFragment implements p66 {
    public bbg contextWrapper;
    public volatile ye0 componentManager;
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();
    public boolean membersInjected = false;

    @Override
    public final Context I() {
        // Returns null only while there is no host context and none was seen before.
        if (super.I() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created once and kept; hasBaseContext records whether the first host context passed
            // the hl0 check.
            this.contextWrapper = new bbg(super.I(), this);
            this.hasBaseContext = hl0.H(super.I());
        }
    }

    public final void injectDialogMembers() {
        // Guarded so the two attach paths inject only once; the flag is set first, so a failing
        // provider is not retried.
        if (!this.membersInjected) {
            this.membersInjected = true;
            ProfileMenuDialogComponent component = (ProfileMenuDialogComponent) c();
            ProfileMenuDialog dialog = (ProfileMenuDialog) this;
            ApplicationComponentImpl applicationComponent = ((FragmentComponentImpl) component).applicationComponent;
            // Both values come from application-level providers, so they outlive this dialog
            // instance.
            dialog.accountSecurityNavigator = (AccountSecurityNavigator) applicationComponent.accountSecurityNavigatorProvider.get();
            dialog.urlBuilder = (UrlBuilder) applicationComponent.urlBuilderProvider.get();
        }
    }

    @Override
    public final void W(Activity activity) {
        boolean attachedToSameActivity = true;
        // Raised before the check, so it is set even if the check throws.
        this.G = true;
        bbg componentContextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must resolve to this activity; a different activity
        // fails the check.
        if (componentContextWrapper != null && ye0.b(componentContextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        zn8.j(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectDialogMembers();
    }

    @Override
    public final void X(Context context) {
        // The base attach runs before the wrapper and injection, so super.I() is available when
        // the wrapper is built.
        super.X(context);
        ensureContextWrapper();
        injectDialogMembers();
    }

    @Override
    public final Object c() {
        // Double-checked locking on the volatile field ensures a single ye0 per dialog.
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
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.d0(bundle);
        // New wrapper per call, so inflated views resolve this dialog's wrapper.
        return onGetLayoutInflater.cloneInContext(new bbg(onGetLayoutInflater, this));
    }

    @Override
    public final kcg h() {
        return hcd.q(this, super.h());
    }
}
