/*
 * Implements one two-argument Kotlin function class whose behavior is picked by the int kind
 * field, so a single class serves nineteen branches (kinds 0 to 17 plus the default). The three
 * captured objects scope, tabKinds and screen hold different types per kind, and invoke casts them
 * back to what that branch needs, so the field names do not describe their contents in most
 * branches. Most branches treat the arguments as a Composer and an Integer of changed bits and
 * re-call one composable with a fixed flag value. Kinds 1, 13 and 14 use those bits to decide
 * whether to draw or skip. Kind 8 instead handles one drag step, given an item and an offset
 * delta.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import com.pk.data.serialize.VoiceRoomMode;
import com.pk.feature.login.api.model.BindingStatusData;
import com.pk.feature.voice_room.ui.member_list.VoiceRoomMemberManagerDialog;

import java.time.YearMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.TextUnitKt;

public final class DispatchLambda8 implements Function2 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 17, including the 18 set by the
     * YearMonth constructor, reaches the default MonthPicker branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: for example a Function1 in kinds 0, 5, 7, 10, 11, 16, 17 and the
     * default, a BindingStatusData in kind 1, and a TabList in kinds 13 and 14.
     */
    public final Object scope;
    /**
     * Also kind-dependent despite its name: a CarouselPager or CounterHolder2 in kinds 13 and 14,
     * and elsewhere a callback, a model or state object, or a Modifier.
     */
    public final Object tabKinds;
    /**
     * Kind-dependent as well: a Modifier in most branches, but among other types a view model in
     * kinds 0 and 9, a LongHolder start position in kind 8, a CoroutineScope in kinds 13 and 14,
     * and a YearMonth in the default branch.
     */
    public final Object screen;

    /**
     * Builds the MonthPicker callback. kind is fixed at 18, which no case matches, so invoke takes
     * the default branch with screen as the month, scope as the Function1 and tabKinds as the
     * Function0.
     */
    public DispatchLambda8(YearMonth screen, Function1 scope, Function0 tabKinds, int flags) {
        kind = 18;
        this.screen = screen;
        this.scope = scope;
        this.tabKinds = tabKinds;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        // Compose's marker for a slot that holds nothing yet. Kinds 13 and 14 compare
        // rememberedValue against it so that their click lambda is created on first composition.
        EmptyMarker2 empty = Composer.Companion.getEmpty();
        Modifier.Companion modifier = Modifier.Companion;
        // Read only by kind 1, where it makes the ternary equal to (changed & 3) != 2.
        boolean fallback = false;
        // The captured fields are copied to locals once, and each branch then casts them to its
        // own types. A kind paired with the wrong captured types fails with ClassCastException.
        Object tabKinds = this.tabKinds;
        Object scope = this.scope;
        Object screen = this.screen;
        switch (kind) {
            case 0:
                {
                    Function1 function = (Function1) scope;
                    Function0 function1 = (Function0) tabKinds;
                    RoomScopedViewModel viewModel = (RoomScopedViewModel) screen;
                    // The changed-bits argument is only cast to Integer and then discarded. A
                    // fixed value sent through updateChangedFlags is passed instead, as in most
                    // other branches.
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    MemberList.MemberList(function, function1, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BindingStatusData data = (BindingStatusData) scope;
                    Function0 function = (Function0) tabKinds;
                    Function0 function1 = (Function0) screen;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // When the low two bits of changed equal 2, shouldRun is false and
                    // shouldExecute may let the composer skip. For example, changed 6 (binary 110)
                    // gives 2 and a possible skip, while changed 1 gives 1 and the card is drawn.
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    // The lowest bit of changed is passed to shouldExecute as its second argument.
                    int flag = changed & 1;
                    ComposerInstance instance = (ComposerInstance) composer;
                    if (instance.shouldExecute(shouldRun, flag)) {
                        // This branch passes its flag value 8 directly, without
                        // updateChangedFlags.
                        BindingCards.BindingStatusCard(data, function, function1, null, instance, 8);
                    } else {
                        // When skipped, skipToGroupEnd moves the composer past this group's stored
                        // content instead of emitting it again.
                        instance.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ItemCount itemCount = (ItemCount) scope;
                    Function2 function = (Function2) tabKinds;
                    Modifier itemModifier = (Modifier) screen;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    GiftMapper.ItemCountRow(itemCount, function, itemModifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Gender gender = (Gender) scope;
                    Function0 function = (Function0) tabKinds;
                    Modifier itemModifier = (Modifier) screen;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    FragmentExt.GenderOption(gender, function, itemModifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    SpinWheelGameRecord gameRecord = (SpinWheelGameRecord) scope;
                    Function0 function = (Function0) tabKinds;
                    Modifier itemModifier = (Modifier) screen;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The constant varies by branch (here 9; elsewhere 1, 7, 385 or 391). Because
                    // it is fixed in code, recomposing through this lambda never forwards the
                    // caller's own changed bits.
                    ComposeUiHelpers.GameDetailHeader(gameRecord, function, itemModifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Here tabKinds holds the data object and scope holds the callback, the
                    // reverse of kinds 2 to 4. The (Object, Function1, Modifier) constructor fills
                    // the fields in that order.
                    SpinWheelGameRecord gameRecord = (SpinWheelGameRecord) tabKinds;
                    Function1 function = (Function1) scope;
                    Modifier itemModifier = (Modifier) screen;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    VoiceRoomComposables.GameRecordRow(gameRecord, function, itemModifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    VersionedState versionedState = (VersionedState) scope;
                    NativeBridge bridge = (NativeBridge) tabKinds;
                    Modifier itemModifier = (Modifier) screen;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ComposeUpdater.ActionButton(versionedState, bridge, itemModifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ItemState itemState = (ItemState) tabKinds;
                    Function1 function = (Function1) scope;
                    Modifier itemModifier = (Modifier) screen;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    Button.Button(itemState, function, itemModifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    LongHolder total = (LongHolder) scope;
                    RequestSource source = (RequestSource) tabKinds;
                    LongHolder start = (LongHolder) screen;
                    // Kind 8 makes no composable call: o is the item being dragged and o1 is this
                    // step's offset delta.
                    FlowItem item = (FlowItem) o;
                    PackedOffset delta = (PackedOffset) o1;
                    // accumulate the drag distance and move the cursor handle to start + distance
                    long sum = total.value = PackedOffset.plus(total.value, delta.packed);
                    // total persists across calls, so after deltas d1 and d2 the handle sits at
                    // start + d1 + d2, not at start plus only the latest step.
                    source.updateHandle(CursorKind.Cursor, PackedOffset.plus(start.value, sum));
                    // The item is consumed only when updateValue returns true for the source's
                    // current value. In that case perform(9) also runs if a feedback object is
                    // set. A false result leaves the event unconsumed.
                    if (source.updateValue(source.currentValue())) {
                        item.consume();
                        Feedback feedback = source.feedback;
                        if (feedback != null) {
                            ((ClickHandler) feedback).perform(9);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Function3 lambda = (Function3) scope;
                    Function0 function = (Function0) tabKinds;
                    RecordingViewModel viewModel = (RecordingViewModel) screen;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ModifierLayout.RecordingPanel(lambda, function, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    RoomUiState uiState = (RoomUiState) tabKinds;
                    Function1 function = (Function1) scope;
                    Modifier itemModifier = (Modifier) screen;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    RoomComposables.RoomUiSection(uiState, function, itemModifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    VoiceRoomMode mode = (VoiceRoomMode) tabKinds;
                    Function1 function = (Function1) scope;
                    Modifier itemModifier = (Modifier) screen;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    RoomComposables.ModeSelector(mode, function, itemModifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // The argument order differs again: the text is in scope, the Modifier in
                    // tabKinds and the presenter in screen.
                    String text = (String) scope;
                    Modifier itemModifier = (Modifier) tabKinds;
                    SeatPresenter presenter = (SeatPresenter) screen;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    SeatLabels.SeatLabel(text, itemModifier, presenter, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Draws one clickable text tab per list element, and the tab whose position
                    // equals pager.currentPage() gets the highlight background and the selected
                    // text color. With two tabs and current page 1, index 0 is drawn plain and
                    // index 1 highlighted.
                    Iterable tabs = (TabList) scope;
                    CarouselPager pager = (CarouselPager) tabKinds;
                    CoroutineScope coroutineScope = (CoroutineScope) screen;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int flag = changed & 1;
                    ComposerInstance instance = (ComposerInstance) composer;
                    if (instance.shouldExecute(shouldRun, flag)) {
                        int index = 0;
                        for (Object element : tabs) {
                            int next = index + 1;
                            // index goes negative only after counting past Integer.MAX_VALUE,
                            // which throwIndexOverflow reports. The throw null runs only if that
                            // call returns.
                            if (index < 0) {
                                ArrayUtils.throwIndexOverflow();
                                throw null;
                            }
                            TabKind tab = (TabKind) element;
                            int selected;
                            if (pager.currentPage() == index) {
                                selected = 1;
                            } else {
                                selected = 0;
                            }
                            Modifier background = PaddingModifiers.background(modifier, selected != 0 ? Color2.HIGHLIGHT : AppColors.TAB_BACKGROUND, AppShapes.TAB_SHAPE);
                            // The non-short-circuit | makes all three changed calls run on every
                            // pass, so each one records its current value for the next comparison.
                            // The click lambda is rebuilt when the scope instance, the pager or
                            // the index differs from last time.
                            boolean invalid = instance.changedInstance(coroutineScope) | instance.changed(pager) | instance.changed(index);
                            Object onClick = instance.rememberedValue();
                            // An empty slot on first composition also forces creation. Otherwise
                            // the remembered lambda is reused, keeping the onClick modifier stable
                            // across recompositions.
                            if (invalid || onClick == empty) {
                                // Captures the coroutine scope, the pager and this tab's index.
                                onClick = new CarouselItemClick(coroutineScope, pager, index, 6);
                                instance.updateRememberedValue(onClick);
                            }
                            // Modifier order matters: background first, then the click handler,
                            // then padding of 14. The padding therefore sits inside the
                            // highlighted, clickable area.
                            Modifier tabModifier = BaseKeyValue.padding(ClickModifiers.onClick(background, (Function0) onClick, false, 7), 14.0F);
                            int label;
                            // Only Chat and User have labels. Any other tab value reports
                            // noWhenBranchMatched, and invoke then returns null instead of Unit.
                            switch (tab) {
                                case Chat:
                                    label = com.pk.playone.R.string.forbidden_list;
                                    break;
                                case User:
                                    label = com.pk.playone.R.string.blacklist;
                                    break;
                                default:
                                    ErrorReporter.noWhenBranchMatched();
                                    return null;
                            }
                            // The text is drawn at 16 sp with the tab font weight, and its color
                            // follows the same selected flag as the background.
                            TextComposables.text(StringResources.stringOf(instance, label), tabModifier, selected != 0 ? AppColors.TAB_TEXT_SELECTED : AppColors.TAB_TEXT, null, TextUnitKt.getSp(16), null, FontWeightValues.TAB_WEIGHT, 0L,
                                    new DefaultStyle(3), 0L, 0, false, 0, 0, null, instance, 1597440, 0, 261032);
                            index = next;
                        }
                    } else {
                        instance.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Builds the same tab row as kind 13, with three differences: the selected tab
                    // is the one whose index equals counter.currentIndex(), a click builds a
                    // MemberListLauncher, and the labels cover Member and Manager.
                    Iterable tabs = (TabList) scope;
                    CounterHolder2 counter = (CounterHolder2) tabKinds;
                    CoroutineScope coroutineScope = (CoroutineScope) screen;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    MemberManagerDialogCompanion dialogCompanion = VoiceRoomMemberManagerDialog.Companion;
                    boolean shouldRun = (changed & 3) != 2;
                    int flag = changed & 1;
                    ComposerInstance instance = (ComposerInstance) composer;
                    if (instance.shouldExecute(shouldRun, flag)) {
                        int index = 0;
                        for (Object element : tabs) {
                            int next = index + 1;
                            if (index < 0) {
                                ArrayUtils.throwIndexOverflow();
                                throw null;
                            }
                            MemberKind memberKind = (MemberKind) element;
                            int selected;
                            if (counter.currentIndex() == index) {
                                selected = 1;
                            } else {
                                selected = 0;
                            }
                            Modifier background = PaddingModifiers.background(modifier, selected != 0 ? Color2.HIGHLIGHT : AppColors.TAB_BACKGROUND, AppShapes.TAB_SHAPE);
                            boolean invalid = instance.changedInstance(coroutineScope) | instance.changed(counter) | instance.changed(index);
                            Object onClick = instance.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new MemberListLauncher(coroutineScope, counter, index, 2);
                                instance.updateRememberedValue(onClick);
                            }
                            Modifier tabModifier = BaseKeyValue.padding(ClickModifiers.onClick(background, (Function0) onClick, false, 7), 14.0F);
                            int label;
                            // Member and Manager are the only labelled values. Anything else
                            // reports noWhenBranchMatched, and invoke returns null.
                            switch (memberKind) {
                                case Member:
                                    label = com.pk.playone.R.string.voice_room_member;
                                    break;
                                case Manager:
                                    label = com.pk.playone.R.string.manager;
                                    break;
                                default:
                                    ErrorReporter.noWhenBranchMatched();
                                    return null;
                            }
                            TextComposables.text(StringResources.stringOf(instance, label), tabModifier, selected != 0 ? AppColors.TAB_TEXT_SELECTED : AppColors.TAB_TEXT, null, TextUnitKt.getSp(16), null, FontWeightValues.TAB_WEIGHT, 0L,
                                    new DefaultStyle(3), 0L, 0, false, 0, 0, null, instance, 1597440, 0, 261032);
                            index = next;
                        }
                    } else {
                        instance.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ActionData actionData = (ActionData) scope;
                    Function0 function = (Function0) tabKinds;
                    Modifier itemModifier = (Modifier) screen;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ItemComposables.ActionItem(actionData, function, itemModifier, composer, RecomposeScopeImplKt.updateChangedFlags(391));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    WithdrawRule rule = (WithdrawRule) tabKinds;
                    Function1 function = (Function1) scope;
                    Modifier itemModifier = (Modifier) screen;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    AppHelpers.WithdrawRuleSection(rule, function, itemModifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    TabsState tabsState = (TabsState) tabKinds;
                    Function1 function = (Function1) scope;
                    Modifier itemModifier = (Modifier) screen;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ComposeUpdater.EnumTabs(tabsState, function, itemModifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached by kind 18 from the YearMonth constructor, with the month in screen,
                    // the Function1 in scope and the Function0 in tabKinds.
                    YearMonth month = (YearMonth) screen;
                    Function1 function = (Function1) scope;
                    Function0 function1 = (Function0) tabKinds;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    MonthPicker.MonthPicker(month, function, function1, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores the three values in scope, tabKinds, screen order for the given kind.
     */
    public DispatchLambda8(Object scope, Object tabKinds, Object screen, int flags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.tabKinds = tabKinds;
        this.screen = screen;
    }

    /**
     * Takes tabKinds first and scope second, matching branches that keep the data object in
     * tabKinds and the Function1 in scope, such as kinds 5, 7, 10, 11, 16 and 17.
     */
    public DispatchLambda8(Object tabKinds, Function1 scope, Modifier screen, int flags, int kind) {
        this.kind = kind;
        this.tabKinds = tabKinds;
        this.scope = scope;
        this.screen = screen;
    }

    /**
     * Makes the same assignments as the five-argument general constructor, without the extra int.
     */
    public DispatchLambda8(Object scope, Object tabKinds, Object screen, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.tabKinds = tabKinds;
        this.screen = screen;
    }
}
