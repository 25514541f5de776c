/*
 * A two-argument function object that replays one of two ColorPickerRow2 composables with
 * arguments captured at construction. The kind field picks the target: 0 calls primaryRow, and any
 * other value calls secondaryRow. invoke casts its first argument to Composer, unboxes the second
 * as a Number but does not use it, and sets the lowest bit of the stored flags before passing them
 * through updateChangedFlags. Each branch returns Unit.INSTANCE, as a Function2 called by the
 * Compose runtime expects.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingInvoker2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 for primaryRow, anything else for secondaryRow.
     */
    public final int kind;

    public DelegatingInvoker2(String tag,
                               Function0 headerContent,
                               Function0 bodyContent,
                               Function0 footerContent,
                               Function1 onValueChange,
                               Modifier colors,
                               int flags,
                               int kind) {
        super();
        this.kind = kind;
        this.tag = tag;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.flags = flags;
    }


    public final String tag;
    public final Function0 headerContent;
    public final Function0 bodyContent;
    public final Function0 footerContent;
    public final Function1 onValueChange;
    public final Modifier colors;
    /**
     * Changed-flags captured from the original call, reused on every invoke after the low bit is
     * set.
     */
    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // ORing in 1 sets the lowest bit before updateChangedFlags. For example, stored
                // flags of 6 become 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ColorPickerRow2.primaryRow(
                        this.tag,
                        this.headerContent,
                        this.bodyContent,
                        this.footerContent,
                        this.onValueChange,
                        this.colors,
                        composer,
                        flags
                );
                return Unit.INSTANCE;
            }
            // Covers every kind except 0, so an unexpected value still lands on secondaryRow.
            default: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ColorPickerRow2.secondaryRow(
                        this.tag,
                        this.headerContent,
                        this.bodyContent,
                        this.footerContent,
                        this.onValueChange,
                        this.colors,
                        composer,
                        flags
                );
                return Unit.INSTANCE;
            }
        }
    }
}
