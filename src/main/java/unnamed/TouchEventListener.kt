/*
 * Function object that passes each MotionEvent to owner.onTouchEvent; both type branches run the
 * same call, so type has no effect on behaviour.
 */
package unnamed

import android.view.MotionEvent
import kotlin.Unit

class TouchEventListener(val owner: TouchInterceptor, val type: Int) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        when (type) {
            0 -> {
                owner.onTouchEvent.invoke(event)
            }
            else -> {
                owner.onTouchEvent.invoke(event)
            }
        }
    }
}
