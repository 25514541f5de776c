/*
 * Composable callback that calls one of three sized composables with a stored height, width and
 * modifier. The constructor used fixes kind, and their differing parameter orders keep the three
 * overloads distinct. Kind 0 calls Decoder2.Sized with the stored flags as its default mask and
 * changed flags from updateChangedFlags(3073). Kinds 1 and 2 call Decoder2.SizedRow and
 * SurfaceKt2.SizedBox, passing the stored flags with bit 0 set as their changed flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedContent implements Function2 {
    public final int kind;
    public final int $$default;
    public final long $height;
    public final long $width;
    public final Modifier $content;

    /**
     * Kind 0: defaultFlags is kept as the default mask, and the trailing flags argument is not
     * stored.
     */
    public SizedContent(int defaultFlags, long height, long width, Modifier content, int flags) {
        this.kind=0;
        this.$$default = defaultFlags;
        this.$height = height;
        this.$width = width;
        this.$content = content;
    }



    /**
     * Kind 1: the stored flags later become the callee's changed flags, not a default mask.
     */
    public SizedContent(long height, long width, Modifier content, int defaultFlags) {
        kind = 1;
        this.$height = height;
        this.$width = width;
        this.$content = content;
        $$default = defaultFlags;
    }

    /**
     * Kind 2: the same fields as kind 1, with width placed after the modifier so the signature
     * differs from the kind 1 constructor.
     */
    public SizedContent(long height, Modifier content, long width, int defaultFlags) {
        this.kind = 2;
        this.$height = height;
       this.$content = content;
        this.$width = width;
        this.$$default=defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // Kind 0 ignores the stored flags for change tracking and always passes flags
                // derived from 3073.
                changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                Decoder2.Sized(this.$$default, this.$height, this.$width, this.$content, composer, changed);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // OR-ing in 1 sets bit 0 before updateChangedFlags; stored flags of 6 become 7.
                changed = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                Decoder2.SizedRow(changed, this.$height, this.$width, composer, this.$content);
                // Breaks to the shared Unit return at the end, the same value that kind 0 returns
                // directly.
                break;
            default:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                SurfaceKt2.SizedBox(changed, this.$height, this.$width, composer, this.$content);

                break;
        }
        return Unit.INSTANCE;
    }

}
