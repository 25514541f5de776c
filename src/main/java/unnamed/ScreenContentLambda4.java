/*
 * Holds every argument of one CommentScreen call and replays the call when invoked with a
 * Composer: a CommentState, fifteen callbacks, a Modifier and two changed-flag words. invoke
 * copies the fields into locals in the order the constructor stored them and forwards them
 * unchanged, so each field must keep the position CommentScreen expects.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda4 implements Function2 {
    public final CommentState state;
    public final Function0 onBack;
    public final Function0 onClose;
    public final Function1 onOpen;
    public final Function1 onChange;
    public final Function1 onSubmit;
    public final Function2 onDrag;
    public final Function2 onSwipe;
    public final Function1 onLoad;
    public final Function1 onError;
    public final Function0 onRetry;
    public final Function0 onRefresh;
    public final Function1 onScroll;
    public final Function0 onTop;
    public final Function0 onBottom;
    public final Function0 onEnd;
    public final Modifier shape;
    /**
     * First changed-flag word for the CommentScreen call; invoke sets bit 0 on it before
     * normalizing it.
     */
    public final int flags;
    /**
     * Second flag word, normalized by updateChangedFlags without any extra bits.
     */
    public final int extraFlags;

    /**
     * The constructor's order of parameters has to match CommentScreen's order; Modifier is stored in
     * the field shape.
     */
    public ScreenContentLambda4(CommentState commentState, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Function2 function2, Function2 function22, Function1 function14, Function1 function15, Function0 function03, Function0 function04, Function1 function16, Function0 function05, Function0 function06, Function0 function07, Modifier modifier, int i, int i2) {
        this.state = commentState;
        this.onBack = function0;
        this.onClose = function02;
        this.onOpen = function1;
        this.onChange = function12;
        this.onSubmit = function13;
        this.onDrag = function2;
        this.onSwipe = function22;
        this.onLoad = function14;
        this.onError = function15;
        this.onRetry = function03;
        this.onRefresh = function04;
        this.onScroll = function16;
        this.onTop = function05;
        this.onBottom = function06;
        this.onEnd = function07;
        this.shape = modifier;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used; the second is ignored.
        Composer composer = (Composer) obj;
        // Bit 0 is forced on before updateChangedFlags runs, so for flags 6 the input becomes 7.
        int p = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int i = this.extraFlags;
        CommentState state = this.state;
        Function0 onBack = this.onBack;
        Function0 onClose = this.onClose;
        Function1 onOpen = this.onOpen;
        Function1 onChange = this.onChange;
        Function1 onSubmit = this.onSubmit;
        Function2 onDrag = this.onDrag;
        Function2 onSwipe = this.onSwipe;
        Function1 onLoad = this.onLoad;
        Function1 onError = this.onError;
        Function0 onRetry = this.onRetry;
        Function0 onRefresh = this.onRefresh;
        Function1 onScroll = this.onScroll;
        Function0 onTop = this.onTop;
        Function0 onBottom = this.onBottom;
        Function0 onEnd = this.onEnd;
        // The Modifier is forwarded right after onEnd, ahead of the composer and the two flag
        // words.
        Modifier modifier = this.shape;

        // CommentScreen receives the composer from obj and both normalized flag words last, and
        // Unit is returned after the call.
        CommentScreenKt.CommentScreen(state, onBack, onClose, onOpen, onChange, onSubmit, onDrag, onSwipe, onLoad, onError, onRetry, onRefresh, onScroll, onTop, onBottom, onEnd, modifier, composer, p, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
