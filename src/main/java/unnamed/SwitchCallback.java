/*
 * Callback bound to a CoursePickerViewModel, with the action picked by mode. Mode 0 calls
 * toggleSelection(false), mode 1 clears the error with setError(null), and any other mode calls
 * toggleSelection(true). Each returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchCallback implements Function0 {
    public final int mode;
    public final CoursePickerViewModel target;

    public SwitchCallback(CoursePickerViewModel coursePickerViewModel, int i) {
        this.mode = i;
        this.target = coursePickerViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        CoursePickerViewModel coursePickerViewModel = this.target;
        switch (i) {
            case 0:
                coursePickerViewModel.toggleSelection(false);
                return Unit.INSTANCE;
            case 1:
                coursePickerViewModel.setError(null);
                return Unit.INSTANCE;
            default:
                coursePickerViewModel.toggleSelection(true);
                return Unit.INSTANCE;
        }
    }
}
