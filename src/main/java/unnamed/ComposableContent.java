/*
 * Bundles seven composable content bodies into one Function4, and the variant given at
 * construction picks which body runs. The five captured objects, first to fifth, hold that body's
 * inputs. Each call to invoke passes a scope, a page index or item, the Composer and the caller's
 * changed-flags int. Every body first folds its own argument checks into those flags and asks the
 * Composer whether it must run; if not, it skips to the group end so the earlier output is reused.
 * A body that runs picks a screen by tab, page or item type and remembers callbacks keyed on their
 * inputs; two variants also emit a layout node directly.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import com.pk.feature.album.album.AlbumFragment;
import com.pk.playone.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambdas sharing one class; {@code variant} selects which body runs.
 */
public final class ComposableContent implements Function4 {
    /**
     * Selects the body of invoke: 0 to 5 pick the matching case, and variant 6 or any other value
     * runs the history-tab body.
     */
    public final int variant;
    /**
     * These five captured values change type with variant; each case casts them to what it needs,
     * so a wrong pairing fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores the selector and the five values as given; nothing is checked until invoke casts
     * them.
     */
    public ComposableContent(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int variant = this.variant;
        // 4 is the value meaning "changed" in the first argument's 3-bit slot; variants 2 and 4
        // record it when the scope differs, and 2 when it does not.
        int changedBit = 4;
        // Sentinel that rememberedValue returns when this slot holds nothing yet; every remember
        // step compares against it so the value is built on first composition.
        EmptyValue empty = Composer.Companion.getEmpty();
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean flag = true;
        switch (variant) {
            case 0:
                {
                    // Home tab pager page: the tab list plus the inputs for the feed screen.
                    TabList tabs = (TabList) first;
                    FeedModifier feedModifier = (FeedModifier) second;
                    ImpressionTracker tracker = (ImpressionTracker) third;
                    FeedListState listState = (FeedListState) fourth;
                    GachaViewModelProvider gachaProvider = (GachaViewModelProvider) fifth;
                    PageScope scope = (PageScope) p1;
                    int page = (Integer) p2;
                    Composer composer = (Composer) p3;
                    int changedFlags = (Integer) p4;
                    // getClass on the scope throws NullPointerException for a null scope before
                    // any composition work.
                    scope.getClass();
                    // Bits 16 and 32 form the page argument's slot; when neither is set the caller
                    // left it undecided, so the Composer is asked and 32 (changed) or 16 (same) is
                    // recorded.
                    if ((changedFlags & 0x30) == 0) {
                        changedFlags |= ((Composer) composer).changed(page) ? 32 : 16;
                    }
                    // Only bits 0, 4 and 7 are tested, and 144 is the one value that permits
                    // skipping: page reported same, bit 128 set, bit 0 clear. Example: flags
                    // 16|128 give 144, so changedAny is false; 32|128 give 160, so it is true.
                    boolean changedAny = (changedFlags & 0x91) != 144;
                    int skipBit = changedFlags & 1;
                    Composer composerImpl = (Composer) composer;
                    // shouldExecute is true when an argument changed or the Composer is not
                    // skipping; otherwise the else branch calls skipToGroupEnd and the previous
                    // output stays.
                    if (composerImpl.shouldExecute(changedAny, skipBit)) {
                        // A null result from this lookup means the page has no tab, so nothing is
                        // drawn and the body returns at once.
                        TabType tab = (TabType) CollectionsKt.K(page, tabs);
                        if (tab == null) {
                            return Unit.INSTANCE;
                        }
                        switch (tab) {
                            case Feed:
                                // Each tab branch opens a replace group with its own key, so
                                // switching between Feed and Match replaces the old screen's slots
                                // instead of reusing them.
                                composerImpl.startReplaceGroup(-1930597928);
                                UiComponents.HomeScreen(feedModifier, tracker, listState, gachaProvider, null, null, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                                break;
                            case Match:
                                {
                                    composerImpl.startReplaceGroup(-1930144739);
                                    FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
                                    MatchTab.MatchContent(MatchTabSingletons.CONTENT, fill, null, composerImpl, 54, 4);
                                    composerImpl.endReplaceGroup();
                                    break;
                                }
                            default:
                                // Any TabType value other than Feed and Match ends composition
                                // with the thrown error.
                                throw ComposeErrors.invalidBranch(composerImpl, -1586299281, false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Player list row: a label and four callbacks are captured; p1 is the row
                    // index and p2 the player.
                    String label = (String) first;
                    Function1 onEvent = (Function1) second;
                    Function2 onItemEvent = (Function2) third;
                    Function1 onSecondaryEvent = (Function1) fourth;
                    Function1 onTertiaryEvent = (Function1) fifth;
                    int index = (Integer) p1;
                    PlayerData player = (PlayerData) p2;
                    Composer composer = (Composer) p3;
                    int changedFlags = (Integer) p4;
                    // Throws NullPointerException on a null player before any remember step.
                    player.getClass();
                    FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
                    Composer composerImpl = (Composer) composer;
                    // The callback is rebuilt when onItemEvent, index or player changes. Index
                    // counts as changed when flags&6 is 4, or when its slot (flags&0xe) is 0 or at
                    // least 8 and changed(index) says so. Slots 2 and 6 count as unchanged without
                    // asking: 2^6 is 4, which is not above 4, and 2&6 is not 4. The outer |
                    // operators always evaluate all three parts.
                    boolean invalid = composerImpl.changed(onItemEvent)
                            | (((changedFlags & 0xe ^ 6) <= 4 || !composerImpl.changed(index)) && (changedFlags & 6) != 4 ? false : flag)
                            | composerImpl.changedInstance(player);
                    // The stored Function0 is reused unless an input changed or nothing is stored
                    // yet; in either of those cases a fresh DelayedInvoker is built and stored.
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new DelayedInvoker(onItemEvent, index, player, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Shifting right by 3 moves the player's slot (bits 4 to 6) into the first
                    // argument's slot (bits 1 to 3). 0x180000 is 3 placed in the seventh
                    // argument's slot (bits 19 to 21), where the fill modifier goes.
                    PlaceholderComponents.PlayerItem(player, label, onEvent, (Function0) remembered, onSecondaryEvent, onTertiaryEvent, fill, composerImpl,
                            changedFlags >> 3 & 0xe | 0x180000);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Album list item: p1 is the item scope and p2 the model, which must be a
                    // header or an album.
                    AlbumLayoutState layoutState = (AlbumLayoutState) first;
                    AlbumFragment fragment = (AlbumFragment) second;
                    StateHolder albumState = (MutableStateHolder) third;
                    LaunchScope launchScope = (LaunchScope) fourth;
                    StateHolder playerState = (StateHolder) fifth;
                    ItemScope itemScope = (ItemScope) p1;
                    ItemModel item = (ItemModel) p2;
                    Composer composer = (Composer) p3;
                    int changedFlags = (Integer) p4;
                    FlexibleTypeHelper pagingConfig = AlbumFragment.pagingConfig;
                    itemScope.getClass();
                    item.getClass();
                    int dirty;
                    // If the caller left the scope's slot undecided, bit 8 chooses
                    // changedInstance, an identity comparison, over changed. The result records 4
                    // for changed or 2 for same.
                    if ((changedFlags & 6) == 0) {
                        Composer composerImpl = (Composer) composer;
                        dirty = changedFlags | (!((changedFlags & 8) == 0 ? composerImpl.changed(itemScope) : composerImpl.changedInstance(itemScope)) ? 2 : changedBit);
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        // The item gets the same treatment in the next slot: bit 64 picks the
                        // comparison, and 32 or 16 is recorded.
                        dirty |= ((changedFlags & 0x40) == 0 ? ((Composer) composer).changed(item) : ((Composer) composer).changedInstance(item)) ? 32 : 16;
                    }
                    // 0x93 tests bits 0, 1, 4 and 7. The value 146 means both scope and item
                    // report same, bit 128 is set and bit 0 is clear; that is the only value that
                    // lets the body skip.
                    boolean changedAny = (dirty & 0x93) == 146 ? false : flag;
                    int skipBit = dirty & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changedAny, skipBit)) {
                        // A header reads the current album and player state and gets a remembered
                        // action. That action is rebuilt when the fragment, the album state holder
                        // or the launch scope changes.
                        if (item instanceof HeaderModel) {
                            composerImpl.startReplaceGroup(-1235573289);
                            AlbumItemState albumItemState = (AlbumItemState) albumState.getValue();
                            StateHolder5 playerValue = (StateHolder5) playerState.getValue();
                            boolean invalid = composerImpl.changedInstance(fragment) | composerImpl.changed(albumState) | composerImpl.changedInstance(launchScope);
                            Object remembered = composerImpl.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new HeaderAction(fragment, albumState, launchScope, 0);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            // dirty << 9 & 0x1c00 moves the scope's slot from bits 1 to 3 up to
                            // bits 10 to 12, the fourth argument's slot, where itemScope is
                            // passed.
                            AlbumItemComposables.StatefulContent(albumItemState, playerValue, layoutState, itemScope, (Function1) remembered, null, composerImpl, dirty << 9 & 0x1c00);
                            composerImpl.endReplaceGroup();
                        } else {
                            // Any model that is neither header nor album is rejected with the
                            // thrown error.
                            if (!(item instanceof AlbumModel)) {
                                throw ComposeErrors.invalidBranch(composerImpl, 2038351156, false);
                            }
                            composerImpl.startReplaceGroup(-1225659272);
                            int albumId = ((AlbumModel) item).albumId;
                            // The album list comes from the album state's current value, so each
                            // run of this branch sees the latest items.
                            List items = ((AlbumItemState) albumState.getValue()).items;
                            AlbumItemViewModel viewModel = fragment.getViewModel();
                            // The stop-preview callback is a bound reference to
                            // stopPreviewAlbumItem on the current view model. It is rebuilt only
                            // when getViewModel returns a different instance.
                            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                            Object remembered = composerImpl.rememberedValue();
                            if (viewModelChanged || remembered == empty) {
                                MethodReference0 stopPreview = new MethodReference0(0, viewModel, AlbumItemViewModel.class, "stopPreviewAlbumItem", "stopPreviewAlbumItem()V", 0,
                                        15);
                                composerImpl.updateRememberedValue(stopPreview);
                                remembered = stopPreview;
                            }
                            // dirty << 12 & 0xe000 moves the scope's slot to bits 13 to 15, the
                            // fifth argument's slot, matching where itemScope sits in this call.
                            VoicePlayerScreens.VoicePlayerList(albumId, items, (Function0) (KFunctionRef) remembered, layoutState, itemScope, null, null, composerImpl, dirty << 12 & 0xe000);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Paged grids: four captured lists, one per page, plus an item click callback;
                    // p2 is the page index.
                    List firstItems = (List) first;
                    List secondItems = (List) second;
                    List thirdItems = (List) third;
                    List pageItems = (List) fourth;
                    Function1 onItemClick = (Function1) fifth;
                    PageScope scope = (PageScope) p1;
                    int page = (Integer) p2;
                    Composer composer = (Composer) p3;
                    int changedFlags = (Integer) p4;
                    scope.getClass();
                    if ((changedFlags & 0x30) == 0) {
                        changedFlags |= ((Composer) composer).changed(page) ? 32 : 16;
                    }
                    boolean changedAny = (changedFlags & 0x91) != 144;
                    int skipBit = changedFlags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changedAny, skipBit)) {
                        // Pages 0-2 show their own list; page 3 keeps the fourth list.
                        if (page != 0) {
                            if (page != 1) {
                                if (page != 2) {
                                    if (page != 3) {
                                        // A page outside 0 to 3 only logs a debug line and returns
                                        // before any node is opened, so nothing is drawn.
                                        AppLogger.INSTANCE.debug("this case not gonna happen");
                                        return Unit.INSTANCE;
                                    }
                                } else {
                                    pageItems = thirdItems;
                                }
                            } else {
                                pageItems = secondItems;
                            }
                        } else {
                            pageItems = firstItems;
                        }
                        Modifier.Companion modifier = Modifier.Companion;
                        // The grid and the empty hint share one box node. The box fills the page
                        // and aligns its children to the start unless a child sets its own
                        // alignment.
                        Modifier fillModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
                        LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(ArgumentDelegate.START, false);
                        int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
                        ComposerInternals.COMPANION.getClass();
                        NodeConstructor nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // On first composition (getInserting true) a new node is made from the
                        // factory. On later passes the existing node is reused, and the setters
                        // below refresh its properties.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The measure policy, composition locals, key hash and materialized
                        // modifier are written for both new and reused nodes, with the ON_UPDATE
                        // step between the key hash and the modifier.
                        ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeUtils.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeUtils.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeUtils.update(composerImpl, ComposeNodeFactory.ON_UPDATE);
                        ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                        // Each grid cell is drawn by a GridItemContent that holds onItemClick.
                        ItemGrid.Grid(pageItems, 5, BaseKeyValue.padding(modifier, 6.0F, 5.0F, 6.0F, 9.0F), 10.0F, 8.0F,
                                ComposableLambdaKt.W(1007891419, new GridItemContent(onItemClick, 1), composerImpl), composerImpl, 224688, 0);
                        // An empty list gets a centred hint with the empty_hint text inside the
                        // same box. The non-empty branch opens and closes an empty group so both
                        // outcomes keep the same group structure.
                        if (pageItems.isEmpty()) {
                            composerImpl.startReplaceGroup(-919176366);
                            Modifier paddedModifier = BaseKeyValue.paddingDefault(modifier, 0.0F, 10.0F, 0.0F, 14.0F, 5);
                            BiasPosition alignment = ArgumentDelegate.CENTER;
                            Modifier alignedModifier = BoxScopeImpl.INSTANCE.align(paddedModifier, alignment);
                            String hint = StringResources_androidKt.stringResource(R.string.empty_hint, composerImpl, 0);
                            long hintColor = AppColors.HINT;
                            EmptyHintView.EmptyHint(alignedModifier, 2131231723, hint, 0.0F, new Color2(hintColor), null, null, composerImpl, 0, 104);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-918768902);
                            composerImpl.endReplaceGroup();
                        }
                        // Closes the box node opened by startReusableNode; every run that reaches
                        // the node must pass through here.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Lazy grid cell: itemAt maps an index to its item, sizeMode picks wrap or
                    // fill, onPlaced receives coordinates, itemContent draws the item and
                    // decoration wraps it.
                    Function1 itemAt = (Function1) first;
                    SizeMode sizeMode = (SizeMode) second;
                    Function1 onPlaced = (Function1) third;
                    Function4 itemContent = (Function4) fourth;
                    ContentLambda decoration = (ContentLambda) fifth;
                    GridItemScope scope = (GridItemScope) p1;
                    Integer integer = (Integer) p2;
                    int index = integer;
                    Composer composer = (Composer) p3;
                    int changedFlags = (Integer) p4;
                    scope.getClass();
                    int dirty;
                    // The scope slot is settled as in variant 2: 4 if changed(scope) reports a
                    // change, 2 if not, but only when the caller left it undecided.
                    if ((changedFlags & 6) == 0) {
                        dirty = (!((Composer) composer).changed(scope) ? 2 : changedBit) | changedFlags;
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                    }
                    // As in variant 2, 146 is the only value that allows skipping: scope and index
                    // both same, bit 128 set, bit 0 clear.
                    boolean changedAny = (dirty & 0x93) != 146;
                    int skipBit = dirty & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changedAny, skipBit)) {
                        // The boxed Integer goes to itemAt, while its unboxed copy index served
                        // the change check above.
                        ListItem item = (ListItem) itemAt.invoke(integer);
                        boolean fill;
                        // Wrap sets fill to false and Fill sets it to true; the flag is handed to
                        // the inner cell content.
                        switch (sizeMode) {
                            case Wrap:
                                fill = false;
                                break;
                            case Fill:
                                fill = true;
                                break;
                            default:
                                Unreachable.noWhenBranchMatched();
                                return null;
                        }
                        StateHolder onPlacedState = androidx.compose.runtime.e.f(onPlaced, composerImpl);
                        boolean keyChanged = composerImpl.changed(item.key);
                        Object remembered = composerImpl.rememberedValue();
                        if (keyChanged || remembered == empty) {
                            // The listener's callback reads onPlacedState on every call, so it
                            // forwards to whatever that state holds at that moment. The listener
                            // itself is rebuilt only when item.key changes.
                            remembered = new PlacementListener(new Function1() {
                                @Override
                                public Object invoke(Object coordinates) {
                                    return ((Function1) onPlacedState.getValue()).invoke(coordinates);
                                }
                            });
                            composerImpl.updateRememberedValue(remembered);
                        }
                        PlacementListener listener = (PlacementListener) remembered;
                        // A bound reference to the listener's onItemRootPlaced is remembered per
                        // listener. A new listener yields a new reference; an unchanged one reuses
                        // the stored reference.
                        boolean listenerChanged = composerImpl.changed(listener);
                        Object placedRef = composerImpl.rememberedValue();
                        if (listenerChanged || placedRef == empty) {
                            PlacementListener listenerRef;
                            placedRef = new FunctionReferenceAdapter(1, listenerRef = listener, PlacementListener.class, "onItemRootPlaced",
                                    "onItemRootPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V", 0, 19);
                            listener = listenerRef;
                            composerImpl.updateRememberedValue(placedRef);
                        }
                        Function1 onRootPlaced = (Function1) (KFunctionRef) placedRef;
                        // The node's modifier reports root placement through that reference, so
                        // each placement reaches the current listener.
                        Modifier placedModifier = PlacementModifiers.onPlaced(Modifier.Companion, onRootPlaced);
                        LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(ArgumentDelegate.START, false);
                        int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, placedModifier);
                        ComposerInternals.COMPANION.getClass();
                        NodeConstructor nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // As in variant 3, a node is created while inserting and reused
                        // afterwards, with each property rewritten by the setters that follow.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeUtils.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeUtils.setKeyHash(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeUtils.update(composerImpl, ComposeNodeFactory.ON_UPDATE);
                        ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                        ListItem itemRef;
                        GridItemScope scopeRef;
                        // The cell lambda captures scope, fill, itemContent, item, listener and
                        // decoration. dirty & 0xe passes the scope's slot as the first argument's,
                        // and 0x180 puts 3 in the third argument's slot, where the lambda goes.
                        ColumnLayout.INSTANCE.ItemContent(scopeRef = scope, itemRef = item,
                                ComposableLambdaKt.W(791318209, new ComposableContent2(false, scopeRef, fill, itemContent, itemRef, listener, decoration), composerImpl), composerImpl,
                                dirty & 0xe | 0x180);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Feed pager page: the page index selects a FeedTab from the captured list,
                    // and that tab's feed is shown with the shared feed inputs and the two click
                    // callbacks.
                    List tabs = (List) first;
                    FeedModifier feedModifier = (FeedModifier) second;
                    ImpressionTracker tracker = (ImpressionTracker) third;
                    Function1 onItemClick = (Function1) fourth;
                    Function1 onUserClick = (Function1) fifth;
                    PageScope scope = (PageScope) p1;
                    int page = (Integer) p2;
                    Composer composer = (Composer) p3;
                    int changedFlags = (Integer) p4;
                    scope.getClass();
                    if ((changedFlags & 0x30) == 0) {
                        changedFlags |= ((Composer) composer).changed(page) ? 32 : 16;
                    }
                    boolean changedAny = (changedFlags & 0x91) != 144;
                    int skipBit = changedFlags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changedAny, skipBit)) {
                        // tabs.get throws IndexOutOfBoundsException for a page beyond the list,
                        // unlike the null return in variant 0.
                        FeedTab tab = (FeedTab) tabs.get(page);
                        switch (tab) {
                            case Recommend:
                                composerImpl.startReplaceGroup(1851122501);
                                RecommendFeedScreen.RecommendFeed(feedModifier, tracker, onItemClick, onUserClick, null, null, null, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                                break;
                            case Latest:
                                composerImpl.startReplaceGroup(1851510218);
                                LatestFeedScreen.LatestFeed(feedModifier, tracker, onItemClick, onUserClick, null, null, null, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                                break;
                            case Following:
                                composerImpl.startReplaceGroup(1851896199);
                                FollowingFeedScreen.FollowingFeed(feedModifier, tracker, onItemClick, onUserClick, null, null, null, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                                break;
                            default:
                                // Any FeedTab value other than Recommend, Latest and Following
                                // ends composition with the thrown error.
                                throw ComposeErrors.invalidBranch(composerImpl, 59712592, false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // History pager page, run for variant 6 and any unmatched value. navigate is
                    // wrapped into a remembered Function0 per tab, while the other four callbacks
                    // go straight to the pages.
                    Function1 navigate = (Function1) first;
                    Function1 onOrderClick = (Function1) second;
                    Function1 onOrderAction = (Function1) third;
                    Function1 onShared = (Function1) fourth;
                    Function1 onCaseClick = (Function1) fifth;
                    PageScope scope = (PageScope) p1;
                    int page = (Integer) p2;
                    Composer composer = (Composer) p3;
                    int changedFlags = (Integer) p4;
                    scope.getClass();
                    if ((changedFlags & 0x30) == 0) {
                        changedFlags |= ((Composer) composer).changed(page) ? 32 : 16;
                    }
                    boolean changedAny = (changedFlags & 0x91) != 144;
                    int skipBit = changedFlags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changedAny, skipBit)) {
                        // Pages index the HistoryTab entries in declaration order; a page outside
                        // them throws IndexOutOfBoundsException.
                        HistoryTab tab = (HistoryTab) HistoryTab.getEntries().get(page);
                        switch (tab) {
                            case ORDER:
                                {
                                    composerImpl.startReplaceGroup(-842129789);
                                    // The wrapper around navigate is rebuilt only when navigate
                                    // changes. ORDER and CASE sit in separate groups, so each
                                    // keeps its own stored wrapper.
                                    boolean navigateChanged = composerImpl.changed(navigate);
                                    Object remembered = composerImpl.rememberedValue();
                                    if (navigateChanged || remembered == empty) {
                                        remembered = new DelayedEmitter2(navigate, 19);
                                        composerImpl.updateRememberedValue(remembered);
                                    }
                                    StackLayout.OrderPage((Function0) remembered, onOrderClick, onOrderAction, onShared, null, null, composerImpl, 0);
                                    composerImpl.endReplaceGroup();
                                    break;
                                }
                            case CASE:
                                {
                                    composerImpl.startReplaceGroup(-841687388);
                                    boolean navigateChanged = composerImpl.changed(navigate);
                                    Object remembered = composerImpl.rememberedValue();
                                    if (navigateChanged || remembered == empty) {
                                        remembered = new DelayedEmitter2(navigate, 20);
                                        composerImpl.updateRememberedValue(remembered);
                                    }
                                    ComposeHelpers.CalendarScreen((Function0) remembered, onCaseClick, onShared, null, null, composerImpl, 0);
                                    composerImpl.endReplaceGroup();
                                    break;
                                }
                            default:
                                // Any HistoryTab value other than ORDER and CASE ends composition
                                // with the thrown error.
                                throw ComposeErrors.invalidBranch(composerImpl, 111379776, false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
