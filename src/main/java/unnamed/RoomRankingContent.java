/*
 * Renders one item of a lazy list. switchCase picks the behaviour, and each case reads the same
 * eight fields as different types. Case 0 draws an hourly ranking page with an optional countdown,
 * ten ranked rows and the viewer's own row. Case 1 draws a gift wall section for owned or other
 * gifts, and case 2 draws a noble invitation tab. Any other value, including the 3 set by the
 * first constructor, draws a search result banner. Each case casts the fields back to the types
 * its constructor stored, so a constructor and its case must agree on field order.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.feature.voice_room.ui.hourly_ranking.HourlyRankingRoomUiModel;
import com.pk.model.AdData;
import com.pk.playone.R;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontWeight;

public final class RoomRankingContent implements ComposeLambda {
    /**
     * Selects the branch in render. The values 0 and 3 are fixed by their constructors; other
     * values come from the generic constructor.
     */
    public final int switchCase;
    public final Object dataList;
    public final Object dataA;
    public final Object dataB;
    public final Object timeOrState;
    public final Function1 onItemClick;
    public final Object wallet;
    public final Object model;

    /**
     * Builds the search result variant for the default branch. There, dataA is the banner source
     * and dataB the load-more callback. timeOrState and wallet are the row callbacks, dataList
     * holds the recommended entries and model is the entry selection callback.
     */
    public RoomRankingContent(ItemProvider dataA, Function0 dataB, Function1 onItemClick, Function1 timeOrState,
            Function1 wallet, List dataList, Function1 model) {
        this.switchCase = 3;
        this.dataA = dataA;
        this.dataB = dataB;
        this.onItemClick = onItemClick;
        this.timeOrState = timeOrState;
        this.wallet = wallet;
        this.dataList = dataList;
        this.model = model;
    }

    /**
     * Generic constructor used for the gift wall (1) and invitation (2) variants. The caller must
     * pass a switchCase whose branch casts match the argument types.
     */
    public RoomRankingContent(Object dataList, Object dataA, Object dataB, Object timeOrState, Function1 onItemClick,
            ActionCallback wallet, Object model, int switchCase) {
        this.switchCase = switchCase;
        this.dataList = dataList;
        this.dataA = dataA;
        this.dataB = dataB;
        this.timeOrState = timeOrState;
        this.onItemClick = onItemClick;
        this.wallet = wallet;
        this.model = model;
    }

    /**
     * Builds the hourly ranking variant. dataList holds the current-hour rooms, dataA the
     * previous-hour rooms and dataB the source of each page's tab. timeOrState is the target time,
     * wallet the lifecycle owner and model the viewer's own room row.
     */
    public RoomRankingContent(List dataList, List dataA, List dataB, LocalDateTime timeOrState, wb8 wallet,
            HourlyRankingRoomUiModel model, Function1 onItemClick) {
        this.switchCase = 0;
        this.dataList = dataList;
        this.dataA = dataA;
        this.dataB = dataB;
        this.timeOrState = timeOrState;
        this.wallet = wallet;
        this.model = model;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object render(Object scopeValue, Object indexValue, Object composerValue, Object flagsValue) {
        int switchCase = this.switchCase;
        Function1 onItemClick = this.onItemClick;
        // The composer's empty marker tells an unwritten slot from a remembered value, and every
        // cache below tests against it.
        EmptyMarker2 emptyMarker = Composer.Companion.getEmpty();
        Object modelHolder = this.model;
        Object dataList = this.dataList;
        Object dataA = this.dataA;
        Object dataB = this.dataB;
        Object timeOrState = this.timeOrState;
        Object wallet = this.wallet;
        switch (switchCase) {
            case 0:
                {
                    List list = (List) dataList;
                    List list1 = (List) dataA;
                    List list2 = (List) dataB;
                    LocalDateTime time = (LocalDateTime) timeOrState;
                    wb8 lifecycleOwner = (wb8) wallet;
                    HourlyRankingRoomUiModel model = (HourlyRankingRoomUiModel) modelHolder;
                    ItemScope itemScope = (ItemScope) scopeValue;
                    int index = (Integer) indexValue;
                    Composer composer = (Composer) composerValue;
                    int flags = (Integer) flagsValue;
                    // getClass here only forces a null check on the scope.
                    itemScope.getClass();
                    // Bits 4 and 5 of flags record whether index changed. When neither is set, the
                    // composer is asked, which adds 32 for changed or 16 for unchanged.
                    if ((flags & 0x30) == 0) {
                        flags |= ((Composer) composer).changed(index) ? 32 : 16;
                    }
                    // 0x91 keeps bit 0, bit 16 and bit 128. Only when 16 and 128 are set and bit 0
                    // is clear (value 144) may the composer skip this item.
                    boolean enabled = (flags & 0x91) != 144;
                    int flagBits = flags & 1;
                    Composer p = (Composer) composer;
                    if (p.shouldExecute(enabled, flagBits)) {
                        SchemeState colors = ColorSchemeHolder.rememberScheme(p);
                        // (flags & 0x70) == 32 means index is known to have changed, which forces
                        // the cached tab to be recomputed.
                        int keyChanged = (flags & 0x70) == 32 ? 1 : 0;
                        Object cached = p.rememberedValue();
                        if (keyChanged != 0 || cached == emptyMarker) {
                            // The tab comes from CollectionsKt.K applied to the index and dataB,
                            // and it stays remembered until the index changes.
                            cached = (HourlyRankingTab) CollectionsKt.K(index, list2);
                            p.updateRememberedValue(cached);
                        }
                        HourlyRankingTab mode = (HourlyRankingTab) cached;
                        // The previous hour uses dataA and the current hour keeps dataList. Any
                        // other tab value falls back to an empty list.
                        if (mode == HourlyRankingTab.PREVIOUS_HOUR_RANKING) {
                            list = list1;
                        } else if (mode != HourlyRankingTab.CURRENT_HOUR_RANKING) {
                            list = EmptyGiftList.INSTANCE;
                        }
                        FillModifier fillSize = ModifierExtensions.fillSize;
                        ColorTokenHolder colorToken = ArgumentDelegate.defaultToken;
                        ArrangementSpec alignment = AlignmentDefaults.top;
                        am2 scrollState = RememberComponents.rememberLayout(alignment, colorToken, p, 0);
                        int hashCode = Long.hashCode(p.getCompoundKeyHash());
                        ComposeLayoutInfo layoutInfo = p.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposeUtilsKt.materializeModifier(p, fillSize);
                        ComposerInternals.instance.getClass();
                        Function0 constructorFn = ComposeUiNode.Companion.getConstructor();
                        // This opens the outer layout node. createNode runs while inserting, and
                        // useNode reuses the existing node otherwise. The measure policy,
                        // composition locals, compound key hash and modifier go through
                        // updateIfChanged, so an existing node is only updated where values
                        // differ. The node is closed by the final endNode.
                        p.startReusableNode();
                        if (p.getInserting()) {
                            p.createNode(constructorFn);
                        } else {
                            p.useNode();
                        }
                        Function2 scrollSetter = ComposeNodeAppliers.scrollSetter;
                        ComposeUtils.updateIfChanged(p, scrollState, scrollSetter);
                        Function2 nodesSetter = ComposeNodeAppliers.nodesSetter;
                        ComposeUtils.updateIfChanged(p, layoutInfo, nodesSetter);
                        Integer integer = hashCode;
                        Function2 countSetter = ComposeNodeAppliers.countSetter;
                        ComposeUtils.updateIfChanged(p, integer, countSetter);
                        NodeRunner runOnceSetter = ComposeNodeAppliers.runOnceSetter;
                        ComposeUpdater.runOnce(p, runOnceSetter);
                        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtils.updateIfChanged(p, modifier, modifierSetter);
                        boolean empty = list.isEmpty();
                        Modifier.Companion companion = Modifier.Companion;
                        // Only an empty previous-hour page shows the placeholder. An empty
                        // current-hour page still goes through the countdown check and the ten
                        // rows.
                        if (!empty || mode != HourlyRankingTab.PREVIOUS_HOUR_RANKING) {
                            // Replace groups with fixed keys wrap each branch so the composer can
                            // swap them. Each empty else branch still opens and closes its own
                            // group, which keeps the structure matched.
                            p.startReplaceGroup(-1504335716);
                            boolean timeChanged = p.changed(time);
                            Object timeState = p.rememberedValue();
                            if (timeChanged || timeState == emptyMarker) {
                                // The state holds the duration until time, or null when there is
                                // no time. It is recreated whenever time changes.
                                timeState = androidx.compose.runtime.e.e(time != null ? ActivityTabs.durationUntil(time) : null);
                                p.updateRememberedValue(timeState);
                            }
                            BooleanState timeHolder = (BooleanState) timeState;
                            // The effect block is rebuilt when the lifecycle owner instance, the
                            // duration holder or time changes. It is then handed to
                            // rememberLaunchedEffect together with time.
                            boolean blockChanged = p.changedInstance(lifecycleOwner) | p.changed(timeHolder) | p.changed(time);
                            Object effectBlock = p.rememberedValue();
                            if (blockChanged || effectBlock == emptyMarker) {
                                effectBlock = new DecorationAction(lifecycleOwner, time, timeHolder, null, 9);
                                p.updateRememberedValue(effectBlock);
                            }
                            ComposeEffect.rememberLaunchedEffect(p, time, (Function2) effectBlock);
                            // The derived countdown text is rebuilt when the holder's current
                            // duration changes.
                            boolean durationChanged = p.changed((Duration) timeHolder.getValue());
                            Object countdownSource = p.rememberedValue();
                            if (durationChanged || countdownSource == emptyMarker) {
                                countdownSource = StateDerivation.derive(new StateUpdateAction2(timeHolder, 5));
                                p.updateRememberedValue(countdownSource);
                            }
                            ClipboardFlow countdown = (ClipboardFlow) countdownSource;
                            // The hint appears only on the current-hour tab while the countdown
                            // text is non-empty. The text is formatted into the hour ranking
                            // countdown string, centred and medium weight at size 14.
                            if (mode == HourlyRankingTab.CURRENT_HOUR_RANKING && ((String) countdown.getValue()).length() > 0) {
                                p.startReplaceGroup(-1503222382);
                                Modifier hintModifier = ModifierExtensions.fillWidth(rvf.P(companion, 0.0F, 10.0F, 1), 1.0F);
                                String hintText = StringResourcesKt.formatted(R.string.hour_ranking_countdown_hint,
                                        new Object[]{(String) countdown.getValue()}, p);
                                long hintColor = el2.U0;
                                FontWeightValues hintWeight = FontWeight.Companion.getMedium();
                                lhf.b(hintText, hintModifier, hintColor, null, bw8.z(14), null, hintWeight, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, p,
                                        1597488, 0, 261032);
                                p.endReplaceGroup();
                            } else {
                                p.startReplaceGroup(-1502594756);
                                p.endReplaceGroup();
                            }
                            // This is the inner column node for the rows. It is built like the
                            // outer node but uses the weighted modifier tied to the color scheme.
                            // EventParams.updateHash receives the key hash together with the count
                            // and run-once setters.
                            Modifier contentModifier = ColorSchemeHolder.withScheme(new k48(1.0F, true), colors, 14);
                            am2 scrollState2 = RememberComponents.rememberLayout(alignment, colorToken, p, 0);
                            int hashCode1 = Long.hashCode(p.getCompoundKeyHash());
                            ComposeLayoutInfo layoutInfo2 = p.getCurrentCompositionLocalMap();
                            Modifier wrappedModifier = ComposeUtilsKt.materializeModifier(p, contentModifier);
                            p.startReusableNode();
                            if (p.getInserting()) {
                                p.createNode(constructorFn);
                            } else {
                                p.useNode();
                            }
                            ComposeUtils.updateIfChanged(p, scrollState2, scrollSetter);
                            ComposeUtils.updateIfChanged(p, layoutInfo2, nodesSetter);
                            EventParams.updateHash(hashCode1, p, countSetter, p, runOnceSetter);
                            ComposeUtils.updateIfChanged(p, wrappedModifier, modifierSetter);
                            p.startReplaceGroup(-871446738);
                            // Always emits exactly ten rows, numbered 1 to 10. Each row gets the
                            // chosen list through CollectionsKt.K at its row index, the click
                            // callback, and the scheme's status flag.
                            int row = 0;
                            Function1 rowClick;
                            while (true) {
                                rowClick = this.onItemClick;
                                if (row >= 10) {
                                    break;
                                }
                                int nextRow = row + 1;
                                kk7.K(nextRow, (HourlyRankingRoomUiModel) CollectionsKt.K(row, list), rowClick,
                                        ModifierExtensions.fillWidth(companion, 1.0F), false, colors.status.isSet(), p, 3072, 16);
                                row = nextRow;
                            }
                            p.endReplaceGroup();
                            // Closes the inner column before the viewer's own row, so that row
                            // sits in the outer node, below the ten rows.
                            p.endNode();
                            if (model != null) {
                                p.startReplaceGroup(-1501451817);
                                Modifier rankModifier = ModifierExtensions.fillWidth(companion, 1.0F);
                                Integer rankValue = model.rank;
                                // The viewer's row shows its rank, or 0 when rank is null, with
                                // both trailing flags true. It reuses the click callback held in
                                // rowClick after the loop.
                                kk7.K(rankValue != null ? rankValue.intValue() : 0, model, rowClick, rankModifier, true, true, p, 224256, 0);
                                p.endReplaceGroup();
                            } else {
                                p.startReplaceGroup(-1500982756);
                                p.endReplaceGroup();
                            }
                            p.endReplaceGroup();
                        } else {
                            p.startReplaceGroup(-1504930327);
                            // Draws a full-width placeholder whose color and text style both use
                            // the el2.Q color.
                            Modifier placeholderModifier = ModifierExtensions.fillWidth(rvf.R(companion, 0.0F, 80.0F, 0.0F, 0.0F, 13), 1.0F);
                            long placeholderColor = el2.Q;
                            Color2 colorValue = new Color2(placeholderColor);
                            oif style;
                            style = new oif(placeholderColor, 0L, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777214);
                            le.r(placeholderModifier, 0, null, 0.0F, colorValue, style, null, p, 6, 78);
                            p.endReplaceGroup();
                        }
                        // Closes the outer node opened before the branch, so both branches leave
                        // the nodes balanced.
                        p.endNode();
                    } else {
                        p.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List list = (List) dataList;
                    AnnualGiftWallUiState uiState = (AnnualGiftWallUiState) dataA;
                    ItemProvider ownedItems = (ItemProvider) dataB;
                    ItemProvider rentedItems = (ItemProvider) timeOrState;
                    Function1 onFilter = (Function1) wallet;
                    Function0 onReset = (Function0) modelHolder;
                    ItemScope itemScope = (ItemScope) scopeValue;
                    int index = (Integer) indexValue;
                    Composer composer = (Composer) composerValue;
                    int flags = (Integer) flagsValue;
                    itemScope.getClass();
                    if ((flags & 0x30) == 0) {
                        flags |= ((Composer) composer).changed(index) ? 32 : 16;
                    }
                    boolean enabled = (flags & 0x91) != 144;
                    Composer p = (Composer) composer;
                    if (p.shouldExecute(enabled, flags & 1)) {
                        boolean owned;
                        // owned and ownership both come from the entry at index. OWNED picks the
                        // dataB provider, and anything else picks the timeOrState provider.
                        if (list.get(index) == GiftOwnership.OWNED) {
                            owned = true;
                        } else {
                            owned = false;
                        }
                        boolean isMyGiftWall = uiState.isMyGiftWall;
                        boolean isRankingFinalized = uiState.isRankingFinalized;
                        int myCabinStage = uiState.myCabinStage;
                        GiftOwnership ownership = (GiftOwnership) list.get(index);
                        ItemProvider selected;
                        if (ownership == GiftOwnership.OWNED) {
                            selected = ownedItems;
                        } else {
                            selected = rentedItems;
                        }
                        // The filter callback is remembered and rebuilt only when owned or either
                        // callback changes.
                        boolean changed = p.changed(owned) | p.changed(onItemClick) | p.changed(onFilter);
                        Object cached = p.rememberedValue();
                        if (changed || cached == emptyMarker) {
                            cached = new GiftWallFilter(owned, onItemClick, onFilter, 0);
                            p.updateRememberedValue(cached);
                        }
                        Function1 filterCallback = (Function1) cached;
                        boolean loading = uiState.loading;
                        boolean hasBadge;
                        // hasBadge is true while the selected provider's refresh load state is a
                        // LoadingState.
                        if (ownership == GiftOwnership.OWNED) {
                            hasBadge = ownedItems.loadStates().refresh instanceof LoadingState;
                        } else {
                            hasBadge = rentedItems.loadStates().refresh instanceof LoadingState;
                        }
                        // The section gets onReset from model and loading from the ui state, along
                        // with the same provider chosen above.
                        GiftWallComponents.ToggleSection(owned, isMyGiftWall, isRankingFinalized, myCabinStage, selected,
                                filterCallback, onReset, loading, hasBadge, p, 32768);
                    } else {
                        p.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    InviteeInfo invitee = (InviteeInfo) dataList;
                    NicknameHolder nickname = (NicknameHolder) dataA;
                    String text = (String) dataB;
                    SearchState searchState = (SearchState) timeOrState;
                    Function0 onConfirm = (Function0) wallet;
                    ItemProvider tabItems = (ItemProvider) modelHolder;
                    ItemScope itemScope = (ItemScope) scopeValue;
                    int index = (Integer) indexValue;
                    Composer composer = (Composer) composerValue;
                    int flags = (Integer) flagsValue;
                    itemScope.getClass();
                    if ((flags & 0x30) == 0) {
                        flags |= ((Composer) composer).changed(index) ? 32 : 16;
                    }
                    boolean enabled = (flags & 0x91) != 144;
                    Composer p = (Composer) composer;
                    if (p.shouldExecute(enabled, flags & 1)) {
                        // The tab comes from CollectionsKt.K over the NobleInviteTab entries. A
                        // null result renders nothing and returns at once.
                        NobleInviteTab tab = (NobleInviteTab) CollectionsKt.K(index, NobleInviteTab.getEntries());
                        if (tab == null) {
                            return Unit.INSTANCE;
                        }
                        switch (tab) {
                            // The trial tab remembers a callback bound to the search state and the
                            // click callback, rebuilt when either changes. It then shows the
                            // confirmation with the invitee, nickname, text and confirm callback.
                            case TrialInvitation:
                                {
                                    p.startReplaceGroup(-1968067556);
                                    boolean changed = p.changed(searchState) | p.changed(onItemClick);
                                    Object cached = p.rememberedValue();
                                    if (changed || cached == emptyMarker) {
                                        cached = new MultiActionFunction(3, searchState, onItemClick);
                                        p.updateRememberedValue(cached);
                                    }
                                    NobleInviteUiKt.ConfirmInvitation(invitee, nickname, text, (Function1) cached, onConfirm, null, p, 0);
                                    p.endReplaceGroup();
                                    break;
                                }
                            case InvitationList:
                                p.startReplaceGroup(-1967477378);
                                // The invitation list tab passes the tabItems provider to
                                // ShowHeader.
                                NobleInviteUiKt.ShowHeader(tabItems, null, p, 0);
                                p.endReplaceGroup();
                                break;
                            // Any other tab value ends by throwing the exception built from the
                            // composer and a fixed key.
                            default:
                                throw r03.f(p, 213606369, false);
                        }
                    } else {
                        p.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ItemProvider items = (ItemProvider) dataA;
                    Function0 onLoadMore = (Function0) dataB;
                    Function1 onItemSelect = (Function1) timeOrState;
                    Function1 onAction = (Function1) wallet;
                    List list = (List) dataList;
                    Function1 onSelectEntry = (Function1) modelHolder;
                    // In this branch scopeValue is an AnimationSpecs rather than an ItemScope, and
                    // it is only null-checked.
                    AnimationSpecs specs = (AnimationSpecs) scopeValue;
                    int index = (Integer) indexValue;
                    Composer composer = (Composer) composerValue;
                    int flags = (Integer) flagsValue;
                    specs.getClass();
                    if ((flags & 0x30) == 0) {
                        flags |= ((Composer) composer).changed(index) ? 32 : 16;
                    }
                    boolean enabled = (flags & 0x91) != 144;
                    int flagBits = flags & 1;
                    Composer p = (Composer) composer;
                    if (p.shouldExecute(enabled, flagBits)) {
                        // A null banner at index renders nothing. Otherwise the banner type picks
                        // one of three groups, and any other type throws.
                        BannerModel banner = (BannerModel) items.get(index);
                        if (banner == null) {
                            return Unit.INSTANCE;
                        }
                        if (banner.equals(NotFoundBanner.INSTANCE)) {
                            p.startReplaceGroup(41969601);
                            // The not-found marker shows a fixed drawable with the user-not-found
                            // text.
                            le.r(null, 2131231406, StringResourcesKt.text(p, R.string.search_user_not_found), 0.0F, null, null, null, p,
                                    0, 121);
                            p.endReplaceGroup();
                        } else if (banner instanceof FreeTrialBannerModel) {
                            p.startReplaceGroup(41977026);
                            FreeTrialBannerData freeTrialData;
                            // A free-trial banner becomes a one-element ad list built from its
                            // image and link URLs. Its click callback wraps onLoadMore and is
                            // rebuilt when onLoadMore changes.
                            List list1 = kotlin.collections.a.c(new AdData(0, (freeTrialData = ((FreeTrialBannerModel) banner).freeTrialBannerData).imageUrl, freeTrialData.linkUrl, null));
                            boolean g1 = p.changed(onLoadMore);
                            Object cached = p.rememberedValue();
                            if (g1 || cached == emptyMarker) {
                                cached = new CallbackFunction2(10, onLoadMore);
                                p.updateRememberedValue(cached);
                            }
                            ColorSchemeHolder.adBanner(list1, (Function1) cached, null, null, 0.0F, p, 0, 28);
                            p.endReplaceGroup();
                        } else {
                            if (!(banner instanceof UserResultBanner)) {
                                throw r03.f(p, 41970160, false);
                            }
                            p.startReplaceGroup(1301768370);
                            Modifier.Companion companion = Modifier.Companion;
                            Modifier padded = rvf.P(companion, 16.0F, 0.0F, 2);
                            // A user result is tagged with the user's title and a remembered
                            // callback around onItemClick. It is then rendered with its details,
                            // both row callbacks and its loading flag.
                            UserResultBanner userBanner = (UserResultBanner) banner;
                            UserInfo info = userBanner.info;
                            String title = info.title;
                            boolean g1 = p.changed(onItemClick);
                            Object cached = p.rememberedValue();
                            if (g1 || cached == emptyMarker) {
                                cached = new IndexedCallback(onItemClick, 21);
                                p.updateRememberedValue(cached);
                            }
                            Modifier titleModifier = ModifierTags.tagged(padded, title, (Function1) cached);
                            boolean isLoading = userBanner.isLoading;
                            MessageDisplay.render(info, userBanner.details, onItemSelect, onAction, titleModifier, isLoading, p, 0);
                            // edgeFlag is 1 at index 5, or at the last index when there are fewer
                            // than 6 banners. For example, 3 banners at index 2 gives 1, 10
                            // banners at index 9 gives 0, and 10 banners at index 5 gives 1.
                            int edgeFlag = index != 5 && (items.count() >= 6 || index != items.count() - 1) ? 0 : 1;
                            // Only one index can satisfy edgeFlag, so the recommended new player
                            // section appears once at most. It appears only when the
                            // recommendation list is non-empty.
                            if (!((Collection) list).isEmpty() && edgeFlag != 0) {
                                p.startReplaceGroup(1303082739);
                                ComposeUtils3.RecommendedNewPlayerSection(list, onSelectEntry, rvf.P(companion, 0.0F, 8.0F, 1), false, 0.0F, p, 3456, 16);
                                p.endReplaceGroup();
                            } else {
                                p.startReplaceGroup(1303399590);
                                p.endReplaceGroup();
                            }
                            p.endReplaceGroup();
                        }
                    } else {
                        p.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
