/*
 * A Compose content lambda that draws either a ContentCard or a CompactUploadCard from the same
 * stored flag, list, callbacks and Modifier. The two constructors take identical values in a
 * different parameter order, and which one is called alone fixes the mode.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda5 implements Function2 {
    /**
     * Set once per instance: 0 selects ContentCard and 1 selects CompactUploadCard.
     */
    public final int switching_field;
    public final boolean f$0;
    public final List f$1;
    public final Function0 f$2;
    public final Function1 f$3;
    public final Modifier f$4;

    /**
     * This parameter order (flag, Function0, List) selects ContentCard mode; the trailing int is
     * not stored.
     */
    public ActionLambda5(boolean z, Function0 function0, List list, Function1 function1, Modifier modifier2, int i) {
        this.switching_field = 0;
        this.f$0 = z;
        this.f$2 = function0;
        this.f$1 = list;
        this.f$3 = function1;
        this.f$4 = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                // The caller passes a Composer and a boxed Integer; the Integer is unboxed only as
                // a type check, and its value is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ContentCard.render(ComposeUtils2.keyOf(1), composer, this.f$4, this.f$1, this.f$2, this.f$3, this.f$0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CompactUploadCard.render(ComposeUtils2.keyOf(1), composer2, this.f$4, this.f$1, this.f$2, this.f$3, this.f$0);
                return Unit.INSTANCE;
        }
    }

    public ActionLambda5(boolean z, List list, Function0 function0, Function1 function1, Modifier modifier2, int i) {
        this.switching_field = 1;
        this.f$0 = z;
        this.f$1 = list;
        this.f$2 = function0;
        this.f$3 = function1;
        this.f$4 = modifier2;
    }
}
