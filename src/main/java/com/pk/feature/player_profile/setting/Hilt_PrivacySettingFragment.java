package com.pk.feature.player_profile.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.AccountSecurityNavigator;
import unnamed.ApplicationComponentImpl;
import unnamed.FragmentComponentImpl;
import unnamed.PrivacySettingFragmentComponent;
import unnamed.SettingsRepository;
import unnamed.UrlBuilder;
import unnamed.WebNavigator;
import unnamed.bbg;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.p66;
import unnamed.ye0;
import unnamed.zn8;

/**
 * Base for the fragment: lazy component holder, context wrapper, and one-time injection of four
 * application-level dependencies.
 */
public abstract class Hilt_PrivacySettingFragment extends ComposeFragment implements p66 {
    public bbg contextWrapper;
    public volatile ye0 componentManager;
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();
    public boolean membersInjected = false;

    public final void injectFragmentMembers() {
        // Flag set first; if a provider throws midway, the remaining fields stay unset and are
        // never retried.
        if (!this.membersInjected) {
            this.membersInjected = true;
            PrivacySettingFragmentComponent component = (PrivacySettingFragmentComponent) c();
            PrivacySettingFragment fragment = (PrivacySettingFragment) this;
            ApplicationComponentImpl applicationComponent = ((FragmentComponentImpl) component).applicationComponent;
            // Fields are filled in this order; a later field is null until every earlier provider
            // returns.
            fragment.urlBuilder = (UrlBuilder) applicationComponent.urlBuilderProvider.get();
            fragment.settingsRepository = (SettingsRepository) applicationComponent.settingsRepositoryProvider.get();
            fragment.accountSecurityNavigator = (AccountSecurityNavigator) applicationComponent.accountSecurityNavigatorProvider.get();
            fragment.webNavigator = (WebNavigator) applicationComponent.webNavigatorProvider.get();
        }
    }

    @Override
    public final Context I() {
        // Returns null only while there is no host context and none was recorded before.
        if (super.I() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void W(Activity activity) {
        boolean attachedToSameActivity = true;
        // Set before the check, so it is raised even when the check throws.
        this.G = true;
        bbg componentContextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must point at this activity; a different one fails
        // the check.
        if (componentContextWrapper != null && ye0.b(componentContextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        zn8.j(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragmentMembers();
    }

    @Override
    public final void X(Context context) {
        // Base attach runs first, so the wrapper is built from the new host context.
        super.X(context);
        ensureContextWrapper();
        injectFragmentMembers();
    }

    @Override
    public final Object c() {
        // Double-checked locking on the volatile field: one ye0 per instance even under concurrent
        // first access.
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
            // Built once and never replaced.
            this.contextWrapper = new bbg(super.I(), this);
            this.hasBaseContext = hl0.H(super.I());
        }
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.d0(bundle);
        // A fresh wrapper per call binds inflated views to this fragment.
        return onGetLayoutInflater.cloneInContext(new bbg(onGetLayoutInflater, this));
    }

    @Override
    public final kcg h() {
        return hcd.q(this, super.h());
    }
}
