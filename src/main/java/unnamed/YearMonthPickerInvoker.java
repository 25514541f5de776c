package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.time.YearMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for ComposeHelpers.CalendarPicker and replays that call when invoked with a
 * Composer. It forwards the year-month, both callbacks, modifier, color, content lambda and
 * defaults mask, with changed flags built from the stored changed value.
 */
public final class YearMonthPickerInvoker implements Function2 {
    public final YearMonth yearMonth;
    public final Function0 onDismiss;
    public final Function1 onYearMonthSelected;
    public final Modifier modifier;
    public final long color;
    public final ComposableLambda contentLambda;
    public final int changed;
    public final int defaults;

    public YearMonthPickerInvoker(YearMonth yearMonth, Function0 function0, Function1 function1, Modifier uiModifier, long j, ComposableLambda roomContentLambda, int i, int i2) {
        this.yearMonth = yearMonth;
        this.onDismiss = function0;
        this.onYearMonthSelected = function1;
        this.modifier = uiModifier;
        this.color = j;
        this.contentLambda = roomContentLambda;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast-checked; changed | 1 sets the lowest bit before
        // updateChangedFlags, so for example 6 becomes 7.
        ComposeHelpers.CalendarPicker(this.yearMonth, this.onDismiss, this.onYearMonthSelected, this.modifier, this.color, this.contentLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
