/*
 * Draws one of two Compose screens, chosen by switchId: case 0 a blacklist with top bar, search
 * bar and paged list, any other value an add-member column with header, weighted list and Back
 * button. Both take search state from the same FriendsListState, wire the same callbacks, and skip
 * to the group end when the change bits say nothing needs redrawing.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.PaddingValuesImpl;

public final class FriendsContentLambda implements TriFunction {
    /**
     * Selects the body run by invoke: 0 for the blacklist screen, anything else for the add-member
     * column.
     */
    public final int switchId;
    public final Function0 onBack;
    public final FriendsListState state;
    public final Function0 onSearch;
    public final ItemList items;
    public final Function1 onItemClick;

    public FriendsContentLambda(Function0 onBack, FriendsListState state, Function0 onSearch, ItemList items, Function1 onItemClick, int i) {
        this.switchId = i;
        this.onBack = onBack;
        this.state = state;
        this.onSearch = onSearch;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.switchId;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (i) {
            case 0: {
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                // z4 is false only when bit 4 is set and bit 0 clear: for 16, 16 & 17 = 16, so
                // false; for 17, 17 & 17 = 17, so true.
                boolean z4 = (intValue2 & 17) != 16;
                Composer composerImpl = (Composer) composer2;
                if (composerImpl.shouldExecute(z4, intValue2 & 1)) {
                    TopBars.topBar(StringResources_androidKt.stringResource(R.string.blacklist, composerImpl, 0), null, this.onBack, null, null, 0L, 0L, composerImpl, 0, 122);
                    // Read from the composition local once and shared by the search bar and the
                    // item lambda below.
                    FocusController focusController = (FocusController) composerImpl.consume(CompositionLocals.LocalFocusController);
                    FriendsListState state = this.state;
                    SearchState searchState = state.searchState;
                    Modifier modifer = PaddingModifiers.padding(modifierCompanion, 20.0f, 12.0f);
                    SearchBars.searchBar(searchState, focusController, this.onSearch, modifer, composerImpl, 3072);
                    FillModifier modifierFill = SizeModifiers.fillMaxSize;
                    SpacedArrangement arrangement = new SpacedArrangement(30.0f, true, new SpacingAlignLambda(15));
                    PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0f, 16.0f, 16.0f, 16.0f);
                    ComposableLambda loading = ComposableLambdas.remember(-1256402357, new ViewStateContent(state, 1), composerImpl);
                    ItemList itemList = this.items;
                    // The item lambda is rebuilt only when the items, the focus controller or the
                    // click callback change, or on first composition when the slot holds the empty
                    // marker; otherwise the cached one is reused.
                    boolean changed = composerImpl.changedInstance(itemList) | composerImpl.changed(focusController);
                    Function1 onMemberSelected = this.onItemClick;
                    boolean changed2 = changed | composerImpl.changed(onMemberSelected);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ItemListContent(itemList, focusController, onMemberSelected, 5);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    PagedList.render(itemList, modifierFill, null, contentPadding, false, arrangement, null, null, loading, null, null, null, null, (Function1) rememberedValue, composerImpl, 100863032, 7892);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                // When bits 1 and 2 are both clear the caller did not report the scope's state, so
                // it is compared here: 4 means changed, 2 unchanged.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((Composer) composer3).changed(columnScope3) ? 4 : 2;
                }
                // Same skip test with the scope bit included: for 18 or 22 the masked value is 18
                // and z5 is false; for 20 it is 16, so z5 is true.
                boolean z5 = (intValue3 & 19) != 18;
                Composer composerImpl2 = (Composer) composer3;
                if (composerImpl2.shouldExecute(z5, intValue3 & 1)) {
                    String title = StringResources_androidKt.stringResource(R.string.add_member, composerImpl2, 0);
                    Function0 onBackClick = this.onBack;
                    TopBars.topBar(title, null, onBackClick, null, null, 0L, 0L, composerImpl2, 0, 122);
                    // intValue3 & 14 forwards the scope's change bits to the spacer.
                    ColumnSpacers.spacer(columnScope3, 16.0f, null, composerImpl2, (intValue3 & 14) | 48);
                    FriendsListState state2 = this.state;
                    SearchState searchState2 = state2.searchState;
                    Modifier animatedItem = PaddingModifiers.paddingOptional(modifierCompanion, 16.0f, 0.0f, 2);
                    StackLayout.renderHeader(searchState2, this.onSearch, animatedItem, composerImpl2, 384);
                    // Weight makes the list take the height left between the header and the Back
                    // button.
                    Modifier modifierFillWidth = SizeModifiers.fillMaxWidth(ColumnScope.weight(columnScope3, modifierCompanion), 1.0f);
                    StackLayout.renderList(state2, this.items, this.onItemClick, modifierFillWidth, composerImpl2, 64);
                    // The Back button calls the same onBack as the top bar.
                    Buttons.textButton(StringResources_androidKt.stringResource(R.string.back, composerImpl2, 0), onBackClick, PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 16.0f, 8.0f), false, null, 0L, 0L, null, 0L, 0.0f, 8.0f, composerImpl2, 384, 6, 1016);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
