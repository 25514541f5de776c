/*
 * Suspend-lambda state machine that, on its first run, hands the context from label.dispatchers
 * and a SuspendDispatchLambda built from label and picker to za1.S, then finishes with Unit.
 */
package unnamed

import android.net.Uri

class ImageUploadAction(
    val label: ImagePicker,
    val picker: Uri,
    completion: zy2?,
    val tag: Int
) : l5f(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 once za1.S has been called; any other value on resume is an
     * illegal state.
     */
    var stateIndex: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = k13.COROUTINE_SUSPENDED
        if (stateIndex != 0) {
            if (stateIndex != 1) {
                ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            } else {
                hg8.x(result)
            }
        } else {
            hg8.x(result)
            // Set before the call so that a resume after suspension takes the state-1 branch.
            stateIndex = 1
            val coroutineContext = (label.dispatchers as DispatcherProvider).context
            if (za1.S(coroutineContext, SuspendDispatchLambda(23, null, label, picker), this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Any tag other than 0 produces a copy tagged 1.
     */
    override fun create(value: Any?, completion: zy2): zy2 = when (tag) {
        0 -> ImageUploadAction(label, picker, completion, 0)
        else -> ImageUploadAction(label, picker, completion, 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as j13, p2 as zy2) as ImageUploadAction).invokeSuspend(Unit)
}
