/*
 * Packages a composable call with two callbacks and a Modifier so it can run later with a
 * Composer; the second invoke argument is ignored. The mode fixed at construction picks one of
 * eight target functions. In modes 0 and 2, flags is the caller's changed mask and is forwarded
 * with its low bit set. In the other modes, flags is a plain value passed as the first argument,
 * and the changed mask is fixed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public final int mode;
    public final int flags;
    public final Function0 startBlock;
    public final Function0 endBlock;
    public final Modifier state;

    /**
     * The mode comes from the third int and flags from the first; the second int is not stored.
     */
    public ComposeLambda3(int n, int n2, int n3, Modifier modifier2, Function0 block, Function0 block2) {
        this.mode = n3;
        this.flags = n;
        this.startBlock = block;
        this.endBlock = block2;
        this.state = modifier2;
    }

    @Override
    public final Object invoke(Object variable1, Object object3) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) variable1;
                // Bit 0 is ORed in before updateChangedFlags adjusts the mask; flags is not passed
                // separately in this mode.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeHelpers.render(this.startBlock, this.endBlock, this.state, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) variable1;
                // Here flags is passed as a value argument, so the mask is the fixed 3073 rather
                // than anything derived from flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                FlowUtils.render(this.flags, this.startBlock, this.endBlock, this.state, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) variable1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ShapeDefaults.render(this.startBlock, this.endBlock, this.state, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) variable1;
                // Modes 3 to 6 and the default all pass flags as the first argument with a fixed
                // mask of 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers2.DialogContainer(this.flags, this.startBlock, this.endBlock, this.state, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) variable1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers2.OverAmountConfirmDialog(this.flags, this.startBlock, this.endBlock, this.state, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) variable1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeSupport.ClickableRow(this.flags, this.startBlock, this.endBlock, this.state, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) variable1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers3.RenderPaddedButton(this.flags, this.startBlock, this.endBlock, this.state, composer, changed);
                return Unit.INSTANCE;
            }
            // Every mode outside 0 to 6 lands here.
            default: {
                Composer composer = (Composer) variable1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ColumnLayout.render(this.flags, this.startBlock, this.endBlock, this.state, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Argument order differs from the other constructor: flags is the first int and mode the
     * second.
     */
    public ComposeLambda3(Function0 block, Function0 block2, Modifier modifier2, int n, int n2) {
        this.mode = n2;
        this.startBlock = block;
        this.endBlock = block2;
        this.state = modifier2;
        this.flags = n;
    }
}
