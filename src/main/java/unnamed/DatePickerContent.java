/*
 * Page body for a pager that draws one of two calendar pages chosen by page index. The first draws
 * a scrollable exposure-time calendar followed by a deposit row, and the second draws a
 * cancellation card. The dates, UI state and callbacks are fixed at construction and handed
 * straight to child composables. invoke follows the Compose calling shape of scope, page, composer
 * and change bits, and can skip its body when the page is reported unchanged.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

public final class DatePickerContent implements ComposableFunction4 {
    public final LocalDate initialDate;
    /**
     * Supplies the level, per-date states, time slots, deposit amount and cancel counts read
     * during each composition.
     */
    public final DatePickerUiState state;
    public final MonthListState monthState;
    public final Function1 onDateSelected;
    public final YearMonth displayMonth;
    public final Integer selectedYear;
    public final Function0 onPreviousMonth;
    public final Function0 onNextMonth;
    public final Function1 onDayClick;
    public final Function1 onMonthClick;
    public final Function1 onYearClick;
    public final boolean showHeader;
    public final Function0 onDismiss;

    public DatePickerContent(
        LocalDate initialDate,
        DatePickerUiState state,
        MonthListState monthState,
        Function1 onDateSelected,
        YearMonth displayMonth,
        Integer selectedYear,
        Function0 onPreviousMonth,
        Function0 onNextMonth,
        Function1 onDayClick,
        Function1 onMonthClick,
        Function1 onYearClick,
        boolean showHeader,
        Function0 onDismiss
    ) {
        this.initialDate = initialDate;
        this.state = state;
        this.monthState = monthState;
        this.onDateSelected = onDateSelected;
        this.displayMonth = displayMonth;
        this.selectedYear = selectedYear;
        this.onPreviousMonth = onPreviousMonth;
        this.onNextMonth = onNextMonth;
        this.onDayClick = onDayClick;
        this.onMonthClick = onMonthClick;
        this.onYearClick = onYearClick;
        this.showHeader = showHeader;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scope, Object pageArg, Object composerArg, Object changedArg) {
        int page = (Integer) pageArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Mark the page argument as changed or unchanged so the body can be skipped.
        if ((changed & 0x30) == 0) {
            // Bits 0x30 hold the page's change state; 32 records it as changed, 16 as the same as
            // last time.
            changed |= ((Composer) composer).changed(page) ? 32 : 16;
        }
        // The body may be skipped only when the masked bits equal 144, meaning the page is marked
        // same (16) plus bit 128 is set and force bit 1 is clear; for example changed = 0x90 gives
        // 0x90 & 0x91 = 144, so shouldRun is false.
        boolean shouldRun = (changed & 0x91) != 144;
        int forceRun = changed & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(shouldRun, forceRun)) {
            // Looks the index up in the calendar page entries; a null result returns Unit without
            // drawing anything.
            CalendarPage calendarPage = (CalendarPage) CollectionsKt.K(page, CalendarPage.getEntries());
            if (calendarPage == null) {
                return Unit.INSTANCE;
            }
            int pageOrdinal = calendarPage.ordinal();
            DatePickerUiState state = this.state;
            switch (pageOrdinal) {
                case 0:
                    {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching pages replaces the content instead of reusing the other
                        // branch's slots.
                        impl.startReplaceGroup(1773681903);
                        ScrollPosition scrollPosition = ScrollSupport.rememberScrollPosition(impl);
                        LocalDate initialDate = this.initialDate;
                        // The effect lambda is rebuilt only when the date or scroll position
                        // changed or nothing was remembered yet; otherwise the cached instance is
                        // reused.
                        boolean invalid = impl.changed(initialDate) | impl.changed(scrollPosition);
                        Object effect = impl.rememberedValue();
                        if (invalid || effect == Composer.Companion.getEmpty()) {
                            effect = new DatePickerEffectLambda(0, null, initialDate, scrollPosition);
                            impl.updateRememberedValue(effect);
                        }
                        // Keyed on initialDate, and the lambda carries both the date and the
                        // remembered scroll position.
                        Effects.launchedEffect(impl, initialDate, (Function2) effect);
                        // Inline column layout with a top-arranged, start-aligned measure policy;
                        // the node is created while inserting and reused on recomposition.
                        LayoutMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
                        int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                        LocalValueMap localMap = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, Modifier.Companion);
                        NodeFactory factory = UiNodeOps.constructorFactory;
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        // Measure policy, composition locals and key hash are written onto the
                        // node before any child is emitted.
                        ComposeUtils.set(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeUtils.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeUtils.set(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.apply(impl, UiNodeOps.finishUpdate);
                        // The column modifier is given weight 1 with fill, then fills the full
                        // size and scrolls vertically with the same position handed to the effect.
                        Modifier contentModifier = ScrollSupport.scrollVertically(
                            SizeModifiers.fillMaxSize(
                                ColumnScopeSupport.applyModifierWithWeight(impl, materialized, ComposeUiNode.Companion.getSetModifier(), 1.0F, true),
                                1.0F),
                            scrollPosition,
                            14);
                        ExposureLevel level = state.level;
                        Map exposureDateStates = state.exposureDateStates;
                        List timeSlots = state.timeSlots;
                        // Calendar body gets the displayed month, selected year, per-date states,
                        // time slots and the month navigation and day, month and year callbacks.
                        ExposureComposables.ExposureTimeContent(
                            level,
                            this.displayMonth,
                            initialDate,
                            exposureDateStates,
                            this.selectedYear,
                            timeSlots,
                            onPreviousMonth,
                            onNextMonth,
                            this.onDayClick,
                            onMonthClick,
                            onYearClick,
                            contentModifier,
                            impl,
                            0);
                        double depositAmount = state.depositAmount;
                        // Emitted after the calendar, so the deposit row is the column's last
                        // child.
                        ExposureComposables.SendDepositRow(showHeader, depositAmount, onDismiss, null, impl, 0);
                        // The column node is closed before its replace group ends, keeping the
                        // composer's groups nested.
                        impl.endNode();
                        impl.endReplaceGroup();
                        break;
                    }
                case 1:
                    impl.startReplaceGroup(1775332405);
                    // Second page shows the cancel count against its maximum, with the month list
                    // state and the date-selected callback.
                    ExposureComposables.ExposureCard(state.cancelCount, state.cancelMaxCount, this.monthState, this.onDateSelected, null, impl, 0);
                    impl.endReplaceGroup();
                    break;
                default:
                    // Any ordinal other than 0 or 1 throws.
                    throw ComposeErrors.noWhenBranch(impl, 1996875961, false);
            }
        } else {
            // Skip path keeps the previous output untouched.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
