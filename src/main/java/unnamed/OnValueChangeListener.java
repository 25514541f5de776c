/*
 * NumberPicker listener that uses the picker's new value as an index into a list and writes the
 * chosen entry to a counter. Mode 0 reads a year from the list; it logs and ignores an index
 * outside the list. Any other mode reads a Month and stores its 1-based number.
 */
package unnamed;

import android.widget.NumberPicker;

import java.time.Month;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OnValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final int mode;
    public final Counter2 target;
    public final List years;

    public OnValueChangeListener(List list, Counter2 target, int i) {
        this.mode = i;
        this.years = list;
        this.target = target;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker picker, int i, int i2) {
        switch (this.mode) {
            case 0:
                boolean z = false;
                // Valid indices run from 0 to size - 1, so an empty list rejects every value.
                if (i2 >= 0 && i2 <= this.years.size() - 1) {
                    z = true;
                }
                if (!z) {
                    AppLog.logger.warn(HashUtils.buildMessage(i2, "newValue index ", " is out of bounds for years list!"));
                    return;
                }
                // A null result leaves the counter unchanged.
                Number number = (Integer) CollectionsKt.K(i2, this.years);
                if (number != null) {
                    this.target.setCount(number.intValue());
                    return;
                }
                return;
            default:
                // The month is stored as its java.time number, so January gives 1 and December 12;
                // a null entry leaves the counter unchanged.
                Month month = (Month) CollectionsKt.K(i2, (TabList) this.years);
                if (month != null) {
                    this.target.setCount(month.getValue());
                    return;
                }
                return;
        }
    }
}
