/*
 * Builds the voice room list tab with Jetpack Compose. Screen resolves a BannerAd view model and
 * collects its uiState and the home view model's homeState. It wraps view-model methods, analytics
 * calls and navigators into remembered callbacks and passes them, with that state, to
 * RefreshableContent, which places one content lambda inside a loading container. CategoryRoomList
 * resolves one VoiceRoomListCategoryViewModel per category, collects its paged rooms and shows
 * them in a pull-to-refresh box; TopBar and FollowingSection each emit a single row. Every
 * function compares its arguments with the previous composition, skips its body when none changed,
 * and registers a lambda so it can be recomposed on its own.
 */
package com.pk.playone.ui.home_voice_room_list_tab;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import com.pk.playone.R;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AccountSecurityNavigator;
import unnamed.ActionLambda3;
import unnamed.ActivityHost;
import unnamed.AlignmentDefaults;
import unnamed.AnalyticsTracker;
import unnamed.AnchorSource;
import unnamed.AppHelpers;
import unnamed.ArgumentDelegate;
import unnamed.BannerAd;
import unnamed.BaseKeyValue;
import unnamed.BlockingRunner;
import unnamed.BuiltinSerializers;
import unnamed.CastMarker;
import unnamed.CategoryContentLambda;
import unnamed.ClickHandlerLambda;
import unnamed.ColorRenderer;
import unnamed.ColorValues;
import unnamed.CommentState;
import unnamed.ComposeConstructor;
import unnamed.ComposeDefaults;
import unnamed.ComposeEffects;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeScreens;
import unnamed.ComposeStyles;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import unnamed.ComposerInternals;
import unnamed.CoroutineRef;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CrashReport;
import unnamed.CreationExtras;
import unnamed.DateUtils;
import unnamed.DpValue;
import unnamed.LoadingState;
import unnamed.ExceptionThrower;
import unnamed.FeatureEventHandler;
import unnamed.FieldGetter;
import unnamed.FontWeightValues;
import unnamed.FragmentLaunchAction;
import unnamed.FunctionReferenceHolder;
import unnamed.GachaPrizeDependency;
import unnamed.GiftNavigator;
import unnamed.HomeRoomLambda;
import unnamed.HomeViewModel;
import unnamed.IconComponents;
import unnamed.IndexedSupplier;
import unnamed.InputModifiers;
import unnamed.ItemList;
import unnamed.ItemListProvider;
import unnamed.LambdaDispatcher2;
import unnamed.LambdaDispatcher5;
import unnamed.LocalViewModelStoreOwner;
import androidx.compose.ui.Modifier;
import unnamed.ModifierAspectRatio;
import unnamed.ModifierHelpers;
import unnamed.ModifierLayout;
import unnamed.OffsetLambda;
import unnamed.OrderStatusLambda;
import unnamed.PaddingFactory;
import unnamed.PaddingModifiers;
import unnamed.ParcelReader;
import unnamed.PlaybackUtils;
import unnamed.PullRefreshComponents;
import unnamed.RankingLambda;
import unnamed.RecomposeScope;
import unnamed.ReflectionFactory;
import unnamed.RefreshableContentLambda;
import unnamed.RenderLambda;
import unnamed.RowMeasurePolicy2;
import unnamed.RowScopeImpl;
import unnamed.ScopeLambda;
import unnamed.ScopedInvoker;
import unnamed.ScreenSectionLambda;
import unnamed.ShapeDefaults;
import unnamed.SizeAlignment;
import unnamed.SizeElement;
import unnamed.SizeModifiers;
import unnamed.SpacerHelpers;
import unnamed.SpacerRenderer;
import unnamed.StateCollector;
import unnamed.StateHolder;
import unnamed.StoreHolder;
import unnamed.TabController;
import unnamed.TabUpdateLambda;
import unnamed.TextComponents2;
import unnamed.TrackerLambda;
import unnamed.UiEventCollector;
import unnamed.UrlBuilder;
import androidx.compose.ui.Alignment;
import unnamed.ViewActionLambda;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ViewModelResolver;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.VoiceRoomActionLambda2;
import unnamed.VoiceRoomComposables;
import unnamed.VoiceRoomListCategoryViewModel;
import unnamed.VoiceRoomListUiState;
import unnamed.VoiceRoomNavigator;
import unnamed.WebNavigator;
import unnamed.WorkStateCodec;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds only static composable functions; each one takes a Composer and one or two int change-flag
 * words as its last parameters.
 */
public abstract class VoiceRoomListTabKt {
    /**
     * Emits one full-width row: the avatar from uiState with its frame, a weighted spacer, a 24 dp
     * search icon, an 8 dp gap and the message icon. Each icon calls its own callback when
     * clicked.
     */
    public static final void TopBar(VoiceRoomListUiState uiState, Function0 onProfileClick, Function0 onSearchClick,
            Function0 onMessageClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-51068082);
        // Each argument owns a 3-bit slot above bit 0: uiState bits 1-3, onProfileClick 4-6,
        // onSearchClick 7-9, onMessageClick 10-12. A slot gets 4, 32, 256 or 2048 when the value
        // is a different instance from last time, else 2, 16, 128 or 1024. changedInstance
        // compares by identity, so a new lambda object counts as changed even if it does the same
        // thing.
        int dirty = changed | (composerImpl.changedInstance(uiState) ? 4 : 2)
                | (composerImpl.changedInstance(onProfileClick) ? 32 : 16)
                | (composerImpl.changedInstance(onSearchClick) ? 256 : 128)
                | (composerImpl.changedInstance(onMessageClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the lowest bit of each slot; 1170 is 0x492, the value when all
        // four slots hold the unchanged code and bit 0 is clear. Example: if only onSearchClick is
        // new, its slot holds 256 instead of 128, the masked value is 1170 - 128 = 1042, and the
        // body runs.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The row fills the width and is padded by 14 dp through two of the padding arguments;
            // the rest keep their defaults.
            Modifier rowModifier = ModifierHelpers.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), null, null,
                    new DpValue(14.0F), null, null, new DpValue(14.0F), null, 91);
            Alignment.Vertical alignment = ArgumentDelegate.centerVertically;
            RowMeasurePolicy2 measurePolicy = ComposeStyles.rowMeasurePolicy(AlignmentDefaults.start, alignment,
                    composerImpl, 48);
            // The key hash, composition locals and materialized modifier are read before the node
            // is opened so they can be written into it below.
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposerInternals.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emit the row layout node
            composerImpl.startReusableNode();
            // On first insertion a new layout node is created; on later compositions the node
            // already at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // These setters must run after createNode or useNode and before any child is emitted,
            // because they configure the node just opened; the children below become its row
            // children.
            ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.apply(composerImpl, ComposeNodeFactory.updateNode);
            ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // onProfileClick's change bits are moved from bits 4-6 to bits 7-9 (dirty << 3 &
            // 0x380) and forwarded, so the avatar receives the comparison already made here.
            VoiceRoomComposables.profileAvatar(dirty << 3 & 0x380, composerImpl, null, uiState.avatar, onProfileClick,
                    uiState.avatarFrame);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The weighted spacer takes the leftover width, which pushes both icons to the end of
            // the row.
            SpacerRenderer.spacer(composerImpl, rowScope.weight(1.0F, companion, true));
            // The search icon is made clickable first and then sized to 24 dp.
            IconComponents.icon(2131231564,
                    SizeModifiers.size(StateCollector.clickable(companion, onSearchClick, false, 7), 24.0F), null, null,
                    null, 0.0F, composerImpl, 0, 60);
            SpacerHelpers.horizontalSpacer(rowScope, 8.0F, null, composerImpl, 54, 2);
            // The message icon is sized to 24 dp and made clickable, then padded by 2 dp, so the
            // drawn icon sits inset inside its clickable area.
            IconComponents.icon(2131231477,
                    BaseKeyValue.paddingAll(
                            StateCollector.clickable(SizeModifiers.size(companion, 24.0F), onMessageClick, false, 7),
                            2.0F),
                    null, null, null, 0.0F, composerImpl, 0, 60);
            // Closes the row node; every child emitted since startReusableNode belongs to it.
            composerImpl.endNode();
        } else {
            // No argument changed, so the previous row is kept and no child is recomposed.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when something read here can invalidate it; the
        // lambda built from the same arguments and the original changed flags lets that scope
        // re-run this function by itself.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TabUpdateLambda(uiState, onProfileClick, onSearchClick, onMessageClick, changed,
                    23));
        }
    }

    /**
     * Emits a full-width clickable row: a highlight-colored 8 dp dot, the on-air label in the
     * highlight color, the following label in the subtext color, a box whose content gets the
     * following list and loading flag, and a 16 dp trailing icon. A tap anywhere on the row calls
     * onExpandClicked.
     */
    public static final void FollowingSection(List following, boolean isLoading, Function0 onExpandClicked,
            Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1690841471);
        // following, isLoading and modifier go through changed, which compares with equals, so a
        // new but equal list does not count as changed; only onExpandClicked is compared by
        // identity.
        int dirty = changed | (composerImpl.changed(following) ? 4 : 2) | (composerImpl.changed(isLoading) ? 32 : 16)
                | (composerImpl.changedInstance(onExpandClicked) ? 256 : 128)
                | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The caller's modifier is extended rather than replaced, so its own settings come
            // before fillMaxWidth and clickable.
            Modifier rowModifier = StateCollector.clickable(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    onExpandClicked, false, 7);
            Alignment.Vertical alignment = ArgumentDelegate.centerVertically;
            RowMeasurePolicy2 measurePolicy = ComposeStyles.rowMeasurePolicy(AlignmentDefaults.start, alignment,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposerInternals.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emit the row layout node
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.apply(composerImpl, ComposeNodeFactory.updateNode);
            ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion companion = Modifier.Companion;
            // Round dot in front of the "on air" label
            Modifier dotModifier = ComposeScreens.clip(SizeModifiers.size(companion, 8.0F), PaddingFactory.circle);
            long highlight = ColorValues.highlightColor;
            SpacerRenderer.spacer(composerImpl,
                    PaddingModifiers.background(dotModifier, highlight, ShapeDefaults.rectangle));
            // 4 dp gaps separate the dot, the on-air label and the following label.
            SpacerRenderer.spacer(composerImpl, SizeModifiers.width(companion, 4.0F));
            String onAirText = StringResources_androidKt.stringResource(R.string.on_air, composerImpl, 0);
            long onAirSize = TextUnitKt.getSp(13);
            // Both labels share the 13 sp size and this weight; only the text and color differ
            // between them.
            FontWeightValues fontWeight = FontWeightValues.emphasis;
            // Only the text, color, size and weight are passed; every other text parameter is left
            // null or zero.
            TextComponents2.text(onAirText, null, highlight, null, onAirSize, null, fontWeight, 0L, null, 0L, 0, false,
                    0, 0, null, composerImpl, 1597440, 0, 262058);
            SpacerRenderer.spacer(composerImpl, SizeModifiers.width(companion, 4.0F));
            String followingText = StringResources_androidKt.stringResource(R.string.following_voice_room, composerImpl, 0);
            long followingSize = TextUnitKt.getSp(13);
            TextComponents2.text(followingText, null, ColorValues.subtextColor, null, followingSize, null, fontWeight,
                    0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
            // A SizeElement spacer sits between the labels and the trailing box.
            SpacerRenderer.spacer(composerImpl, new SizeElement(1.0F, true));
            // The box content is a composable lambda registered under a fixed key, capturing
            // following and isLoading; the box receives it as its only non-default argument.
            ColorRenderer.box(null, 0.0F, null,
                    ComposableLambdaKt.composableLambda(composerImpl, 312270805, true, new OrderStatusLambda(following, isLoading)),
                    composerImpl, 24576, 15);
            SpacerRenderer.spacer(composerImpl, SizeModifiers.width(companion, 8.0F));
            IconComponents.icon(2131231313, SizeModifiers.size(companion, 16.0F), null, null, null, 0.0F, composerImpl,
                    48, 60);
            // Closes the row node opened above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda keeps following, isLoading, the callback, the modifier and the
        // original changed flags, so the row can be recomposed by itself.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RenderLambda(following, isLoading, onExpandClicked, modifier, changed, 13));
        }
    }

    /**
     * Entry point of the tab. It resolves the BannerAd view model when no earlier composition
     * supplied one, collects state, builds remembered callbacks, and then delegates all drawing to
     * RefreshableContent with a header lambda built from giftNavigator and a banner lambda built
     * from the activity, webNavigator, urlBuilder and homeState.
     */
    public static final void Screen(HomeViewModel homeViewModel, AnalyticsTracker analyticsTracker,
            TabController tabController, GachaPrizeDependency gachaPrizeDependency,
            AccountSecurityNavigator accountSecurityNavigator, VoiceRoomNavigator voiceRoomNavigator,
            WebNavigator webNavigator, UrlBuilder urlBuilder, GiftNavigator giftNavigator, Modifier modifier,
            BannerAd bannerAd, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-985862412);
        // homeViewModel, analyticsTracker and urlBuilder are compared by identity, the other
        // inputs with equals. The modifier slot (bits 28-30) is preset with 0x30000000 rather than
        // compared, and bannerAd gets no slot.
        int dirty = changed | (composerImpl.changedInstance(homeViewModel) ? 4 : 2)
                | (composerImpl.changedInstance(analyticsTracker) ? 32 : 16)
                | (composerImpl.changed(tabController) ? 256 : 128)
                | (composerImpl.changed(gachaPrizeDependency) ? 2048 : 1024)
                | (composerImpl.changed(accountSecurityNavigator) ? 16384 : 8192)
                | (composerImpl.changed(voiceRoomNavigator) ? 131072 : 65536)
                | (composerImpl.changed(webNavigator) ? 1048576 : 524288)
                | (composerImpl.changedInstance(urlBuilder) ? 8388608 : 4194304)
                | (composerImpl.changed(giftNavigator) ? 67108864 : 33554432) | 0x30000000;
        BannerAd resultViewModel;
        Modifier resultModifier;
        // 0x12492493 keeps bit 0 plus the lowest bit of each of the ten slots; 306783378
        // (0x12492492) means all ten report unchanged, and only then is the whole screen skipped.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // startDefaults and endDefaults enclose the resolution of default arguments so Compose
            // can skip that work as a unit.
            composerImpl.startDefaults();
            BannerAd defaultViewModel;
            // With bit 0 of changed set and the defaults still valid, the passed modifier and
            // bannerAd are used as they are and no view model lookup runs.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resultModifier = modifier;
                defaultViewModel = bannerAd;
            } else {
                // Resolving the default view model needs a ViewModelStoreOwner from the
                // composition; without one an illegal state is reported and the function returns.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composerImpl);
                if (owner == null) {
                    ExceptionThrower.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The BannerAd view model is looked up from the owner with its default factory and
                // creation extras, with no key.
                ViewModelProvider.Factory factory = ModifierAspectRatio.resolveFactory(AppHelpers.defaultFactory(owner),
                        composerImpl);
                CreationExtras extras = AppHelpers.defaultCreationExtras(owner);
                defaultViewModel = (BannerAd) ViewModelResolver.viewModel(
                        ReflectionFactory.instance.kotlinClass(BannerAd.class), owner, null, factory, extras,
                        composerImpl);
                // In this branch the modifier argument is not used; the content receives the empty
                // Modifier.
                resultModifier = Modifier.Companion;
            }
            composerImpl.endDefaults();
            // uiState and homeState are collected as Compose state, so a new emission from either
            // flow recomposes this function.
            StateHolder uiStateHolder = StateCollector.collectAsState(defaultViewModel.uiState, null, composerImpl, 0,
                    7);
            AnchorSource homeState = StateCollector.collectAsState(homeViewModel.homeState, null, composerImpl, 0, 7);
            // activity stays null when the local context is not an ActivityHost; every callback
            // below that captures it receives that null.
            Object context = composerImpl.consume(StoreHolder.localContext);
            ActivityHost activity;
            if (context instanceof ActivityHost) {
                activity = (ActivityHost) context;
            } else {
                activity = null;
            }
            boolean viewModelChanged = composerImpl.changedInstance(defaultViewModel);
            // rememberedValue reads slots by position in call order, so the remember blocks in
            // this function must run in the same order on every composition; adding one
            // conditionally would shift every later slot.
            Object refreshValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            BannerAd listViewModel;
            // The refreshTopOneVoiceRoom reference is rebuilt only on first composition or when
            // the view model instance changes; otherwise the remembered object is reused, so the
            // lifecycle effect sees the same callback.
            if (!viewModelChanged && refreshValue != empty) {
                listViewModel = defaultViewModel;
            } else {
                refreshValue = new FunctionReferenceHolder(0, listViewModel = defaultViewModel, BannerAd.class,
                        "refreshTopOneVoiceRoom", "refreshTopOneVoiceRoom()V", 0, 15);
                composerImpl.updateRememberedValue(refreshValue);
            }
            Function0 refreshTopOne = (Function0) (CastMarker) refreshValue;
            boolean notChanged = false;
            // refreshTopOne is the only callback handed to the lifecycle effect helper; every
            // other parameter is left null.
            DateUtils.lifecycleEventEffect(null, null, null, refreshTopOne, null, null, null, composerImpl, 0, 119);
            // A property reference to the view model's uiEvent flow, used as the key of the effect
            // below.
            FieldGetter uiEventRef = new FieldGetter(0, 18, BannerAd.class, listViewModel, "uiEvent",
                    "getUiEvent()Lkotlinx/coroutines/flow/Flow;");
            // (dirty & 0x70000) == 131072 means voiceRoomNavigator was reported different and
            // (dirty & 0x1c00) == 2048 means gachaPrizeDependency was; with a new activity
            // instance these are the values the collector captures. The non-short-circuit | runs
            // changedInstance even when an earlier test is true, which keeps the Composer's
            // comparison slots in step.
            boolean collectorChanged = (0x70000 & dirty) == 131072
                    | ((dirty & 0x1c00) == 2048 | composerImpl.changedInstance(activity));
            Object collectorValue = composerImpl.rememberedValue();
            if (collectorChanged || collectorValue == empty) {
                collectorValue = new UiEventCollector(activity, gachaPrizeDependency, voiceRoomNavigator, null);
                composerImpl.updateRememberedValue(collectorValue);
            }
            // Launches the remembered collector as an effect keyed by uiEventRef; the collector
            // captures the activity, gachaPrizeDependency and voiceRoomNavigator.
            ComposeEffects.launchedEffect(uiEventRef, null, (Function2) collectorValue, composerImpl, 0, 2);
            Object scopeValue = composerImpl.rememberedValue();
            // The coroutine scope is created only when the slot is empty and is never rebuilt, so
            // it lives as long as this call site stays in the composition.
            if (scopeValue == empty) {
                scopeValue = ComposeHelpers.createCompositionScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            VoiceRoomListUiState uiState = (VoiceRoomListUiState) uiStateHolder.getValue();
            // homeBits == 4 means the caller already reported homeViewModel as different; any
            // other value falls back to an identity check, so the references below are rebuilt
            // exactly when homeViewModel changes.
            int homeBits = dirty & 0xe;
            int profileChanged = homeBits != 4 && !composerImpl.changedInstance(homeViewModel) ? 0 : 1;
            Object profileValue = composerImpl.rememberedValue();
            if (profileChanged != 0 || profileValue == empty) {
                // The navToMyProfile reference becomes the avatar click handler.
                FunctionReferenceHolder reference = new FunctionReferenceHolder(0, homeViewModel, HomeViewModel.class,
                        "navToMyProfile", "navToMyProfile()V", 0, 17);
                composerImpl.updateRememberedValue(reference);
                profileValue = reference;
            }
            CastMarker profileRef = (CastMarker) profileValue;
            int searchChanged = homeBits != 4 && !composerImpl.changedInstance(homeViewModel) ? 0 : 1;
            Object searchValue = composerImpl.rememberedValue();
            if (searchChanged != 0 || searchValue == empty) {
                // The goSearchUser reference becomes the search icon click handler.
                FunctionReferenceHolder reference = new FunctionReferenceHolder(0, homeViewModel, HomeViewModel.class,
                        "goSearchUser", "goSearchUser()V", 0, 18);
                composerImpl.updateRememberedValue(reference);
                searchValue = reference;
            }
            CastMarker searchRef = (CastMarker) searchValue;
            boolean trackerChanged = composerImpl.changedInstance(analyticsTracker);
            Object bannerVisibleValue = composerImpl.rememberedValue();
            if (trackerChanged || bannerVisibleValue == empty) {
                // logVoiceAdBannerVisible takes an int, so its reference has arity 1 and is used
                // as a Function1; it is rebuilt only when the tracker instance changes.
                VoiceRoomActionLambda2 reference = new VoiceRoomActionLambda2(1, analyticsTracker,
                        AnalyticsTracker.class, "logVoiceAdBannerVisible", "logVoiceAdBannerVisible(I)V", 0, 24);
                composerImpl.updateRememberedValue(reference);
                bannerVisibleValue = reference;
            }
            CastMarker bannerVisibleRef = (CastMarker) bannerVisibleValue;
            boolean trackerChangedForFloating = composerImpl.changedInstance(analyticsTracker);
            Object floatingVisibleValue = composerImpl.rememberedValue();
            if (trackerChangedForFloating || floatingVisibleValue == empty) {
                // The floating-ad visibility logger takes no arguments and is used as a Function0.
                FunctionReferenceHolder reference = new FunctionReferenceHolder(0, analyticsTracker,
                        AnalyticsTracker.class, "logVoiceRoomListFloatingAdVisible",
                        "logVoiceRoomListFloatingAdVisible()V", 0, 19);
                composerImpl.updateRememberedValue(reference);
                floatingVisibleValue = reference;
            }
            CastMarker floatingVisibleRef = (CastMarker) floatingVisibleValue;
            Function0 onProfileClick = (Function0) profileRef;
            Function0 onSearchClick = (Function0) searchRef;
            Function1 onAdBannerVisible = (Function1) bannerVisibleRef;
            // The banner and floating-ad handlers both capture activity and analyticsTracker and
            // differ only in the trailing selector, 2 versus 3; each is rebuilt when either
            // capture changes.
            boolean bannerActionChanged = composerImpl.changedInstance(activity)
                    | composerImpl.changedInstance(analyticsTracker);
            Object bannerActionValue = composerImpl.rememberedValue();
            if (bannerActionChanged || bannerActionValue == empty) {
                bannerActionValue = new TrackerLambda(activity, analyticsTracker, 2);
                composerImpl.updateRememberedValue(bannerActionValue);
            }
            Function1 onBannerAction = (Function1) bannerActionValue;
            boolean activityChanged = composerImpl.changedInstance(activity);
            Object activityActionValue = composerImpl.rememberedValue();
            if (activityChanged || activityActionValue == empty) {
                // This action depends only on activity, so only a new activity instance rebuilds
                // it.
                activityActionValue = new FragmentLaunchAction(activity, 10);
                composerImpl.updateRememberedValue(activityActionValue);
            }
            Function0 onActivityAction = (Function0) activityActionValue;
            boolean listViewModelChanged = composerImpl.changedInstance(listViewModel);
            Object reloadValue = composerImpl.rememberedValue();
            if (listViewModelChanged || reloadValue == empty) {
                // onReload captures only the list view model.
                reloadValue = new CoroutineRef(25, listViewModel);
                composerImpl.updateRememberedValue(reloadValue);
            }
            Function0 onReload = (Function0) reloadValue;
            int homeChanged = homeBits != 4 && !composerImpl.changedInstance(homeViewModel) ? 0 : 1;
            Object homeActionValue = composerImpl.rememberedValue();
            if (homeChanged != 0 || homeActionValue == empty) {
                // onHomeAction captures only homeViewModel and follows the same rebuild rule as
                // the profile and search references.
                homeActionValue = new ActionLambda3(13, homeViewModel);
                composerImpl.updateRememberedValue(homeActionValue);
            }
            Function2 onHomeAction = (Function2) homeActionValue;
            Function0 onFloatingAdVisible = (Function0) floatingVisibleRef;
            boolean floatingActionChanged = composerImpl.changedInstance(activity)
                    | composerImpl.changedInstance(analyticsTracker);
            Object floatingActionValue = composerImpl.rememberedValue();
            if (floatingActionChanged || floatingActionValue == empty) {
                floatingActionValue = new TrackerLambda(activity, analyticsTracker, 3);
                composerImpl.updateRememberedValue(floatingActionValue);
            }
            Function1 onFloatingAdAction = (Function1) floatingActionValue;
            boolean roomEventChanged = composerImpl.changedInstance(analyticsTracker)
                    | composerImpl.changedInstance(listViewModel);
            Object roomEventValue = composerImpl.rememberedValue();
            if (roomEventChanged || roomEventValue == empty) {
                // onRoomEvent captures both the tracker and the list view model, so a change in
                // either rebuilds it.
                roomEventValue = new LambdaDispatcher5(17, analyticsTracker, listViewModel);
                composerImpl.updateRememberedValue(roomEventValue);
            }
            Function1 onRoomEvent = (Function1) roomEventValue;
            // The main action is rebuilt when homeViewModel, activity, accountSecurityNavigator
            // ((dirty & 0xe000) == 16384), scope or the list view model changes; notChanged is
            // always false, so that term only counts the navigator bits.
            boolean mainActionChanged = (homeBits == 4 || composerImpl.changedInstance(homeViewModel))
                    | composerImpl.changedInstance(activity) | ((dirty & 0xe000) == 16384 ? true : notChanged)
                    | composerImpl.changedInstance(scope) | composerImpl.changedInstance(listViewModel);
            Object mainActionValue = composerImpl.rememberedValue();
            if (!mainActionChanged && mainActionValue != empty) {
                resultViewModel = listViewModel;
            } else {
                // The invoker captures homeViewModel, activity, scope, accountSecurityNavigator
                // and the list view model, and becomes onMainAction.
                ScopedInvoker invoker = new ScopedInvoker(homeViewModel, activity, scope, accountSecurityNavigator,
                        resultViewModel = listViewModel, 2);
                composerImpl.updateRememberedValue(invoker);
                mainActionValue = invoker;
            }
            // dirty >> 3 & 0x70 moves tabController's slot from bits 7-9 down to bits 4-6, its
            // position in RefreshableContent, and | 8 sets bit 3 so uiState is compared by
            // identity there. 224256 is 0x36C00, which fills the header, bannerContent and
            // modifier slots of changed1, so RefreshableContent does not compare those three
            // again.
            RefreshableContent(uiState, tabController, onProfileClick, onSearchClick, onAdBannerVisible,
                    onBannerAction, onActivityAction, onReload, onHomeAction, onFloatingAdVisible, onFloatingAdAction,
                    onRoomEvent, (Function0) mainActionValue,
                    ComposableLambdaKt.composableLambda(composerImpl, 1572024579, true, new RankingLambda(giftNavigator, 1)),
                    ComposableLambdaKt.composableLambda(composerImpl, 301318277, true, new TabUpdateLambda(activity, webNavigator, urlBuilder, homeState, 24)),
                    resultModifier, composerImpl, dirty >> 3 & 0x70 | 8, 224256);
        } else {
            // On a skip the caller's modifier and bannerAd are kept, so the restart lambda below
            // passes them back unchanged.
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
            resultViewModel = bannerAd;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda carries every argument, including the resolved modifier and view
            // model, so a later recomposition does not resolve the defaults again.
            recomposeScope.updateScope(new LambdaDispatcher2(homeViewModel, analyticsTracker, tabController,
                    gachaPrizeDependency, accountSecurityNavigator, voiceRoomNavigator, webNavigator, urlBuilder,
                    giftNavigator, resultModifier, resultViewModel, changed));
        }
    }

    /**
     * Adds no state of its own: a loading container driven by uiState.loadState.isLoading() wraps
     * one content lambda that captures every callback, the tab controller and both composable
     * slots, and the caller's modifier gets insets applied.
     */
    public static final void RefreshableContent(VoiceRoomListUiState uiState, TabController tabController,
            Function0 onProfileClick, Function0 onSearchClick, Function1 onAdBannerVisible, Function1 onBannerAction,
            Function0 onActivityAction, Function0 onReload, Function2 onHomeAction, Function0 onFloatingAdVisible,
            Function1 onFloatingAdAction, Function1 onRoomEvent, Function0 onMainAction, ComposableLambda header,
            ComposableLambda bannerContent, Modifier modifier, Composer composer, int changed, int changed1) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1269073029);
        int dirty;
        // A slot of changed that is already nonzero was decided by the caller and is copied as it
        // is; only zero slots are compared here. For uiState, bit 3 (value 8) chooses identity
        // comparison over equals: Screen passes 8, so (changed & 6) == 0 and changedInstance runs.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(uiState) : composerImpl.changedInstance(uiState)) ? 4
                    : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(tabController)
                    : composerImpl.changedInstance(tabController)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onProfileClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onSearchClick) ? 2048 : 1024;
        }
        // 8192 and 65536 are the unchanged codes for bits 13 and 16; changed1 reuses them for
        // bannerContent and modifier, which sit at the same bit positions in the second word.
        int bit13 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onAdBannerVisible) ? 16384 : 8192;
        }
        int bit16 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onBannerAction) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onActivityAction) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onReload) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onHomeAction) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onFloatingAdVisible) ? 536870912 : 268435456;
        }
        // The six parameters that do not fit in the first word get their slots in dirty1, in the
        // same 3-bit layout starting at bit 1.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onFloatingAdAction) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onRoomEvent) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(onMainAction) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(header) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInstance(bannerContent) ? 16384 : bit13;
        }
        int dirtyFinal = (changed1 & 0x30000) == 0 ? dirty1 | (composerImpl.changed(modifier) ? 131072 : bit16)
                : dirty1;
        // The body is skipped only when both words report all slots unchanged: ten slots in dirty
        // (0x12492492) and six in dirtyFinal (0x12492), each with bit 0 clear.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyFinal & 0x12493) != 74898, dirty & 1)) {
            // The loading flag is read once per composition, so a new uiState with a different
            // loadState recomposes this container.
            WorkStateCodec.loadingContainer(uiState.loadState.isLoading(), BuiltinSerializers.applyInsets(modifier),
                    null, null,
                    ComposableLambdaKt.composableLambda(composerImpl, 159227576, true, new HomeRoomLambda(uiState, onProfileClick, onSearchClick, onMainAction, onActivityAction,
                    onHomeAction, tabController, onReload, onAdBannerVisible, onBannerAction, header,
                    onFloatingAdAction, onRoomEvent, onFloatingAdVisible, bannerContent)),
                    composerImpl, 24576, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Both change words are kept in the restart lambda so a recomposition repeats the
            // caller's decisions.
            recomposeScope.updateScope(new RefreshableContentLambda(uiState, tabController, onProfileClick, onSearchClick,
                    onAdBannerVisible, onBannerAction, onActivityAction, onReload, onHomeAction, onFloatingAdVisible,
                    onFloatingAdAction, onRoomEvent, onMainAction, header, bannerContent, modifier, changed, changed1));
        }
    }

    /**
     * Shows the rooms of one category: it resolves the view model for that category, collects its
     * paged items, runs an effect keyed on the tab controller, and draws a pull-to-refresh box
     * whose content gets the rooms list, the paged items, the list state, the callbacks and the
     * header.
     */
    public static final void CategoryRoomList(VoiceRoomListCategory category, List rooms, boolean isRefreshing,
            TabController tabController, Function0 onRefresh, Function1 onRoomClick, Function1 onRoomShown,
            Function1 onRoomAction, ComposableLambda header, VoiceRoomListCategoryViewModel categoryViewModel,
            Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-677061640);
        // categoryViewModel's slot (bits 28-30) is preset with 0x10000000 rather than compared;
        // list, boolean, category and tabController use equals, while the callbacks and header use
        // identity.
        int dirty = changed | (composerImpl.changed(category) ? 4 : 2) | (composerImpl.changed(rooms) ? 32 : 16)
                | (composerImpl.changed(isRefreshing) ? 256 : 128)
                | (composerImpl.changed(tabController) ? 2048 : 1024)
                | (composerImpl.changedInstance(onRefresh) ? 16384 : 8192)
                | (composerImpl.changedInstance(onRoomClick) ? 131072 : 65536)
                | (composerImpl.changedInstance(onRoomShown) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onRoomAction) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(header) ? 67108864 : 33554432) | 0x10000000;
        boolean alwaysChanged = true;
        VoiceRoomListCategoryViewModel resultViewModel;
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resultViewModel = categoryViewModel;
                // 0x8fffffff clears bits 28-30, the categoryViewModel slot, so later bit tests see
                // only the other parameters.
                dirtyDefaults = dirty & 0x8fffffff;
            } else {
                // One view model per category, keyed by the category name
                String key = category.toString();
                // The creation callback captures category and is rebuilt only when the category
                // slot reports different, value 4.
                int categoryChanged = (dirty & 0xe) != 4 ? 0 : 1;
                Object callbackValue = composerImpl.rememberedValue();
                if (categoryChanged != 0 || callbackValue == empty) {
                    callbackValue = new ViewActionLambda(24, category);
                    composerImpl.updateRememberedValue(callbackValue);
                }
                Function1 creationCallback = (Function1) callbackValue;
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composerImpl);
                if (owner == null) {
                    // Without a ViewModelStoreOwner the category view model cannot be resolved, so
                    // an illegal state is reported and the function returns.
                    ExceptionThrower.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ModifierAspectRatio.resolveFactory(AppHelpers.defaultFactory(owner),
                        composerImpl);
                // The creation callback is attached to the default extras, so the factory can use
                // the category when it creates a new view model; the category string passed as the
                // key keeps the view models of different categories apart.
                ScopeLambda extras = BlockingRunner.withCreationCallback(AppHelpers.defaultCreationExtras(owner),
                        creationCallback);
                resultViewModel = (VoiceRoomListCategoryViewModel) ViewModelResolver.viewModel(
                        ReflectionFactory.instance.kotlinClass(VoiceRoomListCategoryViewModel.class), owner, key,
                        factory, extras, composerImpl);
                dirtyDefaults = dirty & 0x8fffffff;
            }
            composerImpl.endDefaults();
            // Paged items come from the view model's rooms flow; the rooms parameter is a separate
            // list and is passed to the content unchanged.
            ItemList items = ItemListProvider.collectItems(resultViewModel.rooms, composerImpl);
            // A refresh that is still loading also counts as refreshing, so the indicator shows
            // while the paged load runs.
            boolean refreshing = isRefreshing || items.getLoadState().refresh instanceof LoadingState;
            // The list state and the coroutine scope are remembered once, so scroll position and
            // launched work survive recomposition.
            CommentState listState = ComposeDefaults.rememberDefaultState(composerImpl);
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposeHelpers.createCompositionScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // effectKey captures tabController and is rebuilt only when tabController's slot
            // reports different, value 2048.
            int tabChanged = (dirtyDefaults & 0x1c00) != 2048 ? 0 : 1;
            Object effectKeyValue = composerImpl.rememberedValue();
            if (tabChanged != 0 || effectKeyValue == empty) {
                effectKeyValue = new IndexedSupplier(tabController, 9);
                composerImpl.updateRememberedValue(effectKeyValue);
            }
            Function0 effectKey = (Function0) effectKeyValue;
            int refreshBits = dirtyDefaults & 0xe000;
            // refreshBits == 16384 means onRefresh changed; the handler is rebuilt when onRefresh,
            // the items or scope instance, or listState (compared with equals) changes.
            boolean effectChanged = refreshBits == 16384 | composerImpl.changedInstance(items)
                    | composerImpl.changedInstance(scope) | composerImpl.changed(listState);
            Object effectValue = composerImpl.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new FeatureEventHandler(onRefresh, items, scope, listState, null, 20);
                composerImpl.updateRememberedValue(effectValue);
            }
            // The effect is keyed by effectKey and runs the handler built from onRefresh, the
            // items, scope and listState.
            ComposeEffects.launchedEffect(effectKey, null, (Function2) effectValue, composerImpl, 0, 2);
            SizeAlignment fillMaxSize = SizeModifiers.fillMaxSizeElement;
            Object semanticsValue = composerImpl.rememberedValue();
            // The semantics lambda captures nothing, so it is created once and reused on every
            // composition.
            if (semanticsValue == empty) {
                semanticsValue = new OffsetLambda(17);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            Modifier boxModifier = InputModifiers.semantics(fillMaxSize, false, (Function1) semanticsValue);
            // alwaysChanged is true, so this term is simply whether onRefresh was reported
            // different; a new items instance also rebuilds the pull callback.
            boolean pullChanged = (refreshBits != 16384 ? false : alwaysChanged) | composerImpl.changedInstance(items);
            Object pullValue = composerImpl.rememberedValue();
            if (pullChanged || pullValue == empty) {
                pullValue = new ClickHandlerLambda(onRefresh, items);
                composerImpl.updateRememberedValue(pullValue);
            }
            // The box shows the refresh indicator while refreshing is true and calls the pull
            // callback, which captures onRefresh and the items, when the user pulls.
            PullRefreshComponents.pullRefreshBox(refreshing, (Function0) pullValue, boxModifier,
                    ComposableLambdaKt.composableLambda(composerImpl, 51683471, true, new ScreenSectionLambda(listState, rooms, items,
                            onRoomShown, onRoomClick, header, onRoomAction, 4)),
                    composerImpl, 3072, 0);
        } else {
            // On a skip the caller's categoryViewModel is kept so the restart lambda passes it
            // back.
            composerImpl.skipToGroupEnd();
            resultViewModel = categoryViewModel;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda holds every argument and the original changed flags, so this list
            // can be recomposed by itself.
            recomposeScope.updateScope(new CategoryContentLambda(category, rooms, isRefreshing, tabController, onRefresh,
                    onRoomClick, onRoomShown, onRoomAction, header, resultViewModel, changed));
        }
    }
}
