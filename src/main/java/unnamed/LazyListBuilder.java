/*
 * Fills a lazy row from one of two lists of a SkillUiState: kind 0 uses state.actions, and any
 * other kind uses state.confirmed. For the chosen list it first adds a single "empty" placeholder
 * item when the list is empty and loading has finished. It then registers one item per entry, each
 * drawn by a ListItemContent wrapped in a composable lambda and described by an ItemFactory over
 * the same list. onItemClick is handed to every item's content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListBuilder implements Function1 {
    public final int kind;
    public final SkillUiState state;
    public final Function1 onItemClick;

    public LazyListBuilder(SkillUiState skillUiState, Function1 callback, int kind) {
        this.kind = kind;
        this.state = skillUiState;
        this.onItemClick = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function1 initialText = this.onItemClick;
        SkillUiState calendarState = this.state;
        switch (i) {
            case 0:
                LazyListContent LazyRow = (LazyListContent) obj;
                // Throws NullPointerException when the row scope passed in is null.
                LazyRow.getClass();
                // The placeholder shows only when the list is empty and nothing is loading, so an
                // empty list that is still loading adds no items at all.
                if (calendarState.actions.isEmpty() && !calendarState.loadState.isLoading()) {
                    LazyListContent.item(LazyRow, "empty", new ItemContentType(15), FlowUtils.emptyActions, 4);
                }
                List actionsList = calendarState.actions;
                int size = actionsList.size();
                ListItemContent selectedContent = new ListItemContent(actionsList, calendarState, initialText, 0);
                ItemFactory assertion = new ItemFactory(3, actionsList);
                ComposableLambda composablePredicate = ComposableLambdaKt.composableLambdaInstance(-1117249557, true, selectedContent);
                // The count is read once here, so the row gets exactly one item per entry the list
                // holds at this moment.
                LazyRow.items(size, null, null, assertion, composablePredicate);
                return Unit.INSTANCE;
            default:
                LazyListContent LazyRow2 = (LazyListContent) obj;
                LazyRow2.getClass();
                if (calendarState.confirmed.isEmpty() && !calendarState.loadState.isLoading()) {
                    LazyListContent.item(LazyRow2, "empty", new ItemContentType(14), FlowUtils.emptyConfirmed, 4);
                }
                List confirmedList = calendarState.confirmed;
                int size2 = confirmedList.size();
                // Same steps as the actions branch, with 1 for ListItemContent and 4 for
                // ItemFactory in place of 0 and 3.
                ListItemContent valueProvider = new ListItemContent(confirmedList, calendarState, initialText, 1);
                ItemFactory expectedStateString = new ItemFactory(4, confirmedList);
                ComposableLambda location = ComposableLambdaKt.composableLambdaInstance(-1117249557, true, valueProvider);
                LazyRow2.items(size2, null, null, expectedStateString, location);
                return Unit.INSTANCE;
        }
    }
}
