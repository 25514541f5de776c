package unnamed

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A message with one OK button.
 */
fun showTipDialog(context: Context, messageRes: Int) {
    AlertDialog.Builder(context)
        .setMessage(messageRes)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

/**
 * A message with a title (none when empty) and an OK button that runs [onConfirm]; a cancelable
 * dialog also has a cancel button and closes on back or outside touch.
 */
fun showAlertDialog(
    context: Context,
    title: String,
    message: String,
    cancelable: Boolean = false,
    onConfirm: () -> Unit = {},
) {
    val builder = AlertDialog.Builder(context)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
    if (title.isNotEmpty()) {
        builder.setTitle(title)
    }
    if (cancelable) {
        builder.setNegativeButton(android.R.string.cancel, null)
    }
    builder.show()
}

/**
 * Asks with a confirm and a cancel button and suspends until the dialog closes; confirming runs
 * [onConfirm] first, the cancel button [onCancel].
 */
suspend fun awaitConfirmDialog(
    context: Context,
    title: String,
    message: String,
    confirmText: String,
    cancelText: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit = {},
): Any? = suspendCancellableCoroutine { continuation ->
    val dialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(confirmText) { _, _ -> onConfirm() }
        .setNegativeButton(cancelText) { _, _ -> onCancel() }
        .setOnDismissListener {
            if (continuation.isActive) {
                continuation.resume(Unit)
            }
        }
        .show()
    continuation.invokeOnCancellation { dialog.dismiss() }
}

/**
 * A short text shown as a toast; [duration] is a Toast length, short when null.
 */
fun showTipText(context: Context, message: String, duration: Int?) {
    Toast.makeText(context, message, duration ?: Toast.LENGTH_SHORT).show()
}
