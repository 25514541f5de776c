/*
 * Restart lambda that re-invokes VoiceRoomListTabKt.RefreshableContent with the arguments captured
 * when that composable first ran. It holds the UI state, the tab controller and eleven callbacks:
 * six no-argument, four one-argument and one two-argument. It also holds two composable contents,
 * a modifier and two changed masks. When Compose calls invoke with a composer, every field is
 * passed through unchanged in field order, with only the masks adjusted.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import com.pk.playone.ui.home_voice_room_list_tab.VoiceRoomListTabKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class RefreshableContentLambda implements Function2 {
    public final VoiceRoomListUiState uiState;
    public final TabController tabController;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function2 pairHandler;
    public final Function0 fifthAction;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function0 sixthAction;
    public final ComposableLambda firstContent;
    public final ComposableLambda secondContent;
    public final Modifier modifier;
    /**
     * These are the composer change masks captured from the original call, kept so the restarted
     * call can be given matching flags.
     */
    public final int changed;
    public final int changed1;

    public RefreshableContentLambda(VoiceRoomListUiState uiState, TabController tabController, Function0 firstAction, Function0 secondAction, Function1 firstHandler, Function1 secondHandler, Function0 thirdAction, Function0 fourthAction, Function2 pairHandler, Function0 fifthAction, Function1 thirdHandler, Function1 fourthHandler, Function0 sixthAction, ComposableLambda firstContent, ComposableLambda secondContent, Modifier modifier, int changed, int changed1) {
        this.uiState = uiState;
        this.tabController = tabController;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.pairHandler = pairHandler;
        this.fifthAction = fifthAction;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.sixthAction = sixthAction;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        Composer composer0 = (Composer)object0;
        ((Integer)object1).getClass();
        // Only the first mask gets its lowest bit set (changed | 1) before conversion; the second
        // is passed to updateChangedFlags as saved.
        int v1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int v2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Argument order must match RefreshableContent's parameters exactly. Many callbacks share
        // the same Function type, so a swap would still compile.
        VoiceRoomListTabKt.RefreshableContent(this.uiState, this.tabController, this.firstAction, this.secondAction, this.firstHandler, this.secondHandler, this.thirdAction, this.fourthAction, this.pairHandler, this.fifthAction, this.thirdHandler, this.fourthHandler, this.sixthAction, this.firstContent, this.secondContent, this.modifier, composer0, v1, v2);
        return Unit.INSTANCE;
    }
}
