/*
 * Composable body, as a Function3, with two variants selected by kind. Kind 0 builds a chat-group
 * screen: a row holding a tab row and an icon, followed by a pager of group pages. Kind 1 builds a
 * gift panel: a column with a box showing either a single-target header or a target selector,
 * followed by a footer with the gift list and send controls. Invoke receives the layout scope, the
 * Composer and an Integer of changed flags. Each branch either runs or calls skipToGroupEnd. When
 * it runs, it caches lambdas and coroutines in remembered slots and emits nodes through the start,
 * create-or-reuse, set and end sequence.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import com.pk.model.BlockedCheck;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment;

public final class ComposeScreenLambda implements Function3 {
    /**
     * The meaning of state, info, extra and options depends on kind. For kind 0 they hold the
     * group list state, two ItemLists and a TabController. For kind 1 they hold the two gift panel
     * states and two Function1 handlers.
     */
    public final Object state;
    public final Object info;
    public final Object extra;
    public final Object options;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final int kind;

    /**
     * Kind 0 constructor. All three Function0 and all three Function1 arguments are later passed
     * into the screen.
     */
    public ComposeScreenLambda(ChatGroupListState chatGroupListState, Function0 function0, Function0 function02, ItemList itemList, ItemList itemList2, TabController tabController, Function0 function03, Function1 function12, Function1 function13, Function1 function14) {
        this.kind = 0;
        this.state = chatGroupListState;
        this.firstAction = function0;
        this.secondAction = function02;
        this.info = itemList;
        this.extra = itemList2;
        this.options = tabController;
        this.thirdAction = function03;
        this.firstHandler = function12;
        this.secondHandler = function13;
        this.thirdHandler = function14;
    }

    /**
     * Kind 1 constructor. function15 and function16 are stored in extra and options and later
     * passed to the target selector.
     */
    public ComposeScreenLambda(VoiceRoomGiftPanelUiState voiceRoomGiftPanelUiState, GiftPanelDelegateUiState giftPanelDelegateUiState, Function1 function12, Function1 function13, Function0 function0, Function1 function14, Function0 function02, Function0 function03, Function1 function15, Function1 function16) {
        this.kind = 1;
        this.state = voiceRoomGiftPanelUiState;
        this.info = giftPanelDelegateUiState;
        this.firstHandler = function12;
        this.secondHandler = function13;
        this.firstAction = function0;
        this.thirdHandler = function14;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.extra = function15;
        this.options = function16;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Object obj4 = this.options;
        Object obj5 = this.extra;
        Object obj6 = this.info;
        Object obj7 = this.state;
        switch (i) {
            case 0: {
                ChatGroupListState chatGroupListState = (ChatGroupListState) obj7;
                ItemList itemList = (ItemList) obj6;
                ItemList itemList2 = (ItemList) obj5;
                TabController tabController = (TabController) obj4;
                ColumnLayoutScope columnScope = (ColumnLayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When bits 1–2 (mask 6) carry no information, this asks the composer whether the
                // column scope changed and sets 4 for changed or 2 for unchanged. Example: with
                // input 0 and an unchanged scope, the result is 2.
                int changed = (intValue & 6) == 0 ? intValue | (((Composer) composer).changed(columnScope) ? 4 : 2) : intValue;
                // Execution is requested unless the masked value is exactly 18, meaning scope
                // marked unchanged (2) plus bit 16, with bit 0 clear. Bit 0 is passed on as the
                // force flag.
                boolean shouldRun = (changed & 19) != 18;
                int skip = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, skip)) {
                    boolean z = composerImpl.changedInstance(chatGroupListState);
                    Object w = composerImpl.rememberedValue();
                    ComposeEmptyHolder composeEmptyHolder = Composer.Companion.getEmpty();
                    // The remembered wrapper is rebuilt on first composition (the empty sentinel)
                    // or when a different group-list state instance arrives. Otherwise the cached
                    // one is reused.
                    if (z || w == composeEmptyHolder) {
                        w = new LambdaWrapper(28, chatGroupListState);
                        composerImpl.updateRememberedValue(w);
                    }
                    // Index state starting at 0 that uses the remembered wrapper. Its current
                    // index drives the tab row, the pager and the effect below.
                    IndexState indexState = ListIndexConstants.rememberIndexState$default(0, (Function0) w, composerImpl, 0, 3);
                    AnchorSource latestAction = androidx.compose.runtime.e.f(this.firstAction, composerImpl);
                    BlockedCheck blockedCheck = chatGroupListState.blockedCheck;
                    Integer num = indexState.currentIndex();
                    // Non-short-circuit | makes every changed call run on each composition. Each
                    // such call reads its own slot, so skipping one would misalign the slots that
                    // follow.
                    boolean M = composerImpl.changed(indexState) | composerImpl.changedInstance(chatGroupListState) | composerImpl.changed(latestAction);
                    Object w2 = composerImpl.rememberedValue();
                    if (M || w2 == composeEmptyHolder) {
                        w2 = new ChatSendCoroutine(indexState, chatGroupListState, latestAction, null, 22);
                        composerImpl.updateRememberedValue(w2);
                    }
                    // The coroutine is keyed on blockedCheck and the current index, so it restarts
                    // when either one changes.
                    ComposeHelpers.rememberLaunchedEffectTwoKeys(blockedCheck, num, (Function2) w2, composerImpl);
                    // Vertical spacer of 16 in the column. It passes the scope's changed bits
                    // (mask 14) plus the constant 48.
                    SpacerUtils.spacer(columnScope, 16.0f, null, composerImpl, (changed & 14) | 48);
                    Modifier padding = PlaybackUtils.padding(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 0.0f, 0.0f, 14.0f, 0.0f, 11);
                    Alignment.Vertical verticalAlignment = ArgumentDelegate.centerVertically;
                    // Row layout with start horizontal arrangement and vertically centred
                    // children. It holds the tab row and the icon.
                    RowMeasurePolicy2 rowPolicy = ComposeStyles.rowPolicy(AlignmentDefaults.start, verticalAlignment, composerImpl, 48);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padding);
                    ComposerInternals.COMPANION.getClass();
                    Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // A new node is created during first insertion. On recomposition the existing
                    // node is reused instead.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are set on the
                    // node in this order. The key-hash hook runs before the modifier is applied.
                    ComposeUtils.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdates.apply(composerImpl, ComposeNodeFactory.applyKeyHash);
                    ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                    Object w3 = composerImpl.rememberedValue();
                    // The coroutine scope has no keys, so it is created once and then reused for
                    // the life of this slot.
                    if (w3 == composeEmptyHolder) {
                        w3 = ComposeHelpers.createCoroutineScope(kotlin.coroutines.g.a, composerImpl);
                        composerImpl.updateRememberedValue(w3);
                    }
                    CoroutineScope coroutineScope2 = (CoroutineScope) w3;
                    List list = chatGroupListState.groups;
                    SizeElement sizeElement = new SizeElement(1.0f, true);
                    int intValue2 = indexState.currentIndex();
                    boolean M2 = composerImpl.changedInstance(coroutineScope2) | composerImpl.changed(indexState);
                    Object w4 = composerImpl.rememberedValue();
                    // The tab click handler is rebuilt only when the coroutine scope or index
                    // state changes. It receives both so a tab selection can drive the index
                    // state.
                    if (M2 || w4 == composeEmptyHolder) {
                        w4 = new SelectionLauncher(coroutineScope2, indexState, 2);
                        composerImpl.updateRememberedValue(w4);
                    }
                    // Tab row over the groups list, with the index state's current index selected
                    // and fixed sizes of 16 and 10.
                    ComposeWidgets.tabRow(list, (Function2) w4, sizeElement, new ComposableSlotRenderer(6), 0L, 0L, 0L, 0L, intValue2, 16.0f, 10.0f, composerImpl, 805306368, 6, 240);
                    // Icon inside padding of 30 that invokes secondAction when clicked.
                    IconComponents.Icon(2131231631, UiHelpers.clickable(SizeModifiers.paddingAll(modifierCompanion, 30.0f), this.secondAction, false, 7), null, null, null, 0.0f, composerImpl, 0, 60);
                    // Closes the row, so the pager below is emitted as its sibling in the column,
                    // not inside the row.
                    composerImpl.endNode();
                    // Pager bound to the same index state. Each page is rendered by a composable
                    // lambda with a fixed key that carries the list state, both item lists, the
                    // tab controller and the remaining handlers.
                    PagerLayouts.pager(indexState, SizeModifiers.fillSize, null, null, 1, 0.0f, null, null, false, null, null, null,
                            ComposableLambdas.create(80168162, new ScreenBody(chatGroupListState, itemList, itemList2, tabController, this.thirdAction, this.firstHandler, this.secondHandler, this.thirdHandler), composerImpl), composerImpl, 24624, 16364);
                } else {
                    // The inputs allow skipping, so the whole body is skipped and the previous
                    // output is kept.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles kind 1 and any other kind except 0.
            default: {
                VoiceRoomGiftPanelUiState voiceRoomGiftPanelUiState = (VoiceRoomGiftPanelUiState) obj7;
                GiftPanelDelegateUiState giftPanelDelegateUiState = (GiftPanelDelegateUiState) obj6;
                Function1 function1 = (Function1) obj5;
                Function1 function12 = (Function1) obj4;
                ColumnScope2 columnScope2 = (ColumnScope2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                // No scope check is done here; the decision uses only bit 0 and bit 16. Example:
                // 16 allows skipping, while 17 forces a run because bit 0 is set.
                boolean shouldRun = (intValue4 & 17) != 16;
                int skip = intValue4 & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(shouldRun, skip)) {
                    Modifier fill = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    // Outer column, full width, top-aligned, start-aligned. It is closed at the
                    // end of this branch.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(AlignmentDefaults.top, ArgumentDelegate.start, composerImpl2, 0);
                    int i3 = Long.hashCode(composerImpl2.getCompoundKeyHash());
                    LocalMap localMap2 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl2, fill);
                    ComposerInternals.COMPANION.getClass();
                    Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(composeConstructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.set(composerImpl2, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.set(composerImpl2, localMap2, setLocalMap);
                    Integer keyHash = i3;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.set(composerImpl2, keyHash, setKeyHash);
                    NodeHook applyKeyHash = ComposeNodeFactory.applyKeyHash;
                    NodeUpdates.apply(composerImpl2, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.set(composerImpl2, materialized2, setModifier);
                    // singleTarget chooses which header is shown. selectedTargets and multiSelect
                    // set the target count used by the footer.
                    UserProfile2 userProfile2 = voiceRoomGiftPanelUiState.singleTarget;
                    Set set = voiceRoomGiftPanelUiState.selectedTargets;
                    boolean z2 = voiceRoomGiftPanelUiState.multiSelect;
                    Modifier padding2 = PlaybackUtils.paddingHorizontal(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 16.0f, 0.0f, 2);
                    // Box with horizontal padding of 16 that holds either the single-target header
                    // or the target selector.
                    BoxPolicy boxPolicy = BoxFactory.boxMeasurePolicy(ArgumentDelegate.topStart, false);
                    int i4 = Long.hashCode(composerImpl2.getCompoundKeyHash());
                    LocalMap localMap3 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl2, padding2);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(composeConstructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUtils.set(composerImpl2, boxPolicy, setMeasurePolicy);
                    ComposeUtils.set(composerImpl2, localMap3, setLocalMap);
                    // Sets the key hash and runs the key-hash hook in one helper call, equivalent
                    // to the separate calls used above.
                    NodeHashUpdates.setKeyHash(i4, composerImpl2, setKeyHash, composerImpl2, applyKeyHash);
                    ComposeUtils.set(composerImpl2, materialized3, setModifier);
                    // Each branch has a distinct replace-group key, so switching between one
                    // target and a selector replaces the content rather than reusing slots from
                    // the other branch.
                    if (userProfile2 != null) {
                        composerImpl2.startReplaceGroup(-320805681);
                        Modifier rowModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                        GiftPanels.singleTargetHeader(userProfile2.imageUrl, userProfile2.name, rowModifier, composerImpl2, 384);
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(-320521597);
                        Modifier rowModifier2 = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                        // The selector receives the selected set, the full target list and the two
                        // handlers stored in extra and options.
                        GiftPanels.targetSelector(voiceRoomGiftPanelUiState.selectedTargets, voiceRoomGiftPanelUiState.targets, function1, function12, rowModifier2, composerImpl2, 24576);
                        composerImpl2.endReplaceGroup();
                    }
                    composerImpl2.endNode();
                    List list2 = giftPanelDelegateUiState.gifts;
                    CategoryType categoryType = giftPanelDelegateUiState.category;
                    GiftInfo giftInfo = giftPanelDelegateUiState.selectedGift;
                    // Balance is compared with the total price for non-bag categories. Both the
                    // enable rule and the displayed total multiply price by quantity and by the
                    // target count, which is the selected set size when multi-select is on and 1
                    // otherwise.
                    double balance = giftPanelDelegateUiState.balance;
                    Map map = giftPanelDelegateUiState.giftCounts;
                    // In the bag category, owned stock (the gift's count) is checked instead of
                    // the price against the balance.
                    boolean z3 = categoryType == CategoryType.Bag;
                    String balanceText = VoiceRoomComposablesKt.formatAmount(balance);
                    // Worked case: price 10, quantity 2, multi-select with 3 targets gives a total
                    // of 60, and sending is enabled only if balance ≥ 60. In the bag category,
                    // count must be at least 6. A null or locked gift, or an empty selection in
                    // multi-select, disables sending. The shown total uses price 0 when no gift is
                    // selected.
                    int i5 = giftPanelDelegateUiState.quantity;
                    categoryType.ordinal();
                    // The send button is enabled when the stock (bag) or the balance covers every selected target and the gift is not locked.
                    GiftPanelFooter.footer(list2, map, giftInfo, z3, balanceText, i5, (giftInfo != null ? categoryType != CategoryType.Bag ? (giftInfo.giftPrice * i5) * (z2 ? set.size() : 1) <= balance : giftInfo.count >= i5 * (z2 ? set.size() : 1) : false) && (z2 ? set.size() : 1) > 0 && !(giftInfo != null && giftInfo.locked), (giftInfo != null ? giftInfo.giftPrice : 0) * giftPanelDelegateUiState.quantity * (z2 ? set.size() : 1), this.firstHandler, this.secondHandler, this.firstAction, this.thirdHandler, this.secondAction, this.thirdAction, null, composerImpl2, 0, 0, 49152);
                    // Closes the outer column.
                    composerImpl2.endNode();
                } else {
                    // Skips the panel and keeps the previous output.
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
