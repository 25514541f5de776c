/*
 * Continuation for a suspending step of CoursePickerViewModel. On resume it stores the result,
 * sets the top bit of state and calls fetchAndUpdate again with itself, returning what that call
 * returns.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public final CoursePickerViewModel ref;
    public int state;

    public ResumableContinuation(CoursePickerViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.ref = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        Object value = this.ref.fetchAndUpdate(this);
        return value;
    }
}
