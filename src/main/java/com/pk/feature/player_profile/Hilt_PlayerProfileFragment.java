package com.pk.feature.player_profile;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.bbg;
import unnamed.FreeTrialViewModelDependency;
import unnamed.ChatRoomNavigator;
import unnamed.WebNavigator;
import unnamed.SourceHolder2;
import unnamed.AccountSecurityNavigator;
import unnamed.FeedModifier;
import unnamed.hcd;
import unnamed.AlbumLauncher;
import unnamed.hl0;
import unnamed.ImageLoader;
import unnamed.CampaignComposableProvider;
import unnamed.kcg;
import unnamed.AnalyticsTracker;
import unnamed.GachaPrizeDependency;
import unnamed.ClipboardHelper;
import unnamed.PhotoPreviewNavigator;
import unnamed.OrderNavigator;
import unnamed.p66;
import unnamed.DecorationFragmentLauncher;
import unnamed.ProfileRouter;
import unnamed.PlayerShareRouter;
import unnamed.PlayerProfileFragmentComponent;
import unnamed.ApplicationComponentImpl;
import unnamed.UserRepository;
import unnamed.ye0;
import unnamed.zn8;
import unnamed.GachaViewModelProvider;

/**
 * Base for PlayerProfileFragment; creates its component context and injects many members once.
 */
public abstract class Hilt_PlayerProfileFragment extends ComposeFragment implements p66 {
    public volatile ye0 componentManager;
    public bbg componentContext;
    public boolean contextNeedsFallback;
    public final Object componentLock;
    public boolean injected;

    public Hilt_PlayerProfileFragment() {
        this.contextNeedsFallback = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void ensureComponentContext() {
        // Lazy and one-shot: the wrapper keeps the base context present on first use.
        if (componentContext == null) {
            Context baseCtx = super.I();
            componentContext = new bbg(baseCtx, this);
            // Read again after the wrapper is built; I() uses it to decide between null and the
            // wrapper.
            contextNeedsFallback = hl0.H(super.I());
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking on componentLock; the volatile field makes the single instance
        // visible across threads.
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
        // Before attach, with no fallback, callers get null rather than an unbound wrapper.
        if (super.I() == null && !contextNeedsFallback) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void W(Activity activity) {
        // This override skips super, so the attach flag is set by hand.
        G = true;
        bbg ctxCheck = componentContext;
        // Throws if the fragment is attached again to a different activity, as a retained fragment
        // would be.
        zn8.j(
                ctxCheck == null || ye0.b(ctxCheck) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        injectFragmentMembers();
    }

    @Override
    public final void X(Context ctx) {
        // Super runs first so the base context exists before the wrapper is built from it.
        super.X(ctx);
        ensureComponentContext();
        injectFragmentMembers();
    }

    @Override
    public final LayoutInflater d0(Bundle savedInstanceState) {
        LayoutInflater base0 = super.d0(savedInstanceState);
        // A separate wrapper around the inflater, distinct from componentContext.
        bbg newCtx = new bbg(base0, this);
        return base0.cloneInContext(newCtx);
    }

    @Override
    public final kcg h() {
        return hcd.q(this, super.h());
    }

    /**
     * Guarded so the two attach paths never inject twice.
     */
    public final void injectFragmentMembers() {
        if (injected) {
            return;
        }
        // Set first; an exception from a provider leaves later fields null and is not retried.
        injected = true;

        Object compObj = c();
        PlayerProfileFragmentComponent gc = (PlayerProfileFragmentComponent) compObj;

        PlayerProfileFragment typed = (PlayerProfileFragment) this;

        // The first two members use the component's own provider and its parent component; the
        // rest use serviceLocator.
        typed.sourceHolder = (SourceHolder2) ((ApplicationComponentImpl) gc).sourceHolderProvider.get();
        typed.clipboardHelper = (ClipboardHelper) ((ApplicationComponentImpl) gc).parentComponent.clipboardHelperProvider.get();
        typed.analyticsTracker = (AnalyticsTracker) ((ApplicationComponentImpl) gc).serviceLocator.analyticsTrackerProvider.get();
        typed.preferences = (SharedPreferences) ((ApplicationComponentImpl) gc).serviceLocator.sharedPreferencesProvider.get();
        typed.gachaPrizeDependency = (GachaPrizeDependency) ((ApplicationComponentImpl) gc).serviceLocator.gachaPrizeDependencyProvider.get();
        typed.freeTrialViewModelDependency =
                (FreeTrialViewModelDependency) ((ApplicationComponentImpl) gc).serviceLocator.freeTrialViewModelDependencyProvider.get();
        typed.accountSecurityNavigator =
                (AccountSecurityNavigator) ((ApplicationComponentImpl) gc).serviceLocator.accountSecurityNavigatorProvider.get();
        typed.orderNavigator = (OrderNavigator) ((ApplicationComponentImpl) gc).serviceLocator.orderNavigatorProvider.get();
        typed.userRepository = (UserRepository) ((ApplicationComponentImpl) gc).serviceLocator.userRepositoryProvider.get();
        typed.gachaViewModelProvider = (GachaViewModelProvider) ((ApplicationComponentImpl) gc).serviceLocator.gachaViewModelProviderProvider.get();
        typed.albumLauncher = (AlbumLauncher) ((ApplicationComponentImpl) gc).serviceLocator.albumLauncherProvider.get();
        typed.decorationFragmentLauncher =
                (DecorationFragmentLauncher) ((ApplicationComponentImpl) gc).serviceLocator.decorationFragmentLauncherProvider.get();
        typed.photoPreviewNavigator =
                (PhotoPreviewNavigator) ((ApplicationComponentImpl) gc).serviceLocator.photoPreviewNavigatorProvider.get();
        typed.playerShareRouter =
                (PlayerShareRouter) ((ApplicationComponentImpl) gc).serviceLocator.playerShareRouterProvider.get();
        typed.webNavigator = (WebNavigator) ((ApplicationComponentImpl) gc).serviceLocator.webNavigatorProvider.get();
        typed.profileRouter = (ProfileRouter) ((ApplicationComponentImpl) gc).serviceLocator.profileRouterProvider.get();
        typed.chatRoomNavigator = (ChatRoomNavigator) ((ApplicationComponentImpl) gc).serviceLocator.chatRoomNavigatorProvider.get();
        typed.imageLoader = (ImageLoader) ((ApplicationComponentImpl) gc).serviceLocator.imageLoaderProvider.get();
        typed.feedModifier = (FeedModifier) ((ApplicationComponentImpl) gc).serviceLocator.feedModifierProvider.get();
        typed.campaignComposableProvider =
                (CampaignComposableProvider) ((ApplicationComponentImpl) gc).serviceLocator.campaignComposableProviderProvider.get();
    }
}
