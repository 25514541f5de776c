/*
 * Listener that keeps a MaterialDatePicker's views in step with its selection. update sets one
 * view's text and content description from values the picker computes, then sets a second view's
 * enabled state from a check on the picker, and disable switches that second view off.
 */
package unnamed;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerUpdater extends SelectionChangeListener {
   public final MaterialDatePicker picker;

   public DatePickerUpdater(MaterialDatePicker picker) {
      this.picker = picker;
   }

   @Override
   public final void disable() {
      this.picker.U1.setEnabled(false);
   }

   @Override
   public final void update(Object selection) {
      MaterialDatePicker picker = this.picker;
      String text = picker.A0().z(picker.I());
      picker.R1.setContentDescription(picker.A0().b0(picker.p0()));
      picker.R1.setText(text);
      picker.U1.setEnabled(picker.A0().f0());
   }
}
