/*
 * Column-scoped Compose content that shows DateRangeContent for the stored date, style, scale and
 * two callbacks, or skips when the Composer allows it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DateRangeComposable implements Function3 {
    public final LocalDate date;
    public final ExposureTimeSlot style;
    public final double scale;
    public final Function0 onDismiss;
    public final Function0 onConfirm;

    public DateRangeComposable(LocalDate date, ExposureTimeSlot style, double scale, Function0 onDismiss, Function0 onConfirm) {
        this.date = date;
        this.style = style;
        this.scale = scale;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return compose(obj, obj2, obj3);
    }

    public final Object compose(Object obj, Object obj2, Object obj3) {
        ColumnScope2 ColumnScope = (ColumnScope2) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        ColumnScope.getClass();
        boolean z = true;
        // Skipping is permitted only when bit 4 is set and bit 0 is clear. Flags 16 give 16 & 17 =
        // 16 and set z to false, while 17 or 0 keep z true and force the content to run.
        if ((intValue & 17) == 16) {
            z = false;
        }
        if (((Composer) composer).shouldExecute(z, intValue & 1)) {
            DateTimeFormatter dateTimeFormatter = ExposureTimeSlot.TIME_FORMATTER;
            // The stored fields pass through unchanged, with null and 0 as the remaining arguments
            // before the Composer.
            UserSkillMapper.DateRangeContent(this.date, this.style, this.scale, this.onDismiss, this.onConfirm, null, (Composer) composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
