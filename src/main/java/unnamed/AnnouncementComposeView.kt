package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

/** The view an announcement is composed in, laid over the top of its activity's content. */
class AnnouncementComposeView(context: Context) : AbstractComposeView(context) {
    private var composed: ComposableLambda? by mutableStateOf(null)

    fun setContent(content: ComposableLambda) {
        composed = content
    }

    fun updateHeight(height: Int) {
        layoutParams = layoutParams.apply { this.height = height }
    }

    /** Takes the view off the screen; a view never shown stays as it is. */
    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    @Composable
    override fun Content() {
        composed?.invoke(currentComposer, 0)
    }

    companion object {
        fun applyDefaultLayout(view: AnnouncementComposeView) {
            view.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }
}
