package common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import dialogs.showAlertDialog as showActivityAlertDialog

/** Opens this app's page in the system settings (where its permissions are granted). */
fun Activity.openAppSystemSettings() {
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
}

/** The transition of a screen opened over [activity]: it fades in. */
@Suppress("DEPRECATION")
fun overrideOpenTransition(activity: Activity) {
    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

/**
 * A message on [activity] with a title (none when empty) and a button labelled [positiveBtnTxt]
 * that runs [onPositiveBtnClick]; a cancelable one also has a cancel button (dialogs.showAlertDialog).
 */
fun showAlertDialog(
    activity: Activity,
    title: String,
    message: String,
    positiveBtnTxt: String,
    isCancelable: Boolean,
    onPositiveBtnClick: () -> Unit,
) {
    activity.showActivityAlertDialog(
        title,
        message,
        cancelText = if (isCancelable) activity.getString(android.R.string.cancel) else null,
        confirmText = positiveBtnTxt,
        cancelable = isCancelable,
        onConfirm = onPositiveBtnClick,
    )
}
