package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * The official account dialog's OK: opens the config's
 * official account link; with no activity the call does nothing, and a link nothing can open is
 * only logged.
 */
fun Fragment.openOfficialChannel(state: ConfigUiState) {
    val activity = activity
    // With no activity the URL is not opened and the call does nothing.
    if (activity != null) {
        runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.officialAccount))) }
            .onFailure { AppLogger.error(it, "Failed to open the official account.") }
    }
}
