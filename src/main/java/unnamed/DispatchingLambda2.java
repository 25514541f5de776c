/*
 * One Function2 class stands in for seven composable call sites. Each constructor stores its
 * arguments in shared fields and fixes caseIndex, and invoke casts those fields back and calls the
 * matching composable. The field names do not describe the stored values consistently, because the
 * mapping changes per constructor: case 2, for instance, stores the list in items but a Function2
 * in owner. invoke ignores its second argument and passes updateChangedFlags(changedFlags | 1) as
 * the callee's changed mask.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda2 implements Function2 {
    /**
     * Set only by the constructors, to a value from 0 to 6. It selects both the set of casts and
     * the target composable in invoke.
     */
    public final int caseIndex;
    /**
     * owner, state, items and modifier are typed Object because each case stores a different kind
     * of value in them.
     */
    public final Object owner;
    public final Object state;
    public final Function1 content;
    public final Object items;
    /**
     * These four slots hold Function0, Function1, Function2, sr5 or tr5 values depending on the
     * case, and invoke casts each one back.
     */
    public final rr5 onFirstAction;
    public final rr5 onSecondAction;
    public final rr5 onThirdAction;
    public final rr5 onFourthAction;
    public final Object modifier;
    /**
     * The changed mask captured at construction. invoke sets its bit 0 before passing it on.
     */
    public final int changedFlags;

    /**
     * Case 0, for ListContent. The parameter named modifier is a Function0 that becomes the fifth
     * callback, and content is passed after it.
     */
    public DispatchingLambda2(ListScreenState owner, NicknameHolder state, List items, Function0 onFirstAction,
            Function0 onSecondAction, Function0 onThirdAction, Function0 onFourthAction, Function0 modifier,
            Function1 content, int changedFlags) {
        this.caseIndex = 0;
        this.owner = owner;
        this.state = state;
        this.items = items;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 2, for ItemListContent. owner holds the item Function2 and items holds the List; in the
     * call, the list comes first and owner second.
     */
    public DispatchingLambda2(List items, Function2 owner, sr5 state, Function1 content, Function2 onThirdAction,
            Function0 onFirstAction, Function0 onSecondAction, Function1 onFourthAction, Modifier modifier,
            int changedFlags) {
        this.caseIndex = 2;
        this.items = items;
        this.owner = owner;
        this.state = state;
        this.content = content;
        this.onThirdAction = onThirdAction;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onFourthAction = onFourthAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 3, for FeedContent. items holds an sr5 that is passed after content, and modifier holds
     * a Function1 passed just before the composer.
     */
    public DispatchingLambda2(FeedData owner, FeedOptions state, Function1 content, sr5 items, Function2 onFirstAction,
            sr5 onSecondAction, tr5 onThirdAction, sr5 onFourthAction, Function1 modifier, int changedFlags) {
        this.caseIndex = 3;
        this.owner = owner;
        this.state = state;
        this.content = content;
        this.items = items;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 4, for MyDecorationContent. state holds a Function1 callback and items a Function2, and
     * content is passed third.
     */
    public DispatchingLambda2(MyDecorationUiState owner, Function0 onFirstAction, Function1 content, Function1 state,
            Function2 items, Function2 onSecondAction, Function1 onThirdAction, Function1 onFourthAction,
            Modifier modifier, int changedFlags) {
        this.caseIndex = 4;
        this.owner = owner;
        this.onFirstAction = onFirstAction;
        this.content = content;
        this.state = state;
        this.items = items;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 5, for DecorationPanelContent. Unlike case 4, onSecondAction holds a Function0 and
     * items holds a Function1.
     */
    public DispatchingLambda2(DecorationPanelState owner, Function0 onFirstAction, Function1 content, Function1 state,
            Function0 onSecondAction, Function1 items, Function1 onThirdAction, Function1 onFourthAction,
            Modifier modifier, int changedFlags) {
        this.caseIndex = 5;
        this.owner = owner;
        this.onFirstAction = onFirstAction;
        this.content = content;
        this.state = state;
        this.onSecondAction = onSecondAction;
        this.items = items;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 1, for EditPlaylistContent. state holds an ObserverSet, and items holds a Function2
     * that is passed right after content.
     */
    public DispatchingLambda2(EditPlaylistUiState owner, ObserverSet state, Function0 onFirstAction,
            Function0 onSecondAction, Function0 onThirdAction, Function1 content, Function2 items,
            Function0 onFourthAction, Modifier modifier, int changedFlags) {
        this.caseIndex = 1;
        this.owner = owner;
        this.state = state;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.content = content;
        this.items = items;
        this.onFourthAction = onFourthAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 6, reached through the default branch. state holds an m98 and items holds an ComposableLambda.
     */
    public DispatchingLambda2(VoiceRoomState owner, m98 state, ComposableLambda items, Function0 onFirstAction,
            Function0 onSecondAction, Function0 onThirdAction, Function1 content, Function0 onFourthAction,
            Modifier modifier, int changedFlags) {
        this.caseIndex = 6;
        this.owner = owner;
        this.state = state;
        this.items = items;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.content = content;
        this.onFourthAction = onFourthAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        int changedFlags = this.changedFlags;
        Object modifier = this.modifier;
        rr5 onFourthAction = this.onFourthAction;
        rr5 onThirdAction = this.onThirdAction;
        rr5 onSecondAction = this.onSecondAction;
        rr5 onFirstAction = this.onFirstAction;
        Object items = this.items;
        Object state = this.state;
        Object owner = this.owner;
        switch (caseIndex) {
            case 0: {
                ListScreenState screenState = (ListScreenState) owner;
                NicknameHolder nickname = (NicknameHolder) state;
                List list = (List) items;
                Function0 first = (Function0) onFirstAction;
                Function0 second = (Function0) onSecondAction;
                Function0 third = (Function0) onThirdAction;
                Function0 fourth = (Function0) onFourthAction;
                Function0 fifth = (Function0) modifier;
                Composer composer = (Composer) composerArg;
                // In callees written like Dialog in ComposeDialogs, bit 0 is read as dirty & 1,
                // both for shouldExecute and for keeping the passed-in values instead of the
                // defaults.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Argument order: screenState, nickname and list, then the five Function0
                // callbacks, then content, composer and flags.
                ActivityNavigator.ListContent(screenState, nickname, list, first, second, third, fourth, fifth,
                        content, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                EditPlaylistUiState playlistState = (EditPlaylistUiState) owner;
                ObserverSet observers = (ObserverSet) state;
                Function0 first = (Function0) onFirstAction;
                Function0 second = (Function0) onSecondAction;
                Function0 third = (Function0) onThirdAction;
                Function2 itemContent = (Function2) items;
                Function0 fourth = (Function0) onFourthAction;
                Modifier itemModifier = (Modifier) modifier;
                Composer composer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // content goes sixth, after the three leading callbacks and before itemContent.
                PlaceholderComponents.EditPlaylistContent(playlistState, observers, first, second, third, content,
                        itemContent, fourth, itemModifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List) items;
                Function2 itemContent = (Function2) owner;
                sr5 itemState = (sr5) state;
                Function2 third = (Function2) onThirdAction;
                Function0 first = (Function0) onFirstAction;
                Function0 second = (Function0) onSecondAction;
                Function1 fourth = (Function1) onFourthAction;
                Modifier itemModifier = (Modifier) modifier;
                Composer composer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The list leads and itemContent, taken from owner, follows. The Function2 from
                // onThirdAction comes right after content, ahead of the two Function0 callbacks.
                AlignmentLayoutBase.ItemListContent(list, itemContent, itemState, content, third, first, second,
                        fourth, itemModifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                FeedData feed = (FeedData) owner;
                FeedOptions options = (FeedOptions) state;
                sr5 itemSlot = (sr5) items;
                Function2 first = (Function2) onFirstAction;
                sr5 second = (sr5) onSecondAction;
                tr5 third = (tr5) onThirdAction;
                sr5 fourth = (sr5) onFourthAction;
                Function1 fifth = (Function1) modifier;
                Composer composer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // content is passed third, between options and the sr5 taken from items.
                ShapeDefaults.FeedContent(feed, options, content, itemSlot, first, second, third, fourth, fifth,
                        composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                MyDecorationUiState decorationState = (MyDecorationUiState) owner;
                Function0 first = (Function0) onFirstAction;
                Function1 stateCallback = (Function1) state;
                Function2 itemContent = (Function2) items;
                Function2 second = (Function2) onSecondAction;
                Function1 third = (Function1) onThirdAction;
                Function1 fourth = (Function1) onFourthAction;
                Modifier itemModifier = (Modifier) modifier;
                Composer composer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // content is passed third, followed by the Function1 taken from state and the
                // Function2 taken from items.
                AppUtils2.MyDecorationContent(decorationState, first, content, stateCallback, itemContent, second,
                        third, fourth, itemModifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                DecorationPanelState panelState = (DecorationPanelState) owner;
                Function0 first = (Function0) onFirstAction;
                Function1 stateCallback = (Function1) state;
                Function0 second = (Function0) onSecondAction;
                Function1 itemCallback = (Function1) items;
                Function1 third = (Function1) onThirdAction;
                Function1 fourth = (Function1) onFourthAction;
                Modifier itemModifier = (Modifier) modifier;
                Composer composer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // content is passed third, and the Function0 from onSecondAction comes before the
                // Function1 taken from items.
                StackLayout.DecorationPanelContent(panelState, first, content, stateCallback, second, itemCallback,
                        third, fourth, itemModifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                VoiceRoomState roomState = (VoiceRoomState) owner;
                m98 pagingItems = (m98) state;
                ComposableLambda itemContent = (ComposableLambda) items;
                Function0 first = (Function0) onFirstAction;
                Function0 second = (Function0) onSecondAction;
                Function0 third = (Function0) onThirdAction;
                Function0 fourth = (Function0) onFourthAction;
                Modifier itemModifier = (Modifier) modifier;
                Composer composer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // roomState, pagingItems and itemContent precede three Function0 callbacks, and
                // content sits between the third callback and the fourth.
                ComposeUiHelpers.VoiceRoomContent(roomState, pagingItems, itemContent, first, second, third,
                        content, fourth, itemModifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
