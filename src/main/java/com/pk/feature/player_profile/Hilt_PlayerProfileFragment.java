package com.pk.feature.player_profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pk.ui.interop.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.FreeTrialViewModelDependency;
import unnamed.ChatRoomNavigator;
import unnamed.WebNavigator;
import unnamed.SourceHolder2;
import unnamed.AccountSecurityNavigator;
import unnamed.FeedModifier;
import unnamed.AlbumLauncher;
import unnamed.ImageLoader;
import unnamed.CampaignComposableProvider;
import unnamed.AnalyticsTracker;
import unnamed.GachaPrizeDependency;
import unnamed.ClipboardHelper;
import unnamed.PhotoPreviewNavigator;
import unnamed.OrderNavigator;
import unnamed.DecorationFragmentLauncher;
import unnamed.ProfileRouter;
import unnamed.PlayerShareRouter;
import unnamed.ApplicationComponentImpl;
import unnamed.UserRepository;
import unnamed.GachaViewModelProvider;

/**
 * Base for PlayerProfileFragment; creates its component context and injects many members once.
 */
public abstract class Hilt_PlayerProfileFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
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
            Context baseCtx = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseCtx, this);
            // Read again after the wrapper is built; getContext() uses it to decide between null and the
            // wrapper.
            contextNeedsFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock; the volatile field makes the single instance
        // visible across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no fallback, callers get null rather than an unbound wrapper.
        if (super.getContext() == null && !contextNeedsFallback) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper ctxCheck = componentContext;
        // Throws if the fragment is attached again to a different activity, as a retained fragment
        // would be.
        Preconditions.checkState(
                ctxCheck == null || FragmentComponentManager.findActivity(ctxCheck) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        injectFragmentMembers();
    }

    @Override
    public final void onAttach(Context ctx) {
        // Super runs first so the base context exists before the wrapper is built from it.
        super.onAttach(ctx);
        ensureComponentContext();
        injectFragmentMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base0 = super.onGetLayoutInflater(savedInstanceState);
        // A separate wrapper around the inflater, distinct from componentContext.
        ContextWrapper newCtx = FragmentComponentManager.createContextWrapper(base0, this);
        return base0.cloneInContext(newCtx);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

        Object compObj = generatedComponent();
        PlayerProfileFragment_GeneratedInjector gc = (PlayerProfileFragment_GeneratedInjector) compObj;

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
