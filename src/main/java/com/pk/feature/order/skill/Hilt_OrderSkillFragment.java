package com.pk.feature.order.skill;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.bbg;
import unnamed.FreeTrialViewModelDependency;
import unnamed.ChatRoomNavigator;
import unnamed.AccountSecurityNavigator;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.AnalyticsTracker;
import unnamed.PhotoPreviewNavigator;
import unnamed.p66;
import unnamed.OrderSkillFragmentComponent;
import unnamed.ApplicationComponentImpl;
import unnamed.ServiceLocator2;
import unnamed.ye0;
import unnamed.LikedUsersViewModelDependency;
import unnamed.zn8;
import unnamed.GachaViewModelProvider;

/**
 * Base for OrderSkillFragment; shares one guarded injection path between both attach callbacks.
 */
public abstract class Hilt_OrderSkillFragment extends ComposeFragment implements p66 {
    public volatile ye0 componentManager;
    public bbg componentContext;
    public boolean contextNeedsFallback;
    public final Object componentLock;
    public boolean injected;

    public Hilt_OrderSkillFragment() {
        this.contextNeedsFallback = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void ensureComponentContext() {
        // The first call wins; the wrapper is never rebuilt for a later base context.
        if (componentContext == null) {
            Context context = super.I();
            componentContext = new bbg(context, this);
            contextNeedsFallback = hl0.H(super.I());
        }
    }

    @Override
    public final Object c() {
        // Lazily creates the component manager under componentLock so only one instance exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ye0(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final Context I() {
        // Null is returned only while unattached and without a fallback flag.
        if (super.I() == null && !contextNeedsFallback) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void W(Activity activity) {
        // Marks the attach as handled, since this override does not call super.
        G = true;
        bbg ctxCheck = componentContext;
        // Rejects attaching again to a different activity than the one the wrapper was built on.
        zn8.j(
                ctxCheck == null || ye0.b(ctxCheck) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragmentMembers();
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureComponentContext();
        injectFragmentMembers();
    }

    /**
     * Clones the inflater so that inflated views see the component context wrapper.
     */
    @Override
    public final LayoutInflater d0(Bundle savedInstanceState) {
        LayoutInflater original = super.d0(savedInstanceState);
        return original.cloneInContext(new bbg(original, this));
    }

    @Override
    public final kcg h() {
        return hcd.q(this, super.h());
    }

    /**
     * Runs once per instance; whichever of W or X comes first performs the injection.
     */
    public final void injectFragmentMembers() {
        if (injected) return;
        // Flag is set before any provider call, so a failing provider leaves the fields unset with
        // no retry.
        injected = true;
        Object componentObj = c();
        OrderSkillFragmentComponent component = (OrderSkillFragmentComponent) componentObj;
        OrderSkillFragment fragment = (OrderSkillFragment) this;
        // Every member below comes from the same serviceLocator of the application component.
        ServiceLocator2 serviceLocator2 = ((ApplicationComponentImpl) component).serviceLocator;
        fragment.analyticsChannel = (AnalyticsTracker) serviceLocator2.analyticsTrackerProvider.get();
        fragment.skillDataSource = (ChatRoomNavigator) serviceLocator2.chatRoomNavigatorProvider.get();
        fragment.skillRepository = (PhotoPreviewNavigator) serviceLocator2.photoPreviewNavigatorProvider.get();
        fragment.skillNavigator = (FreeTrialViewModelDependency) serviceLocator2.freeTrialViewModelDependencyProvider.get();
        fragment.skillRouter = (GachaViewModelProvider) serviceLocator2.gachaViewModelProviderProvider.get();
        fragment.loginNavigator = (AccountSecurityNavigator) serviceLocator2.accountSecurityNavigatorProvider.get();
        fragment.skillStateHolder = (LikedUsersViewModelDependency) serviceLocator2.likedUsersViewModelDependencyProvider.get();
    }
}
