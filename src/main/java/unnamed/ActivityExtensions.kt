package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/** The parcelable extra under [key], read in the form of the running platform. */
fun <T : Parcelable> Intent.getParcelableExtraCompat(key: String, clazz: Class<T>): T? =
    IntentCompat.getParcelableExtra(this, key, clazz)

/** A confirm dialog with [content] (and [title], none when null). */
fun Activity.showConfirmDialog(content: String, title: String?) {
    showAlertDialog(this, title.orEmpty(), content)
}

fun Activity.showConfirmDialogFromRes(content: Int) {
    showTipDialog(this, content)
}

/** A notice with Cancel and OK (the confirm dialog's defaults); [confirm] runs on OK. */
fun Activity.showConfirmDialogDefaults(title: String, info: String, confirm: () -> Unit) {
    showAlertDialog(this, title, info, cancelable = true, onConfirm = confirm)
}
