/*
 * Holds up to seven captured values in positional slots plus an integer kind. When invoked with a
 * Composer and an Integer of changed flags, it casts the slots to the types one composable entry
 * point expects and calls that entry point. Each typed constructor fixes kind and places its
 * arguments in the slot layout its switch branch reads, while the generic constructors take kind
 * from the caller and store values as given. Most branches pass the composer on with a constant
 * run through RecomposeScopeImplKt.updateChangedFlags. Kinds 19 and 26 instead read the incoming
 * flags, decide whether to run or skip, and remember callback objects before composing, and every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import com.pk.data.network.response.ChatGroupData;
import com.pk.feature.player_profile.PlayerProfileFragment;
import com.pk.feature.player_profile.gift_wall.model.GiftWallItemData;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda that passes its captured arguments on to one of several screen functions, chosen by kind.
public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Positional slots whose meaning depends on kind: the same slot can hold a UI state for one
     * kind and a callback or string for another, so each branch of invoke casts them itself. All
     * are final and set once by whichever constructor runs.
     */
    public final Object first, second, third, fourth;
    public final Object fifth;
    public final Object sixth, seventh;
    /**
     * Chooses the switch branch in invoke. Values 0 to 28 each have a case; any other value,
     * including the 29 set by the ContentHolder constructor, reaches the default branch.
     */
    public final int kind;

    /**
     * Fixes kind 12. navigator goes to fourth and listType to fifth instead of following parameter
     * order, because branch 12 reads WebNavigator from fourth and GiftListType from fifth; the two
     * Function0 values fill second and third, and the Function1 fills sixth.
     */
    public ComposeLambdaDispatcher(
        GachaViewModelProvider viewModelProvider,
        WebNavigator navigator,
        GiftListType listType,
        Function0 firstAction,
        Function0 secondAction,
        Function1 callback,
        Modifier modifier,
        int flags
    ) {
        this.kind = 12;

        this.first = viewModelProvider;
        this.fourth = navigator;
        this.fifth = listType;
        this.second = firstAction;
        this.third = secondAction;
        this.sixth = callback;
        this.seventh = modifier;
    }

    /**
     * Fixes kind 1. stateHolder is stored in fifth and the third action in fourth, so branch 1 can
     * read StateHolder5 from fifth and pass the three Function0 slots second, third and fourth in
     * that order.
     */
    public ComposeLambdaDispatcher(
        AlbumRecordingUiState uiState,
        StateHolder5 stateHolder,
        Function0 firstAction,
        Function0 secondAction,
        Function0 thirdAction,
        Function1 callback,
        Modifier modifier,
        int flags
    ) {
        this.kind = 1;

        this.first = uiState;
        this.fifth = stateHolder;
        this.second = firstAction;
        this.third = secondAction;
        this.fourth = thirdAction;
        this.sixth = callback;
        this.seventh = modifier;
    }

    /**
     * Fixes kind 4. The first Function1 lands in fifth and the second in sixth, while the three
     * Function0 values fill second, third and fourth; branch 4 passes them as second, fifth,
     * third, fourth, sixth, which restores the parameter order given here.
     */
    public ComposeLambdaDispatcher(
        ChargeUiState uiState, Function0 firstAction, Function1 firstCallback, Function0 secondAction, Function0 thirdAction, Function1 secondCallback, Modifier modifier, int flags) {
        this.kind = 4;

        this.first = uiState;
        this.second = firstAction;
        this.fifth = firstCallback;
        this.third = secondAction;
        this.fourth = thirdAction;
        this.sixth = secondCallback;
        this.seventh = modifier;
    }

    /**
     * Fixes kind 8. The third action is parked in fourth and the two Function1 values in fifth and
     * sixth; branch 8 passes second, third, fifth, sixth, fourth, so the screen receives them in
     * the order this constructor was given them.
     */
    public ComposeLambdaDispatcher(
        ListPageState pageState,
        Function0 firstAction,
        Function0 secondAction,
        Function1 firstCallback,
        Function1 secondCallback,
        Function0 thirdAction,
        Modifier modifier,
        int flags
    ) {
        this.kind = 8;

        this.first = pageState;
        this.second = firstAction;
        this.third = secondAction;
        this.fifth = firstCallback;
        this.sixth = secondCallback;
        this.fourth = thirdAction;
        this.seventh = modifier;
    }

    /**
     * Fixes kind 20. chatRoomViewModel goes to sixth and modifier to seventh, the reverse of
     * parameter order, so seventh keeps the Modifier as in most other kinds; branch 20 swaps them
     * back when calling recommendContent.
     */
    public ComposeLambdaDispatcher(
        MainViewModel viewModel,
        AnalyticsTracker tracker,
        ImpressionSource impressionSource,
        TabController tabController,
        ImpressionTracker impressionTracker,
        Modifier modifier,
        ChatRoomViewModel chatRoomViewModel,
        int flags
    ) {
        this.kind = 20;

        this.first = viewModel;
        this.second = tracker;
        this.third = impressionSource;
        this.fourth = tabController;
        this.fifth = impressionTracker;
        this.seventh = modifier;
        this.sixth = chatRoomViewModel;
    }

    /**
     * Fixes kind 28. The string goes to third, the list to fourth and the action to second; branch
     * 28 reads them back from those slots and passes userInfo, string, list, action, then the two
     * callbacks.
     */
    public ComposeLambdaDispatcher(
        UserProfileInfo userProfileInfo,
        String string,
        ItemList list,
        Function0 action,
        Function1 firstCallback,
        Function1 secondCallback,
        Modifier modifier,
        int flags
    ) {
        this.kind = 28;

        this.first = userProfileInfo;
        this.third = string;
        this.fourth = list;
        this.second = action;
        this.fifth = firstCallback;
        this.sixth = secondCallback;
        this.seventh = modifier;
    }

    /**
     * Fixes kind 29, which has no case of its own, so invoke handles it in the default branch;
     * that branch reads the callback from sixth and the third and fourth actions from fourth and
     * fifth, matching the slots used here.
     */
    public ComposeLambdaDispatcher(
        ContentHolder contentHolder,
        Function0 firstAction,
        Function0 secondAction,
        Function1 callback,
        Function0 thirdAction,
        Function0 fourthAction,
        Modifier modifier,
        int flags
    ) {
        this.kind = 29;

        this.first = contentHolder;
        this.second = firstAction;
        this.third = secondAction;
        this.sixth = callback;
        this.fourth = thirdAction;
        this.fifth = fourthAction;
        this.seventh = modifier;
    }

    /**
     * Fixes kind 2. The first Function1 is stored in fourth and the two Function0 values in second
     * and third; branch 2 passes fourth before second and third, restoring this parameter order.
     */
    public ComposeLambdaDispatcher(
        SearchState searchState,
        Function1 firstCallback,
        Function0 firstAction,
        Function0 secondAction,
        Function1 secondCallback,
        Function1 thirdCallback,
        Modifier modifier,
        int flags
    ) {
        this.kind = 2;

        this.first = searchState;
        this.fourth = firstCallback;
        this.second = firstAction;
        this.third = secondAction;
        this.fifth = secondCallback;
        this.sixth = thirdCallback;
        this.seventh = modifier;
    }

    /**
     * Stores every argument into the slot of the same position, first through seventh, and takes
     * kind from the caller. The caller must choose values whose runtime types match the casts of
     * the chosen kind's branch, otherwise invoke throws ClassCastException.
     */
    public ComposeLambdaDispatcher(
        Object defaultContactUid,
        Object value,
        Modifier execute,
        Modifier updateFavorite,
        Modifier initSubscribers,
        Object extra,
        Object modifierValue,
        int flags,
        int kind) {
        this.kind = kind;

        this.first = defaultContactUid;
        this.second = value;
        this.third = execute;
        this.fourth = updateFavorite;
        this.fifth = initSubscribers;
        this.sixth = extra;
        this.seventh = modifierValue;
    }

    /**
     * Same positional storage with a caller-supplied kind. Nothing is checked here; a mismatch
     * between kind and slot contents only shows up as a ClassCastException when invoke runs.
     */
    public ComposeLambdaDispatcher(Object contact, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
        this.kind = kind;

        this.first = contact;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Caller-supplied kind with a fixed layout: two Function0 values in second and third and a
     * Modifier in seventh. This shape fits branches such as 6 and 13, which read exactly those
     * slots as Function0 and Modifier and take other values from first, fourth, fifth and sixth.
     */
    public ComposeLambdaDispatcher(Object first, Object fourth,
                                   Object fifth, Object sixth,
                                   Function0 second, Function0 third,
                                   Modifier seventh, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.seventh = seventh;
    }

    /**
     * Caller-supplied kind with three Function0 values in second, third and fourth and a Modifier
     * in seventh. This matches branches such as 14 and 16, which pass second to fourth as actions
     * and read their own types from first, fifth and sixth.
     */
    public ComposeLambdaDispatcher(Object first, Object fifth, Object sixth,
                                   Function0 second, Function0 third, Function0 fourth,
                                   Modifier seventh, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
    }

    /**
     * Fixes kind 7. The five strings fill first and third to sixth, and the action takes second;
     * branch 7 reads them in that arrangement and passes the strings before the action.
     */
    public ComposeLambdaDispatcher(
        String collapsedTitle, String expandedTitle, String subtitle,
        String phone, String code,
        Function0 onSecondaryAction,
        Modifier navBar,
        int flags
    ) {
        kind = 7;
        first = collapsedTitle;
        third = expandedTitle;
        fourth = subtitle;
        fifth = phone;
        sixth = code;
        second = onSecondaryAction;
        seventh = navBar;
    }

    /**
     * Fixes kind 11. Note that function (Function1) goes to first and listContent (Function0) to
     * second; branch 11 casts first to Function1 and second to Function0, so the two must not be
     * swapped.
     */
    public ComposeLambdaDispatcher(
        Function0 listContent,
        Function1 function,
        Function1 composable,
        Function0 current,
        Function0 returned,
        Modifier modifier,
        ComposeEmptyHolder holder,
        int flags
    ) {
        kind = 11;
        second = listContent;
        first = function;
        fifth = composable;
        third = current;
        fourth = returned;
        seventh = modifier;
        sixth = holder;
    }

    /**
     * Fixes kind 10, with the same cross-over as kind 11: cpIter0 is in first and callOnIter in
     * second, and emptyCondition takes sixth so that seventh keeps the Modifier.
     */
    public ComposeLambdaDispatcher(
        Function0 callOnIter,
        Function1 cpIter0,
        Function1 cpIter1,
        Function0 prop0,
        Function1 prop1,
        Modifier modifier,
        DecorationController emptyCondition,
        int flags
    ) {
        kind = 10;
        second = callOnIter;
        first = cpIter0;
        fourth = cpIter1;
        third = prop0;
        fifth = prop1;
        seventh = modifier;
        sixth = emptyCondition;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Composer.Companion.getEmpty() is the sentinel that rememberedValue returns for a slot
        // never written. Branches 19 and 26 compare against it by identity to know when a
        // remembered callback must be created for the first time.
        EmptyMarker empty = Composer.Companion.getEmpty();
        // The two-argument contract here takes the composer first and an Integer second. The bare
        // getClass call on the second argument forces the cast, so a non-Integer throws
        // ClassCastException and a null throws NullPointerException before any branch runs.
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Each case below depends on the slot layout chosen by the constructor that set kind.
        // Changing which slot a constructor fills requires changing the matching case's casts too,
        // and vice versa.
        switch (kind) {
            case 0: {
                AccountSecurityUiState uiState = (AccountSecurityUiState) first;
                // All five actions come from second to sixth in order. The constant given to
                // updateChangedFlags differs between branches and is passed through unchanged; the
                // incoming Integer is not used here.
                AccountSecurityScreens.accountSecurityContent(uiState, (Function0) second, (Function0) third,
                    (Function0) fourth, (Function0) fifth, (Function0) sixth, (Modifier) seventh,
                    composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 1: {
                // Reads StateHolder5 from fifth and the three actions from second to fourth,
                // matching the kind 1 constructor; the callback in sixth is passed as Function1.
                AlbumRecordingUiState uiState = (AlbumRecordingUiState) first;
                StateHolder5 stateHolder = (StateHolder5) fifth;
                AlbumRecordingScreens.albumRecordingContent(uiState, stateHolder, (Function0) second,
                    (Function0) third, (Function0) fourth, (Function1) sixth, (Modifier) seventh,
                    composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                // The Function1 in fourth is passed ahead of the Function0 values in second and
                // third, reversing the storage done by the kind 2 constructor.
                SearchState searchState = (SearchState) first;
                Function1 onFourth = (Function1) fourth;
                SearchScreens.searchContent(searchState, onFourth, (Function0) second, (Function0) third,
                    (Function1) fifth, (Function1) sixth, (Modifier) seventh,
                    composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                OptionsUiState uiState = (OptionsUiState) first;
                // Every slot from second to sixth is cast to Function1 here, so a caller building
                // kind 3 through a generic constructor must supply Function1 values there.
                OptionsScreens.optionsContent(uiState, (Function1) second, (Function1) third, (Function1) fourth,
                    (Function1) fifth, (Function1) sixth, (Modifier) seventh,
                    composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                // Passes second and then fifth before third and fourth, the same order the kind 4
                // constructor received them.
                ChargeUiState uiState = (ChargeUiState) first;
                Function0 onSecond = (Function0) second;
                Function1 onFifth = (Function1) fifth;
                SurfaceKt2.chargeContent(uiState, onSecond, onFifth, (Function0) third, (Function0) fourth,
                    (Function1) sixth, (Modifier) seventh, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                // first holds a plain List and second an ItemList; the constant passed to
                // updateChangedFlags here differs from most branches and is kept as is.
                List list = (List) first;
                ItemList itemList = (ItemList) second;
                Function1 handler = (Function1) third;
                Function1 filter = (Function1) fourth;
                Function1 preferenceManager = (Function1) fifth;
                CommentState ordinal = (CommentState) sixth;
                Modifier goalItemState = (Modifier) seventh;

                FragmentUtils.bindList(list, itemList,
                    handler, filter, preferenceManager, ordinal, goalItemState,
                    composer, RecomposeScopeImplKt.updateChangedFlags(65));

                return Unit.INSTANCE;
            }
            case 6: {
                // Four strings come from first, fourth, fifth and sixth, and the two actions from
                // second and third, the layout produced by the constructor that takes first,
                // fourth, fifth and sixth before two Function0 values.
                String string1 = (String) first;
                String string2 = (String) fourth;
                String string3 = (String) fifth;
                String string4 = (String) sixth;
                Function0 micBlock = (Function0) second;
                Function0 secondBlock = (Function0) third;
                Modifier horizontal = (Modifier) seventh;

                AppUtils2.HeaderCard(string1, string2, string3, string4,
                    micBlock, secondBlock, horizontal, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
            case 7: {
                // Reads the slots the kind 7 constructor filled: strings from first and third to
                // sixth, action from second.
                String collapsedTitle = (String) first;
                String expandedTitle = (String) third;
                String subtitle = (String) fourth;
                String phone = (String) fifth;
                String code = (String) sixth;
                Function0 onSecondaryAction = (Function0) second;
                Modifier navBar = (Modifier) seventh;

                ColumnLayout.headerColumn(collapsedTitle, expandedTitle, subtitle, phone, code,
                    onSecondaryAction, navBar, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
            case 8: {
                // Passes the action in fourth after the two Function1 values from fifth and sixth,
                // which matches the parameter order of the kind 8 constructor.
                ListPageState pageState = (ListPageState) first;
                ListPageScreens.listPageContent(pageState, (Function0) second, (Function0) third,
                    (Function1) fifth, (Function1) sixth, (Function0) fourth, (Modifier) seventh,
                    composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 9: {
                // Same shape as branch 0: five Function0 values from second to sixth and a
                // Modifier from seventh.
                MenuUiState uiState = (MenuUiState) first;
                SurfaceKt2.menuContent(uiState, (Function0) second, (Function0) third, (Function0) fourth,
                    (Function0) fifth, (Function0) sixth, (Modifier) seventh,
                    composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 10: {
                // Branch 10 reads second before first: the Function0 in second is the first
                // argument of the call and the Function1 in first the second.
                Function0 callOnIter = (Function0) second;
                Function1 cpIter0 = (Function1) first;
                Function1 cpIter1 = (Function1) fourth;
                Function0 prop0 = (Function0) third;
                Function1 prop1 = (Function1) fifth;
                Modifier modifier = (Modifier) seventh;
                DecorationController emptyCondition = (DecorationController) sixth;

                ComposableSingletons2.property(callOnIter, cpIter0, cpIter1, prop0, prop1, modifier, emptyCondition,
                    composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                // As in branch 10, second supplies the leading Function0 and first the following
                // Function1, matching the kind 11 constructor.
                Function0 listContent = (Function0) second;
                Function1 propKey = (Function1) first;
                Function1 composable = (Function1) fifth;
                Function0 current = (Function0) third;
                Function0 returned = (Function0) fourth;
                Modifier modifier = (Modifier) seventh;
                ComposeEmptyHolder holder = (ComposeEmptyHolder) sixth;

                ValueWrapper.wrapValue(listContent, propKey, composable, current, returned, modifier, holder,
                    composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
            case 12: {
                // Reads WebNavigator from fourth and GiftListType from fifth, undoing the
                // reordering in the kind 12 constructor.
                GachaViewModelProvider viewModelProvider = (GachaViewModelProvider) first;
                WebNavigator funnel = (WebNavigator) fourth;
                GiftListType value = (GiftListType) fifth;
                Function0 function07 = (Function0) second;
                Function0 defaultAction = (Function0) third;
                Function1 callback = (Function1) sixth;
                Modifier navItem = (Modifier) seventh;

                PaddingModifiers.paddedContent(viewModelProvider, funnel, value,
                    function07, defaultAction, callback, navItem, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
            case 13: {
                // Uses the first, fourth, fifth, sixth plus two Function0 layout; fifth must be a
                // GiftWallTab and sixth a NicknameHolder.
                GiftWallItemData giftWallItemData = (GiftWallItemData) first;
                String string2 = (String) fourth;
                GiftWallTab tab = (GiftWallTab) fifth;
                NicknameHolder imageDrawable = (NicknameHolder) sixth;
                Function0 label = (Function0) second;
                Function0 tag = (Function0) third;
                Modifier animation = (Modifier) seventh;

                GiftWallItems.giftWallItem(giftWallItemData, string2,
                    tab, imageDrawable, label, tag, animation, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
            case 14: {
                // fifth and sixth are Function2 values here, passed before the three Function0
                // values from second to fourth.
                GiftWallPageState pageState = (GiftWallPageState) first;
                Function2 onTabSelected = (Function2) fifth;
                Function2 onRankingClick = (Function2) sixth;
                Function0 onBackClick = (Function0) second;
                Function0 onMailClick = (Function0) third;
                Function0 onSendGiftClick = (Function0) fourth;
                Modifier staticNicknameStyle = (Modifier) seventh;

                GiftWallUi.GiftWallPage(pageState, onTabSelected, onRankingClick,
                    onBackClick, onMailClick, onSendGiftClick, staticNicknameStyle,
                    composer, RecomposeScopeImplKt.updateChangedFlags(9));

                return Unit.INSTANCE;
            }
            case 15: {
                // second to fourth are Function0 and fifth and sixth are Function1; the casts must
                // match what the caller stored.
                GreetingsSettingsUiState greetingsSettingsUiState = (GreetingsSettingsUiState) first;
                Function0 onBackClick2 = (Function0) second;
                Function0 onChangeClick = (Function0) third;
                Function0 onTextChange = (Function0) fourth;
                Function1 onLoadClick = (Function1) fifth;
                Function1 onSaveClick = (Function1) sixth;
                Modifier topBar = (Modifier) seventh;

                SurfaceKt2.surfaceFooter(greetingsSettingsUiState, onBackClick2,
                    onChangeClick, onTextChange, onLoadClick, onSaveClick, topBar,
                    composer, RecomposeScopeImplKt.updateChangedFlags(9));

                return Unit.INSTANCE;
            }
            case 16: {
                // Three strings from first, fifth and sixth and three actions from second to
                // fourth, the layout of the constructor that takes first, fifth and sixth before
                // three Function0 values.
                String string1 = (String) first;
                String string2 = (String) fifth;
                String string3 = (String) sixth;
                AccountSecurityScreens.messageActionsContent(string1, string2, string3, (Function0) second,
                    (Function0) third, (Function0) fourth, (Modifier) seventh,
                    composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                // Mixes callback arities: second is Function0, third and fourth Function1, fifth
                // and sixth Function2.
                GroupMemberManageUiState uiState = (GroupMemberManageUiState) first;
                Function0 onToggleSearch = (Function0) second;
                Function1 contacts = (Function1) third;
                Function1 onOpenFriendRequests = (Function1) fourth;
                Function2 onKick = (Function2) fifth;
                Function2 onClearAdmin = (Function2) sixth;
                Modifier onDismissAdminOps = (Modifier) seventh;

                PlaceholderComponents.placeholderContent(uiState, onToggleSearch, contacts,
                    onOpenFriendRequests, onKick, onClearAdmin,
                    onDismissAdminOps, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
            case 18: {
                // second is cast to a Map, the only branch that reads a Map from a slot.
                GuildInvitationEntity guildInvitationEntity = (GuildInvitationEntity) first;
                Map openFriendInvite = (Map) second;
                Function1 maxLevel = (Function1) third;
                Function1 state = (Function1) fourth;
                Function1 originalMapping = (Function1) fifth;
                Function1 recyclerView = (Function1) sixth;
                Modifier modifierOf = (Modifier) seventh;

                FragmentUtils.fragmentContent(guildInvitationEntity, openFriendInvite, maxLevel,
                    state, originalMapping, recyclerView, modifierOf, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
            case 19: {
                // Unlike kind 20, which keeps TabController in fourth, this branch reads it from
                // first and MainViewModel from sixth; seventh holds a TaskRunner, not a Modifier.
                TabController adapter = (TabController) first;
                AnalyticsTracker copy = (AnalyticsTracker) second;
                ActivityHost view = (ActivityHost) third;
                ChatRoomNavigator onPlayClick = (ChatRoomNavigator) fourth;
                PlaybackReleaser onPauseClick = (PlaybackReleaser) fifth;
                MainViewModel viewModel = (MainViewModel) sixth;
                TaskRunner view1 = (TaskRunner) seventh;
                // This branch uses the real incoming flags. With changedFlags 2, (2 & 3) equals 2,
                // so shouldExecute gets false and the composer may skip; with 0, 1 or 3 it gets
                // true and the body runs.
                int changedFlags = (Integer) object2;
                Composer composerImpl = (Composer) composer;

                // Runs the body unless the group can be skipped
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The checks are joined with | rather than || so every changed call runs; each
                    // call reads and updates a slot of its own, and short-circuiting would skip
                    // some and shift every later slot.
                    boolean val4 = composerImpl.changed(copy) | composerImpl.changed(view) | composerImpl.changed(onPlayClick);
                    // If any keyed input changed or the slot still holds the empty sentinel, a new
                    // callback is built and stored; otherwise the instance from the previous
                    // composition is reused, so the callee sees a stable reference.
                    Object object4 = composerImpl.rememberedValue();
                    if (val4 || object4 == empty) {
                        object4 = new SwitchLambda5(copy, view, onPlayClick, 25);
                        composerImpl.updateRememberedValue(object4);
                    }
                    Function1 invoke4 = (Function1) object4;

                    // Keyed only on copy and view, so this callback survives changes to
                    // onPlayClick that rebuild the one above.
                    boolean val5 = composerImpl.changed(copy) | composerImpl.changed(view);
                    Object object5 = composerImpl.rememberedValue();
                    if (val5 || object5 == empty) {
                        object5 = new TrackingLambda(copy, view);
                        composerImpl.updateRememberedValue(object5);
                    }
                    Function1 invoke5 = (Function1) object5;

                    // The next two callbacks depend only on view; each still needs its own changed
                    // call because remembered slots are positional.
                    boolean z5 = composerImpl.changed(view);
                    Object object6 = composerImpl.rememberedValue();
                    if (z5 || object6 == empty) {
                        object6 = new FragmentLaunchAction(view, 5);
                        composerImpl.updateRememberedValue(object6);
                    }
                    Function0 invoke6 = (Function0) object6;

                    boolean z6 = composerImpl.changed(view);
                    Object object7 = composerImpl.rememberedValue();
                    if (z6 || object7 == empty) {
                        object7 = new DismissLambda(view, 3);
                        composerImpl.updateRememberedValue(object7);
                    }
                    Function1 invoke7 = (Function1) object7;

                    // Keyed on onPauseClick instead of onPlayClick, so playback changes rebuild
                    // only this callback.
                    boolean val6 = composerImpl.changed(copy) | composerImpl.changed(view) | composerImpl.changed(onPauseClick);
                    Object object8 = composerImpl.rememberedValue();
                    if (val6 || object8 == empty) {
                        object8 = new ActionRunner(copy, view, onPauseClick, 29);
                        composerImpl.updateRememberedValue(object8);
                    }
                    Function0 invoke8 = (Function0) object8;

                    // Keyed only on viewModel, the one value from sixth used here.
                    boolean val7 = composerImpl.changed(viewModel);
                    Object object9 = composerImpl.rememberedValue();
                    if (val7 || object9 == empty) {
                        object9 = new ToggleLambda(viewModel, 1);
                        composerImpl.updateRememberedValue(object9);
                    }

                    // The six remembered callbacks are passed in the order they were built; the
                    // leading true, the null and the trailing 6 are constants passed as given. The
                    // remember sequence must not become conditional or reordered, or stored values
                    // would be read back by the wrong calls.
                    OverlayController.show(true, adapter, invoke4,
                        invoke5, invoke6, invoke7,
                        invoke8, (Function1) object9, null,
                        view1, composerImpl, 6);
                } else composerImpl.skipToGroupEnd();

                return Unit.INSTANCE;
            }
            case 20: {
                // Reads the layout of the kind 20 constructor, with the ChatRoomViewModel from
                // sixth passed after the Modifier from seventh.
                MainViewModel viewModel2 = (MainViewModel) first;
                AnalyticsTracker copy2 = (AnalyticsTracker) second;
                ImpressionSource view2 = (ImpressionSource) third;
                TabController onPlayClick2 = (TabController) fourth;
                ImpressionTracker onPauseClick2 = (ImpressionTracker) fifth;
                Modifier val13 = (Modifier) seventh;
                ChatRoomViewModel chatRoomViewModel = (ChatRoomViewModel) sixth;

                RecommendScreen.recommendContent(viewModel2, copy2, view2,
                    onPlayClick2, onPauseClick2, val13, chatRoomViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(9));

                return Unit.INSTANCE;
            }
            case 21: {
                // seventh holds a ChatGroupViewModel5 here instead of a Modifier.
                ChatGroupData chatGroupData = (ChatGroupData) first;
                Function0 openFriendInvite2 = (Function0) second;
                Function0 copy3 = (Function0) third;
                Function0 view3 = (Function0) fourth;
                Function1 context = (Function1) fifth;
                Function1 isChecked = (Function1) sixth;
                ChatGroupViewModel5 inflater = (ChatGroupViewModel5) seventh;

                ColumnLayout.columnList(chatGroupData, openFriendInvite2,
                    copy3, view3, context, isChecked, inflater, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
            case 22: {
                // Uses another distinct constant for updateChangedFlags; fourth must be a
                // Function2 while third, fifth and sixth are Function1.
                List dataList = (List) first;
                String string6 = (String) second;
                Function1 currentValue = (Function1) third;
                Function2 onValueChanged = (Function2) fourth;
                Function1 firstCallback = (Function1) fifth;
                Function1 lastCallback = (Function1) sixth;
                Modifier rangeStart = (Modifier) seventh;

                PlaceholderComponents.placeholderList(dataList, string6, currentValue,
                    onValueChanged, firstCallback, lastCallback, rangeStart,
                    composer, RecomposeScopeImplKt.updateChangedFlags(1_572_865));

                return Unit.INSTANCE;
            }
            case 23: {
                // Five Function0 values from second to sixth; branch 25 uses the same layout with
                // a PhoneLoginState in first.
                PhoneBindingState uiState2 = (PhoneBindingState) first;
                Function0 lastIndexOf2 = (Function0) second;
                Function0 indexOf2 = (Function0) third;
                Function0 onToggleSimulator2 = (Function0) fourth;
                Function0 onSendCode2 = (Function0) fifth;
                Function0 onBack = (Function0) sixth;
                Modifier bin = (Modifier) seventh;

                PhoneBindingContent.bindingContent(uiState2, lastIndexOf2,
                    indexOf2, onToggleSimulator2, onSendCode2, onBack,
                    bin, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
            case 24: {
                // All six slots from second to seventh are Function0 here, including seventh.
                ProfileEditState view4 = (ProfileEditState) first;
                Function0 onSave = (Function0) second;
                Function0 lifecycleScope = (Function0) third;
                Function0 response = (Function0) fourth;
                Function0 onBackLogic = (Function0) fifth;
                Function0 csLog = (Function0) sixth;
                Function0 contentView = (Function0) seventh;

                TimeoutUtils.awaitTimeout(view4, onSave,
                    lifecycleScope, response, onBackLogic, csLog, contentView,
                    composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
            case 25: {
                // Same slot layout as branch 23, differing only in the state type read from first
                // and the screen called.
                PhoneLoginState loginState = (PhoneLoginState) first;
                Function0 lastIndexOf = (Function0) second;
                Function0 indexOf = (Function0) third;
                Function0 onToggleSimulator = (Function0) fourth;
                Function0 onSendCode = (Function0) fifth;
                Function0 onOneClickBind = (Function0) sixth;
                Modifier context0 = (Modifier) seventh;

                PhoneLoginContent.loginContent(loginState, lastIndexOf,
                    indexOf, onToggleSimulator, onSendCode, onOneClickBind, context0,
                    composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
            case 26: {
                // seventh is read as a MutableStateHolder and used through StateHolder; its
                // current value feeds both the offset and the screen.
                UserProfileState state0 = (UserProfileState) first;
                TabList adapter3 = (TabList) second;
                ItemList item = (ItemList) third;
                ItemList onActionClick = (ItemList) fourth;
                ItemList onGiftClick = (ItemList) fifth;
                PlayerProfileFragment fragment = (PlayerProfileFragment) sixth;
                StateHolder stateFlow = (MutableStateHolder) seventh;
                // Like branch 19, this branch uses the incoming flags to decide between composing
                // and skipping.
                int changedFlags = (Integer) object2;
                ProfileScreenCompanion companion = PlayerProfileFragment.Companion;
                Composer composerImpl = (Composer) composer;

                // Runs the body unless the group can be skipped
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Full width, shifted up when the state has no user
                    Modifier offset = ComposableSingletons2.offset(
                        SizeModifiers.fillWidth(Modifier.Companion, 1.0f), 0.0f,
                        ((PlayerProfileViewState) stateFlow.getValue()).user == null ? 0.0f : -16.0f, 1);
                    // The state is read a second time for the screen, so the offset and the screen
                    // both reflect values read during this composition pass.
                    PlayerProfileViewState value = (PlayerProfileViewState) stateFlow.getValue();

                    // changedInstance compares stateFlow by identity while fragment goes through
                    // changed; if either differs or nothing is stored yet, a fresh click callback
                    // capturing both is remembered.
                    boolean changed = composerImpl.changed(fragment) | composerImpl.changedInstance(stateFlow);
                    Object object3 = composerImpl.rememberedValue();
                    if (changed || object3 == empty) {
                        object3 = new FragmentClickLambda(2, fragment, stateFlow);
                        composerImpl.updateRememberedValue(object3);
                    }

                    // fragment is passed five times, filling several parameters with the same
                    // object. The composable lambda key and the trailing integers are fixed
                    // constants passed as is, and offset goes in last as the Modifier.
                    PlayerProfileScreen.profileContent(state0, value, adapter3, item,
                        onActionClick, onGiftClick, fragment, fragment, fragment,
                        fragment, fragment, (Function0) object3,
                        ComposableLambdaKt.composableLambda(composerImpl, 1167862929, true, new ComposeLambda4(7, fragment)), offset,
                        composerImpl, 299072, 384, 0);
                } else composerImpl.skipToGroupEnd();

                return Unit.INSTANCE;
            }
            case 27: {
                // StateHolder5 comes from fourth and the two Function1 values from fifth and
                // sixth; they are passed before the actions from second and third.
                RecommendPlayerUiState state3 = (RecommendPlayerUiState) first;
                StateHolder5 progress = (StateHolder5) fourth;
                Function1 contact0 = (Function1) fifth;
                Function1 content = (Function1) sixth;
                Function0 addFriend = (Function0) second;
                Function0 removeFriend = (Function0) third;
                Modifier banner = (Modifier) seventh;

                RecommendPlayerScreens.recommendPlayerList(state3, progress,
                    contact0, content, addFriend, removeFriend, banner, composer, RecomposeScopeImplKt.updateChangedFlags(9));

                return Unit.INSTANCE;
            }
            case 28: {
                // Reads the kind 28 constructor layout: string from third, ItemList from fourth,
                // action from second.
                UserProfileInfo userInfo = (UserProfileInfo) first;
                String message = (String) third;
                ItemList msgRes = (ItemList) fourth;
                Function0 confirmBtn = (Function0) second;
                Function1 cancelBtn = (Function1) fifth;
                Function1 nickDescColour = (Function1) sixth;
                Modifier flag14 = (Modifier) seventh;

                VoiceRoomComposablesKt.UserActionMenu(userInfo, message,
                    msgRes, confirmBtn, cancelBtn, nickDescColour, flag14, composer, RecomposeScopeImplKt.updateChangedFlags(1_573_377));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 29 and any kind without its own case. Slots are read as the
                // ContentHolder constructor filled them, with the Function1 from sixth placed
                // between the actions from third and fourth.
                ContentHolder contentHolder = (ContentHolder) first;
                FragmentUtils.contentHolderContent(contentHolder, (Function0) second, (Function0) third,
                    (Function1) sixth, (Function0) fourth, (Function0) fifth, (Modifier) seventh,
                    composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
        }
    }
}
