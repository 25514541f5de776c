/*
 * A custom view that lets the user pick an hour and a half-hour minute slot, with confirm and
 * cancel buttons. The constructor inflates the layout and looks up five child views. If any is
 * absent it fails with that view's resource name. Otherwise it builds the binding, wires both
 * buttons and fills the pickers. Hours show 00 to 23 and minutes show 00 and 30, preset to the
 * next half-hour mark after the current minute. The confirm and dismiss listeners are stored in
 * fields set through their setters.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pk.playone.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class ServiceTimePicker extends FrameLayout {
    public final TimePickerBinding binding;
    public ConfirmListener confirmListener;
    public DismissListener dismissListener;

    public ServiceTimePicker(Context context) {
        super(context, null, 0);
        // The layout is inflated with attachToRoot false and then added explicitly, so v is the
        // layout's own root and not this FrameLayout.
        View v = LayoutInflater.from(context).inflate(R.layout.view_service_time_picker, this, false);
        addView(v);
        // i always holds the id currently being looked up, so on failure the error names the first
        // missing view.
        int i = R.id.cancel;
        TextView btnCancel = (TextView) ViewLookup.findById(v, R.id.cancel);
        if (btnCancel != null) {
            i = R.id.confirm;
            TextView btnConfirm = (TextView) ViewLookup.findById(v, R.id.confirm);
            if (btnConfirm != null) {
                i = R.id.hourPicker;
                NumberPicker hourPicker = (NumberPicker) ViewLookup.findById(v, R.id.hourPicker);
                if (hourPicker != null) {
                    i = R.id.minutePicker;
                    NumberPicker minutePicker = (NumberPicker) ViewLookup.findById(v, R.id.minutePicker);
                    if (minutePicker != null) {
                        i = R.id.pickerContainer;
                        LinearLayout linearLayout = (LinearLayout) ViewLookup.findById(v, R.id.pickerContainer);
                        if (linearLayout != null) {
                            // pickerContainer is only checked for presence. The binding keeps the
                            // root, both buttons and both pickers.
                            this.binding = new TimePickerBinding((LinearLayout) v, btnCancel, btnConfirm, hourPicker, minutePicker);
                            // Each button gets its own listener instance, told apart by the
                            // integer: 0 on cancel and 1 on confirm.
                            btnCancel.setOnClickListener(new TimePickerClickListener(this, 0));
                            btnConfirm.setOnClickListener(new TimePickerClickListener(this, 1));
                            // Preselect the next half-hour slot
                            Calendar calendar = Calendar.getInstance();
                            // Fields 11 and 12 are Calendar.HOUR_OF_DAY (0 to 23) and
                            // Calendar.MINUTE.
                            int hour = calendar.get(11);
                            int roundUp;
                            // roundUp is 1 once the half-hour has passed, which moves the preset
                            // to the start of the next hour.
                            if (calendar.get(12) >= 30) {
                                roundUp = 1;
                            } else {
                                roundUp = 0;
                            }
                            // Stepping 0..59 by 30 yields 0 and 30, so the minute picker has
                            // exactly two entries, "00" and "30".
                            IntProgression minuteSteps = RangeUtils.step(new IntRange(0, 59, 1), 30);
                            ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(minuteSteps, 10));
                            Iterator iterator = minuteSteps.iterator();
                            while (((StepIterator) iterator).hasNext) {
                                list.add(String.format("%02d",
                                        Arrays.copyOf(new Object[]{Integer.valueOf(((PrimitiveIntIterator) iterator).nextInt())}, 1)));
                            }
                            String[] minutes = (String[]) list.toArray(new String[0]);
                            minutePicker.setDisplayedValues(minutes);
                            minutePicker.setMinValue(0);
                            // Picker values are indexes into the displayed strings: 0 shows "00"
                            // and 1 shows "30".
                            minutePicker.setMaxValue(minutes.length - 1);
                            PickerUtils.applyStyle(minutePicker, 1);
                            // roundUp ^ 1 inverts the flag. At 10:15 roundUp is 0, so index 1
                            // ("30") is chosen. At 10:45 it is 1, so index 0 ("00") is chosen.
                            minutePicker.setValue(roundUp ^ 1);
                            TimePickerBinding pickerBinding = this.binding;
                            // For example, at 10:45 nextHour is 11, and at 23:45 it is 24, which
                            // is wrapped below.
                            int nextHour = hour + roundUp;
                            IntProgression hourRange = new IntRange(0, 23, 1);
                            ArrayList hourList = new ArrayList<>(CollectionUtils.sizeOrDefault(hourRange, 10));
                            Iterator hourIterator = hourRange.iterator();
                            while (((StepIterator) hourIterator).hasNext) {
                                hourList.add(String.format("%02d",
                                        Arrays.copyOf(new Object[]{Integer.valueOf(((PrimitiveIntIterator) hourIterator).nextInt())}, 1)));
                            }
                            String[] hours = (String[]) hourList.toArray(new String[0]);
                            NumberPicker hourView = (NumberPicker) pickerBinding.hourPicker;
                            hourView.setDisplayedValues(hours);
                            hourView.setMinValue(0);
                            hourView.setMaxValue(hours.length - 1);
                            PickerUtils.applyStyle(hourView, 1);
                            // Modulo 24 turns 24 back into index 0, so at 23:45 the pickers preset
                            // to 00:00.
                            hourView.setValue(nextHour % 24);
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns the id in i into a readable
        // name for the message.
        ErrorReporter.report("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
        // throw null raises a NullPointerException if report returns normally, so the constructor
        // never completes with binding unset.
        throw null;
    }

    /**
     * Replaces any previously stored listener. The field starts as null.
     */
    public final void setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Replaces any previously stored listener. The field starts as null.
     */
    public final void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }
}
