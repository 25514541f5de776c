package v00

import android.view.View
import android.view.ViewGroup
import com.pk.playone.R
import com.pk.view.widget.AnnouncementView

/**
 * Once the announcement has been laid out, centres its text box on the arrow, moved left as far as
 * it would reach past the right edge; then stops listening.
 */
class ContentLayoutListener(
    private val view: AnnouncementView,
    private val arrowCenter: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        val textContainer = view.findViewById<View>(R.id.textContainer)
        val containerWidth = textContainer.width
        val viewWidth = view.measuredWidth
        val containerRight = view.x.toInt() + view.measuredWidth
        if (containerWidth >= viewWidth) {
            textContainer.x = 0f
        } else {
            val overflow = maxOf(containerWidth / 2 + arrowCenter - containerRight, 0)
            val x = arrowCenter - containerWidth / 2 - overflow
            val marginStart = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
            textContainer.x = (x - marginStart).toFloat()
        }
        textContainer.requestLayout()
    }
}
