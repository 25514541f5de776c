package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast

/**
 * Copies text to the system clipboard for the activity's screens (the order, case and profile
 * ids); ActivityComponentImpl makes one per injection.
 */
class ClipboardHelper(private val activity: Activity) {
    fun copy(text: String) {
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    /** Copies [content] under [label] and says so with [message] (the order and case details' order number). */
    fun copyAndToast(label: String, content: String, message: String) {
        activity.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(label, content))
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
