/*
 * Renders one of fifteen composable bodies, picked by caseIndex, as a Function2 taking the
 * Composer and the changed-flags integer. The stored primary, secondary and callback objects and
 * the enabled flag take a different type and role in each case. A case's casts must therefore
 * match the constructor and arguments that built the instance. Most cases only cast those objects
 * and forward them with a fixed updateChangedFlags value, ignoring the incoming flags. Cases 2 and
 * 6 read the flags to decide whether to compose or skip: case 2 builds a column of rows of day
 * boxes, and case 6 picks one order action button.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import com.pk.data.network.response.OrderData;
import com.pk.data.serialize.OrderStatus;
import com.pk.playone.ui.home_voice_room_list_tab.VoiceRoomListTab;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.TextUnitKt;

public final class RenderLambda implements Function2 {
    // selects which composable body invoke() renders
    public final int caseIndex;
    /**
     * Its meaning depends on the case: most cases pass it straight to the callee, while in cases 2
     * and 6 it chooses the size modifier or the button shown.
     */
    public final boolean enabled;
    /**
     * These are untyped slots cast per case; for example, case 6 reads primary as the
     * direct-message Function1, callback as the OrderData and secondary as the reorder Function1.
     */
    public final Object primary;
    public final Object secondary;
    public final Object callback;

    /**
     * Always builds a case 10 instance, with primary as the first text passed to ConfirmRow,
     * secondary as the second and function0 as callback; n is not stored.
     */
    public RenderLambda(final String primary, final String secondary,
                        final boolean z, final Function0 function0, final int n) {
        this.caseIndex = 10;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = z;
        this.callback = function0;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // This is the sentinel that rememberedValue returns for a slot never written, so comparing
        // against it tells a first composition apart from a stored value, including a stored null.
        final EmptyMarker empty = Composer.Companion.getEmpty();
        switch (this.caseIndex) {
            // Cases 0, 1, 9, 11 and 13 share one layout, with the item in primary, a Function0 in
            // callback and a Modifier in secondary; they differ only in the composable called.
            case 0: {
                final SongListingMember songListingMember = (SongListingMember) this.primary;
                final Function0 function0 = (Function0) this.callback;
                final Modifier modifier = (Modifier) this.secondary;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                RequestedSongListingScreen.SongListingMemberItem(songListingMember, this.enabled, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                final ChatRecord chatRecord = (ChatRecord) this.primary;
                final Function0 onExitChat = (Function0) this.callback;
                final Modifier modifier = (Modifier) this.secondary;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                FragmentUtils.ChatRecordItem(chatRecord, this.enabled, onExitChat, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Here primary holds the ColorHolder whose rows drive the grid, callback the
            // CalendarState and secondary the content lambda drawn inside each day's box. Every
            // node opened in this case is matched by an endNode, innermost first.
            case 2: {
                final ColorHolder colors = (ColorHolder) this.primary;
                final CalendarState calendarState = (CalendarState) this.callback;
                final ComposableLambda roomContentLambda = (ComposableLambda) this.secondary;
                final Composer composer = (Composer) o;
                final int intValue = (Integer) o2;
                // When the low two bits equal 2, no argument changed: flags 2 gives changed false
                // and n 0, letting shouldExecute skip, while flags 3 gives changed true and the
                // body runs.
                final boolean changed = (intValue & 0x3) != 0x2;
                final int n = intValue & 0x1;
                final Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, n)) {
                    // The column and every row use the same width rule, so a change of enabled
                    // reshapes both levels together.
                    final Modifier columnModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f)
                            .then(this.enabled ? new SizeElement(1.0f, true) : SizeModifiers.alignVertical(Modifier.Companion));
                    final ColumnPolicy columnPolicy = RememberComponents.columnMeasurePolicy(AlignmentDefaults.top, ArgumentDelegate.columnStart, composerImpl, 0);
                    // The compound key hash is narrowed to an int here and written to the node
                    // only while inserting, at the updateIfInserting step below.
                    final int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                    final CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    final Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                    ComposerInternals.companion.getClass();
                    final Function0 columnConstructor = ComposeUiNode.Companion.getConstructor();
                    // On first composition getInserting is true and a new layout node is created
                    // from the constructor; on recomposition the existing node is reused. The
                    // updateIfChanged calls then write the measure policy, locals and modifier
                    // only when they differ from the stored ones.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(columnConstructor);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.updateIfChanged(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.updateIfInserting(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.runOnce(composerImpl, ComposeNodeFactory.initNode);
                    ComposeUtils.updateIfChanged(composerImpl, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                    // A replace group around the row loop lets the number of rows differ between
                    // compositions without shifting the slots that follow it; it is closed before
                    // the column's endNode.
                    composerImpl.startReplaceGroup(1492730795);
                    // Each element of rows is cast to a List of CalendarDay values, and rowIndex
                    // counts rows from 0.
                    final Iterator iterator = colors.rows.iterator();
                    int rowIndex = 0;
                    while (iterator.hasNext()) {
                        // The next index is computed up front but stored only after the row
                        // closes, so rowIndex stays the current row's number for the first-day
                        // test below.
                        final int nextRowIndex = rowIndex + 1;
                        final List list = (List) iterator.next();
                        final Modifier rowModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f)
                                .then(this.enabled ? new SizeElement(1.0f, true) : SizeModifiers.alignVertical(Modifier.Companion));
                        final RowMeasurePolicy2 rowPolicy = ComposeStyles.rowMeasurePolicy(AlignmentDefaults.start, ArgumentDelegate.rowTop, composerImpl, 0);
                        final int rowHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                        final CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        final Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        ComposerInternals.companion.getClass();
                        final Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(rowConstructor);
                        }
                        else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.updateIfChanged(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeUtils.updateIfChanged(composerImpl, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeUtils.updateIfInserting(composerImpl, rowHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeUtils.runOnce(composerImpl, ComposeNodeFactory.initNode);
                        ComposeUtils.updateIfChanged(composerImpl, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                        // This inner group holds the cells of one row, mirroring the outer one for
                        // rows.
                        composerImpl.startReplaceGroup(-386799768);
                        int columnIndex = 0;
                        for (final Object next : (Iterable) list) {
                            final int nextColumnIndex = columnIndex + 1;
                            final CalendarDay day = (CalendarDay) next;
                            final Modifier cellModifier = ComposeScreens.fillWidthModifier(new SizeElement(1.0f, true));
                            // Every cell performs this changed check and remembered read even
                            // though only the first cell uses the result, so each cell takes the
                            // same slots. The onFirstDayPlaced reference is rebuilt only when
                            // calendarState changes or the slot is empty; otherwise the stored one
                            // is reused.
                            final boolean stateChanged = composerImpl.changed(calendarState);
                            Object remembered = composerImpl.rememberedValue();
                            if (stateChanged || remembered == empty) {
                                final FunctionRefLambda onFirstDayPlaced = new FunctionRefLambda(1, calendarState, CalendarState.class, "onFirstDayPlaced", "onFirstDayPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V", 0, 20);
                                composerImpl.updateRememberedValue(onFirstDayPlaced);
                                remembered = onFirstDayPlaced;
                            }
                            final Function1 function = (Function1) remembered;
                            // only the first day of the first row reports its placement
                            final Modifier placedModifier = rowIndex == 0 && columnIndex == 0 ? LayoutCallbacks.onPlaced(cellModifier, function) : cellModifier;
                            final BoxMeasurePolicy boxPolicy = BoxFactory.boxMeasurePolicy(ArgumentDelegate.boxTopStart, false);
                            final int boxHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                            final CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                            final Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, placedModifier);
                            ComposerInternals.companion.getClass();
                            final Function0 boxConstructor = ComposeUiNode.Companion.getConstructor();
                            composerImpl.startNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(boxConstructor);
                            }
                            else {
                                composerImpl.useNode();
                            }
                            ComposeUtils.updateIfChanged(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeUtils.updateIfChanged(composerImpl, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposeUtils.updateIfInserting(composerImpl, boxHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            ComposeUtils.runOnce(composerImpl, ComposeNodeFactory.initNode);
                            ComposeUtils.updateIfChanged(composerImpl, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
                            final Integer flags = 6;
                            // The content lambda receives the box scope as receiver and the day,
                            // with fixed flags 6.
                            roomContentLambda.invoke(BoxScopeHolder.INSTANCE, day, composerImpl, flags);
                            // Closes the day's box; the cell group and row node then close at the
                            // end of each row, and the row group and column node after the last
                            // row, reversing the opening order.
                            composerImpl.endNode();
                            columnIndex = nextColumnIndex;
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                        rowIndex = nextRowIndex;
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                }
                else {
                    // Nothing changed and skipping is allowed, so the composer jumps past the
                    // whole grid's recorded group.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Here secondary is a Function1 and callback a Function0, the layout the
            // Function1-taking constructor produces.
            case 3: {
                final FeedData feedData = (FeedData) this.primary;
                final Function1 function1 = (Function1) this.secondary;
                final Function0 function0 = (Function0) this.callback;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                HomeFeedUi.HomeFeedFragmentUi(feedData, this.enabled, function1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            // Like case 12 and the default, this case passes enabled first and uses the fixed
            // value 65 rather than 1.
            case 4: {
                final LikedUser likedUser = (LikedUser) this.primary;
                final Function1 function1 = (Function1) this.callback;
                final Function1 function2 = (Function1) this.secondary;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                ComposeEffects.UserActionUi(this.enabled, likedUser, function1, function2, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            }
            // Both secondary and callback hold Function0 values in this case.
            case 5: {
                final BackHandlerState backHandlerState = (BackHandlerState) this.primary;
                final Function0 function0 = (Function0) this.callback;
                final Function0 function1 = (Function0) this.secondary;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                UiHelpers3.RenderBackHandler(backHandlerState, this.enabled, function0, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Draws a single action button. enabled forces the direct-message button; otherwise
            // orderData.canReOrder chooses between a reorder button wired to the secondary
            // Function1 and a direct-message button wired to primary. For example, enabled false
            // with canReOrder true shows the reorder text and caches OrderActionLambda(onReorder,
            // orderData, 1).
            case 6: {
                final Function1 onDirectMessage = (Function1) this.primary;
                final OrderData orderData = (OrderData) this.callback;
                final Function1 onReorder = (Function1) this.secondary;
                final Composer composer = (Composer) o;
                // This is the same skip test as in case 2.
                final int intValue = (Integer) o2;
                final boolean changed = (intValue & 0x3) != 0x2;
                final int n = intValue & 0x1;
                final Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, n)) {
                    if (this.enabled) {
                        // Each branch has its own replace group key, so switching branch between
                        // compositions replaces the old button's slots rather than reusing them
                        // for the new one.
                        composerImpl.startReplaceGroup(184613716);
                        final Modifier modifier = SizeModifiers.paddingHorizontalOptional(Modifier.Companion, 80.0f, 0.0f, 2);
                        final String text = StringResources_androidKt.stringResource(com.pk.playone.R.string.direct_message, composerImpl, 0);
                        final long fontSize = TextUnitKt.getSp(14);
                        // The non-short-circuit | makes both changed calls run every time, so the
                        // number of slots read stays constant whatever the first result.
                        final boolean inputsChanged = composerImpl.changed(onDirectMessage) | composerImpl.changed(orderData);
                        Object onClick = composerImpl.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            // The click handler is cached in the slot and rebuilt only when the
                            // callback or orderData changes; the third argument is 0, 1 or 2
                            // depending on the branch.
                            onClick = new OrderActionLambda(onDirectMessage, orderData, 0);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // All three branches pass the same padding, 14 sp font size and trailing
                        // numbers; only the text and click handler differ.
                        MenuBuilder.ActionButton(text, (Function0) onClick, modifier, false, null, fontSize, 0L, null, 0L, 8.0f, 4.0f, composerImpl, 805503360, 6, 472);
                        composerImpl.endReplaceGroup();
                    }
                    else {
                        composerImpl.startReplaceGroup(185140282);
                        // This branch opens a second group nested in 185140282; it closes before
                        // the outer one does.
                        if (orderData.canReOrder) {
                            composerImpl.startReplaceGroup(185199616);
                            final Modifier modifier = SizeModifiers.paddingHorizontalOptional(Modifier.Companion, 80.0f, 0.0f, 2);
                            final String text = StringResources_androidKt.stringResource(com.pk.playone.R.string.reorder, composerImpl, 0);
                            final long fontSize = TextUnitKt.getSp(14);
                            final boolean inputsChanged = composerImpl.changed(onReorder) | composerImpl.changed(orderData);
                            Object onClick = composerImpl.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                onClick = new OrderActionLambda(onReorder, orderData, 1);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            MenuBuilder.ActionButton(text, (Function0) onClick, modifier, false, null, fontSize, 0L, null, 0L, 8.0f, 4.0f, composerImpl, 805503360, 6, 472);
                            composerImpl.endReplaceGroup();
                        }
                        else {
                            composerImpl.startReplaceGroup(185757678);
                            final Modifier modifier = SizeModifiers.paddingHorizontalOptional(Modifier.Companion, 80.0f, 0.0f, 2);
                            final String text = StringResources_androidKt.stringResource(com.pk.playone.R.string.direct_message, composerImpl, 0);
                            final long fontSize = TextUnitKt.getSp(14);
                            final boolean inputsChanged = composerImpl.changed(onDirectMessage) | composerImpl.changed(orderData);
                            Object onClick = composerImpl.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                onClick = new OrderActionLambda(onDirectMessage, orderData, 2);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            MenuBuilder.ActionButton(text, (Function0) onClick, modifier, false, null, fontSize, 0L, null, 0L, 8.0f, 4.0f, composerImpl, 805503360, 6, 472);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    }
                }
                else {
                    // Skipping leaves the previously composed button in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // In this case secondary is a Function1 and callback the profile-navigation Function0.
            case 7: {
                final UserCardInfo userCardInfo = (UserCardInfo) this.primary;
                final Function1 function1 = (Function1) this.secondary;
                final Function0 onProfileNavigate = (Function0) this.callback;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                SkillOrderUiKt.userInfoCard(userCardInfo, this.enabled, function1, onProfileNavigate, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Case 8 passes enabled before the status and uses the fixed value 7.
            case 8: {
                final OrderStatus orderStatus = (OrderStatus) this.primary;
                final Function0 function0 = (Function0) this.callback;
                final Modifier modifier = (Modifier) this.secondary;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                Checks.OrderStatusButton(this.enabled, orderStatus, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 9: {
                final ListingEntry listingEntry = (ListingEntry) this.primary;
                final Function0 function0 = (Function0) this.callback;
                final Modifier modifier = (Modifier) this.secondary;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                RequestedSongListingScreen.ListingEntryItem(listingEntry, this.enabled, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Every instance made by the String constructor lands in this case.
            case 10: {
                final String clearText = (String) this.primary;
                final String description = (String) this.secondary;
                final Function0 onConfirm = (Function0) this.callback;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                ProgressKt.ConfirmRow(clearText, description, this.enabled, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                final ExpertSkillUiState expertSkillUiState = (ExpertSkillUiState) this.primary;
                final Function0 function0 = (Function0) this.callback;
                final Modifier modifier = (Modifier) this.secondary;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                SteamSkillScreenKt.ExpertSkillItem(expertSkillUiState, this.enabled, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                // This case takes the menu state from primary, the Function1 from callback and the
                // Modifier from secondary, and passes enabled first.
                final VoiceRoomActionMenuUiState manageActions = (VoiceRoomActionMenuUiState) this.primary;
                final Function1 function1 = (Function1) this.callback;
                final Modifier modifier = (Modifier) this.secondary;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                VoiceRoomActionMenu.ActionMenu(this.enabled, manageActions, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            }
            case 13: {
                // The list is passed to RoomList unchanged.
                final List list = (List) this.primary;
                final Function0 function0 = (Function0) this.callback;
                final Modifier modifier = (Modifier) this.secondary;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                VoiceRoomListTab.RoomList(list, this.enabled, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // Any caseIndex outside 0..13 arrives here and is treated as a selectable item
                // row, with primary cast to SelectableItem.
                final SelectableItem selectableItem = (SelectableItem) this.primary;
                final Function1 function1 = (Function1) this.callback;
                final Modifier modifier = (Modifier) this.secondary;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                SelectableItemUi.SelectableItemRow(this.enabled, selectableItem, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Puts the Function1 in secondary and the Function0 in callback, the layout case 3 reads; n is
     * not stored.
     */
    public RenderLambda(final Object primary, final boolean z, final Function1 function1, final Function0 function0, final int n, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.enabled = z;
        this.secondary = function1;
        this.callback = function0;
    }

    /**
     * Puts the Function0 in callback and the extra object in secondary, matching how cases 0, 1,
     * 5, 7, 8, 9, 11 and 13 read those slots; n is not stored.
     */
    public RenderLambda(final Object primary, final boolean z, final Function0 function0, final Object secondary, final int n, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.enabled = z;
        this.callback = function0;
        this.secondary = secondary;
    }

    /**
     * Takes enabled first and stores the ActionCallback in callback, the slot that cases 4, 12 and
     * the default cast to Function1.
     */
    public RenderLambda(final boolean z, final Object primary, final ActionCallback actionCallback, final Object secondary, final int n, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = z;
        this.primary = primary;
        this.callback = actionCallback;
        this.secondary = secondary;
    }

    /**
     * Unlike the previous constructor, this one puts the ActionCallback into secondary and the
     * plain object into callback, as case 6 reads them, with OrderData in callback and a Function1
     * in secondary.
     */
    public RenderLambda(final boolean enabled, final Object primary, final Object callback, final ActionCallback actionCallback, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.primary = primary;
        this.callback = callback;
        this.secondary = actionCallback;
    }
}
