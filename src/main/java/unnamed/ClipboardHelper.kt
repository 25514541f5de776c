package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager

/**
 * Copies text to the system clipboard for the activity's screens (the order, case and profile
 * ids); ActivityComponentImpl makes one per injection.
 */
class ClipboardHelper(private val activity: Activity) {
    fun copy(text: String) {
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
