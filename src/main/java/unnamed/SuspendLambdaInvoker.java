/*
 * A two-argument Compose callback that runs one of nine clickable composables again, chosen by
 * kind 0 to 7 or a default for every other kind. Each call gets the received composer, the
 * captured modifier and the click handler. Kinds 0 to 4, 6 and 7 pass the stored flags ORed with 1
 * through updateChangedFlags. Kind 5 and the default pass the stored int unchanged as a separate
 * first argument, plus a constant run through updateChangedFlags. Unit is returned in every case.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuspendLambdaInvoker implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * The parameter order differs from the other constructor: flags come first and kind comes
     * last.
     */
    public SuspendLambdaInvoker(int i, Function0 function0, Modifier modifier2, int i2, int i3) {
        this.kind = i3;
        this.changedFlags = i;
        this.onClick = function0;
        this.modifier = modifier2;
    }

    /**
     * Here the handler and modifier come first, followed by flags and then kind.
     */
    public SuspendLambdaInvoker(Function0 function0, Modifier modifier2, int i, int i2) {
        this.kind = i2;
        this.onClick = function0;
        this.modifier = modifier2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                ColumnLayout.ClickableColumn(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            case 1:
                ColumnLayout.ClickableCard(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            case 2:
                RowLayout.ClickableRow(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            case 3:
                ComposeUiHelpers.ClickableBox(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            case 4:
                FlowLayout.ClickableFlow(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            case 5:
                int i = this.changedFlags;
                // Unlike cases 0 to 4, 6 and 7, the stored value goes in unchanged as the first
                // argument, and updateChangedFlags receives the constant 1.
                ComposeWidgets.ClickableWidget(i, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            case 6:
                StackLayout.ClickableStack(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            case 7:
                PaddingLayout.ClickablePadding(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            default:
                // The default case also passes the stored value unchanged, and updateChangedFlags
                // receives the constant 3073.
                ChannelFactory.ClickableChannel(this.changedFlags, RecomposeScopeImplKt.updateChangedFlags(3073), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
