/*
 * Restart lambda that, when called with a Composer, re-invokes VoiceRoomComposables.IconTextButton
 * with the captured arguments. The fields are passed to IconTextButton purely by position, style
 * first and defaultFlags last.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchStateLambda implements Function2 {
    public final int changeFlags;
    public final Function0 colors;
    public final boolean enabled;
    public final int height;
    public final Color2 onCheckedChange;
    public final long restartFlags;
    public final int style;
    public final Modifier width;
    public final int defaultFlags;

    public SwitchStateLambda(int i, int i2, Function0 function0, Modifier modifier2, boolean z, Color2 c2, long j, int i3, int i4) {
        this.style = i;
        this.height = i2;
        this.colors = function0;
        this.width = modifier2;
        this.enabled = z;
        this.onCheckedChange = c2;
        this.restartFlags = j;
        this.changeFlags = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        Composer composer1 = (Composer) object1;
        ((Integer) object2).intValue();
        // Only the Composer argument is read. Bit 0 is set on changeFlags before
        // updateChangedFlags, so for example 6 becomes 7.
        int i3 = changeFlags;
        final int i2 = 1;
        int i4 = RecomposeScopeImplKt.updateChangedFlags(i3 | i2);
        // The Composer and the updated flags go between restartFlags and defaultFlags, matching
        // IconTextButton's parameter order.
        VoiceRoomComposables.IconTextButton(
                this.style,
                this.height,
                this.colors,
                this.width,
                this.enabled,
                this.onCheckedChange,
                this.restartFlags,
                composer1,
                i4,
                this.defaultFlags
        );
        return Unit.INSTANCE;
    }
}
