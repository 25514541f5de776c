/*
 * Renders one of several screens chosen by a variant code. Each constructor stores its arguments
 * in the same nine untyped slots and fixes the variant, except the general constructor, which
 * takes the variant from its last argument. invoke(composer, changed) switches on the variant,
 * casts the slots back to the types that constructor stored, and calls one screen composable. The
 * slot a value lands in differs per constructor, so a constructor and its case must be changed
 * together. Variants 1 and 7 build their callbacks and effects inline with remember slots; the
 * other cases forward straight to a screen function.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.data.network.response.ChatGroupData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComposableActionRenderer implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 9 name a case, and any other value takes the default
     * list-screen branch.
     */
    public final int variant;
    /**
     * The slots below have no fixed meaning; the same field holds different types per variant, for
     * example onDismiss holds an AnalyticsTracker in variant 9 but a Function0 in variant 0.
     */
    public final Object target;
    public final Object callback;
    public final Object onDismiss;
    public final Object onSelect;
    public final Object data;
    public final Object onRetry;
    public final Object onAction;
    public final Object onClick;
    public final Object stateHolder;

    /**
     * Variant 9, the main screen. Case 9 reads each slot back under the same type it is stored as
     * here, with the chat router in onSelect and the modifier in stateHolder.
     */
    public ComposableActionRenderer(MainViewModel mainViewModel, TabController tabController, AnalyticsTracker analyticsTracker, MainTabChangeObserver mainTabHolder, ImpressionTracker impressionTracker, WebNavigator webNavigator, ErrorMapper errorMapper, ChatRouter chatRouter, Modifier modifier, int i) {
        this.variant = 9;
        this.target = mainViewModel;
        this.callback = tabController;
        this.onDismiss = analyticsTracker;
        this.data = mainTabHolder;
        this.onRetry = impressionTracker;
        this.onAction = webNavigator;
        this.onClick = errorMapper;
        this.onSelect = chatRouter;
        this.stateHolder = modifier;
    }

    /**
     * Variant 1, the chat group content. It has no modifier: the last Function1 goes into
     * stateHolder and is passed as the trailing callback of chatGroupContent.
     */
    public ComposableActionRenderer(ChatGroupViewModel onImpression, ObserverSet anchor, ChatGroupData anchor2, AnchorSource anchor3, ChatPanelState anchor4, Function0 onRetry, Function1 function12, Function1 function13, Function1 function14) {
        this.variant = 1;
        this.target = onImpression;
        this.onDismiss = anchor;
        this.data = anchor2;
        this.onRetry = anchor3;
        this.onAction = anchor4;
        this.callback = onRetry;
        this.onSelect = function12;
        this.onClick = function13;
        this.stateHolder = function14;
    }

    /**
     * Variant 4, the search screen; the paging list sits in onRetry and the empty-state reload
     * callback in onDismiss.
     */
    public ComposableActionRenderer(SearchState searchState, NavigationTarget navigationTarget, ItemList itemList, Function0 callback, Function1 onSelect, Function1 onAction, Function1 onClick, Function0 onDismiss, Modifier modifier, int i) {
        this.variant = 4;
        this.target = searchState;
        this.data = navigationTarget;
        this.onRetry = itemList;
        this.callback = callback;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.stateHolder = modifier;
    }

    /**
     * Variant 6, the gacha prize screen; the tab controller is stored in onClick and passed after
     * the modifier in case 6.
     */
    public ComposableActionRenderer(BattleState battleState, GachaPrizeDependency gachaPrizeDependency, GachaViewModelProvider gachaViewModelProvider, WebNavigator webNavigator, AnalyticsTracker analyticsTracker, Function0 function0, Function1 function1, Modifier modifier, GachaTabController gachaTabController, int i) {
        this.variant = 6;
        this.target = battleState;
        this.onDismiss = gachaPrizeDependency;
        this.data = gachaViewModelProvider;
        this.onRetry = webNavigator;
        this.onAction = analyticsTracker;
        this.callback = function0;
        this.onSelect = function1;
        this.stateHolder = modifier;
        this.onClick = gachaTabController;
    }

    /**
     * Variant 5, the battle screen; the battle state goes into data, and the Function0 in the
     * seventh position goes into onDismiss.
     */
    public ComposableActionRenderer(GachaBattleUiState gachaBattleUiState, BattleState battleState, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function0 function14, Function1 function15, Modifier modifier, int i) {
        this.variant = 5;
        this.target = gachaBattleUiState;
        this.data = battleState;
        this.callback = function0;
        this.onSelect = function1;
        this.onRetry = function12;
        this.onAction = function13;
        this.onDismiss = function14;
        this.onClick = function15;
        this.stateHolder = modifier;
    }

    /**
     * Variant 7, the decoration preview with inline callbacks. The fifth argument is stored in
     * onAction and the sixth in onClick. Case 7 reads them as the user-profile and URL callbacks
     * respectively, so the argument position decides the role.
     */
    public ComposableActionRenderer(FreeTrialViewModel freeTrialViewModel, Function1 onSelect, Function0 onDismiss, Function1 onRetry, Function1 onClick, Function1 onAction, Function0 onSelect2, Function0 onSelect3, Modifier modifier) {
        this.variant = 7;
        this.target = freeTrialViewModel;
        this.onSelect = onSelect;
        this.callback = onDismiss;
        this.onRetry = onRetry;
        this.onAction = onClick;
        this.onClick = onAction;
        this.onDismiss = onSelect2;
        this.data = onSelect3;
        this.stateHolder = modifier;
    }

    /**
     * Variant 0, the action sheet; case 0 hands the callbacks to actionSheet in the same order
     * they are passed here, from onDismiss through onSelect2.
     */
    public ComposableActionRenderer(ActionSource actionSource, Function0 onDismiss, Function0 onAction, Function1 onClick, Function0 onAction2, Function0 onSelect, Function0 onClick2, Function0 onSelect2, Modifier modifier, int i) {
        this.variant = 0;
        this.target = actionSource;
        this.callback = onDismiss;
        this.onDismiss = onAction;
        this.onSelect = onClick;
        this.data = onAction2;
        this.onRetry = onSelect;
        this.onAction = onClick2;
        this.onClick = onSelect2;
        this.stateHolder = modifier;
    }

    /**
     * Variant 2, the chat group screen; the view model is kept in onDismiss, and the arguments
     * reach chatGroupScreen in constructor order.
     */
    public ComposableActionRenderer(ChatGroupData group, CreateChatGroupViewModel viewModel, Function0 onDismiss, Function1 onClick, Function1 onAction, Function1 onSelect, Function2 onSelect2, Function1 onClick2, Function1 onClick3, int i) {
        this.variant = 2;
        this.target = group;
        this.onDismiss = viewModel;
        this.callback = onDismiss;
        this.onSelect = onClick;
        this.data = onAction;
        this.onRetry = onSelect;
        this.onAction = onSelect2;
        this.onClick = onClick2;
        this.stateHolder = onClick3;
    }

    /**
     * General form: the variant comes from i2, and the slots are filled in parameter order. Case 8
     * expects a HotDecorationPreviewUiState and a UserMe in the first two slots, while the default
     * case expects a ListState and a Function2. Passing 8 selects the preview; a value outside 0
     * to 9 selects the list screen.
     */
    public ComposableActionRenderer(Object params, Object params2, Function0 argument, Function0 argument2, Function0 argument3, Function0 argument4, Function0 argument5, Function0 argument6, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.target = params;
        this.onSelect = params2;
        this.callback = argument;
        this.onDismiss = argument2;
        this.data = argument3;
        this.onRetry = argument4;
        this.onAction = argument5;
        this.onClick = argument6;
        this.stateHolder = modifier;
    }

    /**
     * Variant 3, the text navigation screen; the three strings occupy target, data and onRetry.
     */
    public ComposableActionRenderer(String str, String str2, String str3, TextNavigationBase textNavigationBase, ClickCallback2 clickCallback2, Function0 function0, Function1 function1, Function0 function02, Modifier modifier, int i) {
        this.variant = 3;
        this.target = str;
        this.data = str2;
        this.onRetry = str3;
        this.onAction = textNavigationBase;
        this.onClick = clickCallback2;
        this.callback = function0;
        this.onSelect = function1;
        this.onDismiss = function02;
        this.stateHolder = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 the boxed changed flags. Except in cases 1 and 7, obj2 is
        // only unboxed, and the screen receives ComposeUtils2.changedBits of a constant for that
        // branch instead.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The action sheet gets the callback slot before onDismiss, matching the order of
                // the variant-0 constructor's arguments.
                int changedBits = ComposeUtils2.changedBits(385);
                Function0 function0 = (Function0) onDismiss;
                Function0 function02 = (Function0) callback;
                Function1 function1 = (Function1) onSelect;
                Function0 function03 = (Function0) onAction;
                Function0 function04 = (Function0) onClick;
                Function0 function05 = (Function0) data;
                Function0 function06 = (Function0) onRetry;
                Modifier modifier = (Modifier) stateHolder;
                ActionSheetHelpers.actionSheet((ActionSource) target, function02, function0, function1, function05, function06, function03, function04, modifier, composer, changedBits);
                return Unit.INSTANCE;
            }
            case 1: {
                ChatGroupViewModel viewModel = (ChatGroupViewModel) target;
                ObserverSet viewModel2 = (ObserverSet) onDismiss;
                ChatGroupData group = (ChatGroupData) data;
                AnchorSource evictionQueue = (AnchorSource) onRetry;
                ChatPanelState dataFetcher2 = (ChatPanelState) onAction;
                Function0 onBack = (Function0) callback;
                Function1 onSelectCallback = (Function1) onSelect;
                Function1 onClickCallback = (Function1) onClick;
                Function1 onTimeout = (Function1) stateHolder;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) composer2;
                // The body runs unless the low two bits of the changed flags equal 2. For example,
                // a value of 2 gives false, and skipToGroupEnd keeps the previous output, while 3
                // gives true and the body recomposes.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The message items collected here are the key for most remember slots and
                    // effects below, so a new list instance rebuilds them.
                    ItemList awaitLoad = ItemListProvider.collectItems(viewModel.messageItems, composerImpl);
                    boolean i = composerImpl.changedInstance(awaitLoad);
                    // Each rememberedValue/updateRememberedValue pair is one remember slot: the
                    // object is rebuilt only when an input changed or the slot is still empty. The
                    // slots are matched by position, so they must be visited in the same order on
                    // every composition.
                    Object obj3 = Composer.Companion.getEmpty();
                    Object scopeExt = composerImpl.rememberedValue();
                    if (i || scopeExt == obj3) {
                        scopeExt = new ItemSelectionLambda(awaitLoad, 1);
                        composerImpl.updateRememberedValue(scopeExt);
                    }
                    // The remembered selection lambda is wrapped by e.f into a state that later
                    // keys both group effects.
                    AnchorSource state = androidx.compose.runtime.e.f((Function1) scopeExt, composerImpl);
                    Object scopeExt2 = composerImpl.rememberedValue();
                    // The Boolean state starts false and is created only once, since the slot has
                    // no inputs besides emptiness; the group data effect receives it.
                    if (scopeExt2 == obj3) {
                        scopeExt2 = androidx.compose.runtime.e.e(Boolean.FALSE);
                        composerImpl.updateRememberedValue(scopeExt2);
                    }
                    AnchorSource state2 = (AnchorSource) scopeExt2;
                    // The group data effect is rebuilt when the list instance, observer set,
                    // derived state, group or view model changes, and it is launched with the list
                    // as its key.
                    boolean z = composerImpl.changedInstance(awaitLoad) | composerImpl.changed(viewModel2) | composerImpl.changed(state) | composerImpl.changed(group) | composerImpl.changedInstance(viewModel);
                    Object scopeExt3 = composerImpl.rememberedValue();
                    if (z || scopeExt3 == obj3) {
                        scopeExt3 = new GroupDataEffect(awaitLoad, viewModel2, group, viewModel, state2, state, null, 5);
                        composerImpl.updateRememberedValue(scopeExt3);
                    }
                    ComposeHelpers.launchedEffect(composerImpl, awaitLoad, (Function2) scopeExt3);
                    // The suspend lambda is rebuilt on a change of observer set or list, and it is
                    // launched keyed on both.
                    boolean z2 = composerImpl.changed(viewModel2) | composerImpl.changedInstance(awaitLoad);
                    Object scopeExt4 = composerImpl.rememberedValue();
                    if (z2 || scopeExt4 == obj3) {
                        scopeExt4 = new SuspendLambdaSwitch(viewModel2, awaitLoad, null, 1);
                        composerImpl.updateRememberedValue(scopeExt4);
                    }
                    ComposeHelpers.launchedEffectWithKeys(viewModel2, awaitLoad, (Function2) scopeExt4, composerImpl);
                    // The group state effect depends on the observer set, derived state, UI-state
                    // source and view model, but it is launched under the same two keys as the
                    // previous effect.
                    boolean z3 = composerImpl.changed(viewModel2) | composerImpl.changed(state) | composerImpl.changed(evictionQueue) | composerImpl.changedInstance(viewModel);
                    Object scopeExt5 = composerImpl.rememberedValue();
                    if (z3 || scopeExt5 == obj3) {
                        scopeExt5 = new GroupStateEffect(viewModel2, state, viewModel, evictionQueue, null, 5);
                        composerImpl.updateRememberedValue(scopeExt5);
                    }
                    ComposeHelpers.launchedEffectWithKeys(viewModel2, awaitLoad, (Function2) scopeExt5, composerImpl);
                    // The coroutine scope is created once and then reused across recompositions;
                    // ActionRunner uses it for the back action.
                    Object scopeExt13 = composerImpl.rememberedValue();
                    if (scopeExt13 == obj3) {
                        scopeExt13 = ComposeHelpers.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
                        composerImpl.updateRememberedValue(scopeExt13);
                    }
                    CoroutineScope context = (CoroutineScope) scopeExt13;
                    // The enabled flag comes from the current ChatGroupUiState held by
                    // evictionQueue and becomes the first argument of chatGroupContent.
                    boolean p = ((ChatGroupUiState) evictionQueue.getValue()).enabled;
                    boolean z4 = composerImpl.changed(dataFetcher2) | composerImpl.changedInstance(viewModel);
                    Object scopeExt6 = composerImpl.rememberedValue();
                    if (z4 || scopeExt6 == obj3) {
                        scopeExt6 = new ChatPanelAction(4, dataFetcher2, viewModel);
                        composerImpl.updateRememberedValue(scopeExt6);
                    }
                    Function0 function0 = (Function0) scopeExt6;
                    // The back handler is rebuilt when the scope, the caller's onBack or the list
                    // changes, so it always closes over the current ones.
                    boolean z5 = composerImpl.changedInstance(context) | composerImpl.changed(onBack) | composerImpl.changedInstance(awaitLoad);
                    Object scopeExt7 = composerImpl.rememberedValue();
                    if (z5 || scopeExt7 == obj3) {
                        scopeExt7 = new ActionRunner(context, onBack, awaitLoad, 9);
                        composerImpl.updateRememberedValue(scopeExt7);
                    }
                    Function0 function02 = (Function0) scopeExt7;
                    // The lambdas from here on are each bound to one ChatGroupViewModel method
                    // named by their strings. They are rebuilt only when a different view model
                    // instance arrives.
                    boolean changed = composerImpl.changedInstance(viewModel);
                    Object scopeExt8 = composerImpl.rememberedValue();
                    if (changed || scopeExt8 == obj3) {
                        scopeExt8 = new ChatRoomLambda(1, viewModel, ChatGroupViewModel.class, "onUserAvatarClick", "onUserAvatarClick(Ljava/lang/String;)V", 0, 1);
                        composerImpl.updateRememberedValue(scopeExt8);
                    }
                    Function1 function1 = (Function1) scopeExt8;
                    boolean changed2 = composerImpl.changedInstance(viewModel);
                    Object scopeExt9 = composerImpl.rememberedValue();
                    if (changed2 || scopeExt9 == obj3) {
                        scopeExt9 = new ChatRoomLambda(1, viewModel, ChatGroupViewModel.class, "playOrPauseAudio", "playOrPauseAudio(Ljava/lang/String;)V", 0, 2);
                        composerImpl.updateRememberedValue(scopeExt9);
                    }
                    Function1 function12 = (Function1) scopeExt9;
                    boolean changed3 = composerImpl.changedInstance(viewModel);
                    Object scopeExt10 = composerImpl.rememberedValue();
                    if (changed3 || scopeExt10 == obj3) {
                        scopeExt10 = new ChatRoomLambda(1, viewModel, ChatGroupViewModel.class, "jumpRemote", "jumpRemote(Ljava/lang/String;)V", 0, 3);
                        composerImpl.updateRememberedValue(scopeExt10);
                    }
                    Function1 function13 = (Function1) scopeExt10;
                    boolean changed4 = composerImpl.changedInstance(viewModel);
                    Object scopeExt11 = composerImpl.rememberedValue();
                    if (changed4 || scopeExt11 == obj3) {
                        // The red-envelope handler takes three arguments and is used as a
                        // Function3, unlike the single-argument ChatRoomLambda callbacks.
                        scopeExt11 = new EnvelopeActionHandler(3, viewModel, ChatGroupViewModel.class, "onOpenRedEnvelopeClick", "onOpenRedEnvelopeClick(Ljava/lang/String;Lcom/pk/data/network/response/GroupExtraContentData;Lcom/pk/feature/chat_group/model/ChatGroupRedEnvelopeType;)V", 0, 0);
                        composerImpl.updateRememberedValue(scopeExt11);
                    }
                    Function3 composableLambda4 = (Function3) scopeExt11;
                    boolean changed5 = composerImpl.changedInstance(viewModel);
                    Object scopeExt12 = composerImpl.rememberedValue();
                    if (changed5 || scopeExt12 == obj3) {
                        scopeExt12 = new ChatRoomLambda(1, viewModel, ChatGroupViewModel.class, "onReplyBtnClick", "onReplyBtnClick(Lcom/pk/data/network/response/GroupMessageData;)V", 0, 0);
                        composerImpl.updateRememberedValue(scopeExt12);
                    }
                    // The caller's onSelect callback is passed between the back handler and the
                    // avatar callback, and the caller's onClick follows the envelope handler.
                    ComposeHelpers.chatGroupContent(p, viewModel2, awaitLoad, function0, function02, onSelectCallback, function1, function12, function13, composableLambda4, onClickCallback, (Function1) scopeExt12, onTimeout, null, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) obj2).intValue();
                int changedBits3 = ComposeUtils2.changedBits(65);
                Function0 function04 = (Function0) callback;
                Function1 function12 = (Function1) onSelect;
                Function1 function13 = (Function1) data;
                Function1 function15 = (Function1) onRetry;
                Function2 function2 = (Function2) onAction;
                Function1 function16 = (Function1) onClick;
                Function1 function14 = (Function1) stateHolder;
                // The arguments go out in the same order the variant-2 constructor received them,
                // with the view model coming from onDismiss.
                LayoutScreen.chatGroupScreen((ChatGroupData) target, (CreateChatGroupViewModel) onDismiss, function04, function12, function13, function15, function2, function16, function14, (Composer) obj, changedBits3);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer) obj2).intValue();
                int changedBits4 = ComposeUtils2.changedBits(1);
                String str = (String) target;
                String str2 = (String) data;
                String str3 = (String) onRetry;
                TextNavigationBase textNavigationBase = (TextNavigationBase) onAction;
                ClickCallback2 clickCallback2 = (ClickCallback2) onClick;
                Function0 function05 = (Function0) callback;
                Function1 function17 = (Function1) onSelect;
                Function0 function06 = (Function0) onDismiss;
                Modifier modifier = (Modifier) stateHolder;
                // The three strings come from target, data and onRetry, followed by the navigation
                // base and the click callback.
                ScreenComposables.textNavigationScreen(str, str2, str3, textNavigationBase, clickCallback2, function05, function17, function06, modifier, (Composer) obj, changedBits4);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer) obj2).intValue();
                int changedBits5 = ComposeUtils2.changedBits(1573377);
                SearchState searchState = (SearchState) target;
                NavigationTarget viewModel3 = (NavigationTarget) data;
                ItemList pagingData = (ItemList) onRetry;
                Function0 onIntercept = (Function0) callback;
                Function1 onKeywordSelected = (Function1) onSelect;
                Function1 onSubmit = (Function1) onAction;
                Function1 onTextChanged = (Function1) onClick;
                Function0 onEmptyStateReloadClick = (Function0) onDismiss;
                Modifier modifier = (Modifier) stateHolder;
                // The search screen receives the paging list from onRetry and the reload callback
                // from onDismiss, in its last callback position.
                ScreenComposables.searchScreen(searchState, viewModel3, pagingData, onIntercept, onKeywordSelected, onSubmit, onTextChanged, onEmptyStateReloadClick, modifier, (Composer) obj, changedBits5);
                return Unit.INSTANCE;
            }
            case 5: {
                ((Integer) obj2).intValue();
                int changedBits6 = ComposeUtils2.changedBits(1);
                GachaBattleUiState gachaBattleUiState = (GachaBattleUiState) target;
                BattleState battleState = (BattleState) data;
                Function0 result = (Function0) callback;
                Function1 onScrollProgressChanged = (Function1) onSelect;
                Function1 onPraiseClicked = (Function1) onRetry;
                Function1 onPraiseRankingRefresh = (Function1) onAction;
                Function0 manager = (Function0) onDismiss;
                Function1 onAutoRefreshChanged = (Function1) onClick;
                Modifier modifier = (Modifier) stateHolder;
                // The praise callbacks come from onRetry and onAction, and the auto-refresh
                // callback from onClick.
                GachaBattleScreens.battleScreen(gachaBattleUiState, battleState, result, onScrollProgressChanged, onPraiseClicked, onPraiseRankingRefresh, manager, onAutoRefreshChanged, modifier, (Composer) obj, changedBits6);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer) obj2).intValue();
                int changedBits7 = ComposeUtils2.changedBits(1);
                BattleState tracker = (BattleState) target;
                GachaPrizeDependency analyticsRuntime = (GachaPrizeDependency) onDismiss;
                GachaViewModelProvider container = (GachaViewModelProvider) data;
                WebNavigator epidemicObserver = (WebNavigator) onRetry;
                AnalyticsTracker pagingExecutor = (AnalyticsTracker) onAction;
                Function0 onBackPressedDispatcher = (Function0) callback;
                Function1 state = (Function1) onSelect;
                GachaTabController background = (GachaTabController) onClick;
                Modifier container2 = (Modifier) stateHolder;
                // The modifier goes before the tab controller here, the reverse of the order in
                // which the variant-6 constructor takes them.
                GachaScreens.gachaPrizeScreen(tracker, analyticsRuntime, container, epidemicObserver, pagingExecutor, onBackPressedDispatcher, state, container2, background, (Composer) obj, changedBits7);
                return Unit.INSTANCE;
            }
            case 7: {
                FreeTrialViewModel viewModel4 = (FreeTrialViewModel) target;
                Function1 openLoginFunc = (Function1) onSelect;
                Function0 onBackClick = (Function0) callback;
                Function1 openPayWallFunc = (Function1) onRetry;
                Function1 openUserProfileFunc = (Function1) onAction;
                Function1 openUrlFunc = (Function1) onClick;
                Function0 onBecomeVipClick = (Function0) onDismiss;
                Function0 onVipIconClick = (Function0) data;
                Modifier scope = (Modifier) stateHolder;
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Composer composerImpl3 = (Composer) composer3;
                // The same skip check as in case 1: when the low two bits of the flags are 2, the
                // whole body is skipped.
                if (composerImpl3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Object empty = Composer.Companion.getEmpty();
                    // The UI state is collected lifecycle-aware, and the user comes from the user
                    // source's flow. Both values are read once per composition and passed to the
                    // preview.
                    AnchorSource w = SearchStateHelpers.collectWithLifecycle(viewModel4.uiStateFlow, null, composerImpl3, 0, 7);
                    ReadableState w2 = SearchStateHelpers.collectAsState((ObservableFlow) viewModel4.userSource.userFlow, null, composerImpl3);
                    HotDecorationPreviewUiState previewState = (HotDecorationPreviewUiState) w.getValue();
                    UserMe user = (UserMe) w2.getValue();
                    // Each DecorationCallback pairs one navigation function with onBackClick and
                    // the UI state, rebuilt when any of the three changes; its last int differs
                    // per callback, from 0 to 3.
                    boolean i2 = composerImpl3.changed(openLoginFunc) | composerImpl3.changed(w) | composerImpl3.changed(onBackClick);
                    Object scopeExt51 = composerImpl3.rememberedValue();
                    if (i2 || scopeExt51 == empty) {
                        scopeExt51 = new DecorationCallback(openLoginFunc, onBackClick, w, 0);
                        composerImpl3.updateRememberedValue(scopeExt51);
                    }
                    boolean i4 = composerImpl3.changed(openPayWallFunc) | composerImpl3.changed(w) | composerImpl3.changed(onBackClick);
                    Object scopeExt52 = composerImpl3.rememberedValue();
                    if (i4 || scopeExt52 == empty) {
                        scopeExt52 = new DecorationCallback(openPayWallFunc, onBackClick, w, 1);
                        composerImpl3.updateRememberedValue(scopeExt52);
                    }
                    boolean i5 = composerImpl3.changed(openUserProfileFunc) | composerImpl3.changed(w) | composerImpl3.changed(onBackClick);
                    Object scopeExt53 = composerImpl3.rememberedValue();
                    if (i5 || scopeExt53 == empty) {
                        scopeExt53 = new DecorationCallback(openUserProfileFunc, onBackClick, w, 2);
                        composerImpl3.updateRememberedValue(scopeExt53);
                    }
                    boolean i6 = composerImpl3.changed(openUrlFunc) | composerImpl3.changed(w) | composerImpl3.changed(onBackClick);
                    Object scopeExt55 = composerImpl3.rememberedValue();
                    if (i6 || scopeExt55 == empty) {
                        scopeExt55 = new DecorationCallback(openUrlFunc, onBackClick, w, 3);
                        composerImpl3.updateRememberedValue(scopeExt55);
                    }
                    // The two VIP callbacks pair only with onBackClick and do not depend on the UI
                    // state.
                    boolean i7 = composerImpl3.changed(onBecomeVipClick) | composerImpl3.changed(onBackClick);
                    Object scopeExt56 = composerImpl3.rememberedValue();
                    if (i7 || scopeExt56 == empty) {
                        scopeExt56 = new DecorationCallbackTwo(onBecomeVipClick, onBackClick, 0);
                        composerImpl3.updateRememberedValue(scopeExt56);
                    }
                    boolean i8 = composerImpl3.changed(onVipIconClick) | composerImpl3.changed(onBackClick);
                    Object scopeExt57 = composerImpl3.rememberedValue();
                    if (i8 || scopeExt57 == empty) {
                        scopeExt57 = new DecorationCallbackTwo(onVipIconClick, onBackClick, 1);
                        composerImpl3.updateRememberedValue(scopeExt57);
                    }
                    // The call is the same composable case 8 reaches directly, but here it gets
                    // the six remembered wrappers and a constant of 8 as flags.
                    DecorationPanel.decorationPreview(previewState, user, (Function0) scopeExt51, (Function0) scopeExt52, (Function0) scopeExt53, (Function0) scopeExt55, (Function0) scopeExt56, (Function0) scopeExt57, scope, composerImpl3, 8);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ((Integer) obj2).intValue();
                int changedBits9 = ComposeUtils2.changedBits(9);
                HotDecorationPreviewUiState uiState = (HotDecorationPreviewUiState) target;
                UserMe userMe = (UserMe) onSelect;
                Function0 onBackClick2 = (Function0) callback;
                Function0 onBecomeVipClick2 = (Function0) onDismiss;
                Function0 function07 = (Function0) data;
                Function0 function08 = (Function0) onRetry;
                Function0 function09 = (Function0) onAction;
                Function0 function010 = (Function0) onClick;
                Modifier scope2 = (Modifier) stateHolder;
                // The arguments go to decorationPreview in general-constructor slot order, with
                // the user in onSelect.
                DecorationPanel.decorationPreview(uiState, userMe, onBackClick2, onBecomeVipClick2, function07, function08, function09, function010, scope2, (Composer) obj, changedBits9);
                return Unit.INSTANCE;
            }
            case 9: {
                ((Integer) obj2).intValue();
                int changedBits10 = ComposeUtils2.changedBits(9);
                MainViewModel viewModel5 = (MainViewModel) target;
                TabController tabController = (TabController) callback;
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) onDismiss;
                MainTabChangeObserver tabsHolder = (MainTabChangeObserver) data;
                ImpressionTracker navigationEffect = (ImpressionTracker) onRetry;
                WebNavigator androidWebAdapter = (WebNavigator) onAction;
                ErrorMapper authViewModel = (ErrorMapper) onClick;
                ChatRouter chatNavigationHandler = (ChatRouter) onSelect;
                Modifier modifier2 = (Modifier) stateHolder;
                Composer composer4 = (Composer) obj;
                // The main screen arguments are read back from the same slots the variant-9
                // constructor filled.
                MainScreens.mainScreen(viewModel5, tabController, analyticsTracker, tabsHolder, navigationEffect, androidWebAdapter, authViewModel, chatNavigationHandler, modifier2, composer4, changedBits10);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) obj2).intValue();
                int changedBits11 = ComposeUtils2.changedBits(100663297);
                ListState gifState = (ListState) target;
                Function2 fetcher = (Function2) onSelect;
                Function0 onUploadClicked = (Function0) callback;
                Function0 onBackClick3 = (Function0) onDismiss;
                Function0 onRetry3 = (Function0) data;
                Function0 onDialogDismiss = (Function0) onRetry;
                Function0 onRetry2 = (Function0) onAction;
                Function0 onGroupInfoClicked = (Function0) onClick;
                Modifier modifier = (Modifier) stateHolder;
                Composer composer5 = (Composer) obj;
                // This branch serves every variant outside 0 to 9 and passes the slots in
                // general-constructor order to the list screen.
                PaddingLayout.listScreen(gifState, fetcher, onUploadClicked, onBackClick3, onRetry3, onDialogDismiss, onRetry2, onGroupInfoClicked, modifier, composer5, changedBits11);
                return Unit.INSTANCE;
            }
        }
    }
}
