/*
 * A two-argument function object that draws one of two composables with the stored scale, start
 * and end callbacks and modifier, picking which one by the mode given at construction.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DrawCommand implements Function2 {
    public final int mode;
    public final double scale;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final Modifier options;

    public DrawCommand(double scale, Function0 onStart, Function0 onEnd, Modifier options, int flags, int mode) {
        this.mode = mode;
        this.scale = scale;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.options = options;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Mode 0 draws through TileModeFactory.drawImage; every other mode value falls into the
        // default branch and draws RedEnvelopeSection.
        switch (this.mode) {
            case 0: {
                // p0 must be a Composer or the cast throws ClassCastException; p1 is not read in
                // either branch.
                Composer composer = (Composer) p0;
                // Each branch hands its own constant to computeFlags, 3073 here and 1 in the
                // default branch, and passes the result on as the draw call's flags.
                int flags = ComposeUtils2.computeFlags(3073);
                TileModeFactory.drawImage(this.scale, this.onStart, this.onEnd, this.options, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                int flags = ComposeUtils2.computeFlags(1);
                AppUtil.RedEnvelopeSection(this.scale, this.onStart, this.onEnd, this.options, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
