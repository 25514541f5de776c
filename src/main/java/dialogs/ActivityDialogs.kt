package dialogs

import android.app.Activity
import android.app.AlertDialog
import android.widget.Toast
import com.pk.playone.R

/**
 * A message with a title (none when empty), a confirm button labelled [confirmText] (OK by
 * default) that runs [onConfirm], and a cancel button labelled [cancelText] (none when it is
 * null); it is [cancelable] when it has a cancel button, unless told otherwise. [iconType] names
 * the dialog's icon; no icon art is in the tree, so none is drawn.
 */
fun Activity.showAlertDialog(
    title: String,
    content: String,
    cancelText: String? = getString(android.R.string.cancel),
    confirmText: String = getString(android.R.string.ok),
    cancelable: Boolean = cancelText != null,
    iconType: Int = 0,
    onConfirm: () -> Unit = {},
) {
    val builder = AlertDialog.Builder(this)
        .setMessage(content)
        .setCancelable(cancelable)
        .setPositiveButton(confirmText) { _, _ -> onConfirm() }
    if (title.isNotEmpty()) builder.setTitle(title)
    if (cancelText != null) builder.setNegativeButton(cancelText, null)
    builder.show()
}

/**
 * A short message at the bottom of the screen, shown as a toast: the Material snackbar needs a
 * Material theme, which the screens that call this do not have. [actionText] is not shown.
 */
fun Activity.showSnackbar(message: String, actionText: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** Tells that the network or the server can't be reached. */
fun Activity.showNetworkUnavailable() {
    showAlertDialog(getString(R.string.notice), getString(R.string.network_error_content), cancelText = null)
}
