/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * Composer. Tag 0 forwards to OperationReason.render, and tag 1 forwards to
 * UiComponents.FeedDialog. Each constructor fixes the tag, and the generic slots firstArg to
 * fourthArg hold different types for each tag, which invoke casts back. A slot's type must
 * therefore match between a constructor and its switch branch. On every call, the stored changed
 * value is ORed with 1 before it passes through ComposeUtils2.p0.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda2 implements Function2 {
    public final int tag;
    public final boolean flag;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final TabController tabController;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 action;
    public final Object fourthArg;
    public final int changed;

    /**
     * For tag 0, function13 goes to firstArg, function14 to secondArg and function02 to thirdArg.
     * That is the order render reads them in after action.
     */
    public ComposableContentLambda2(boolean z, TabController tabController, Function1 function1, Function1 function12, Function0 function0, Function1 function13, Function0 function02, Function1 function14, OfficialMessageViewModel officialMessageViewModel, int i) {
        this.tag = 0;
        this.flag = z;
        this.tabController = tabController;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.action = function0;
        this.firstArg = function13;
        this.thirdArg = function02;
        this.secondArg = function14;
        this.fourthArg = officialMessageViewModel;
        this.changed = i;
    }

    /**
     * For tag 1, the list, the host, the feed modifier and the trailing Modifier fill the four
     * generic slots in order.
     */
    public ComposableContentLambda2(boolean z, List list, LayoutHost layoutHost, FeedModifier feedModifier, TabController tabController, Function1 function1, Function1 function12, Function0 function0, Modifier modifier2, int i) {
        this.tag = 1;
        this.flag = z;
        this.firstArg = list;
        this.secondArg = layoutHost;
        this.thirdArg = feedModifier;
        this.tabController = tabController;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.action = function0;
        this.fourthArg = modifier2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                // The second argument is only cast and unboxed, and its value is not used. A
                // non-Integer argument throws ClassCastException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                OperationReason.render(this.flag, this.tabController, this.firstCallback, this.secondCallback, this.action, (Function1) this.firstArg, (Function0) this.thirdArg, (Function1) this.secondArg, (OfficialMessageViewModel) this.fourthArg, composer, ComposeUtils2.p0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                UiComponents.FeedDialog(this.flag, (List) this.firstArg, (LayoutHost) this.secondArg, (FeedModifier) this.thirdArg, this.tabController, this.firstCallback, this.secondCallback, this.action, (Modifier) this.fourthArg, composer2, ComposeUtils2.p0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
