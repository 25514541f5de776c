package ext

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/** A lazy value read on one thread only (the main thread of a screen), without locking. */
fun <T> fastLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** Whether a Configuration orientation is landscape. */
fun isLandscape(orientation: Int): Boolean = orientation == Configuration.ORIENTATION_LANDSCAPE

/** The main thread's dispatcher. */
fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main

/** Launches [block], logging a failure instead of passing it to the scope. */
fun CoroutineScope.safeLaunch(block: suspend CoroutineScope.() -> Unit): Job =
    launch(CoroutineExceptionHandler { _, error -> Timber.e(error) }, block = block)

/** The height of the status bar over this view's window, 0 before the insets are known. */
fun View.statusBarHeight(): Int =
    ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0

/** Dismisses the dialog fragment shown under [tag], if one is. */
fun androidx.fragment.app.FragmentManager.dismissByTag(tag: String) {
    (findFragmentByTag(tag) as? androidx.fragment.app.DialogFragment)?.dismissAllowingStateLoss()
}

/** A short toast of a string resource. */
fun toast(@StringRes resId: Int, context: Context) {
    Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}

/** Whether the user lets this app use picture-in-picture (its app-op, which the system settings switch). */
fun hasPipPermission(context: Context): Boolean {
    val appOps = context.getSystemService(android.app.AppOpsManager::class.java) ?: return false
    @Suppress("DEPRECATION")
    return appOps.checkOpNoThrow(android.app.AppOpsManager.OPSTR_PICTURE_IN_PICTURE, android.os.Process.myUid(), context.packageName) ==
        android.app.AppOpsManager.MODE_ALLOWED
}

/** Opens the system's picture-in-picture settings of this app. */
fun openPipSettings(context: Context) {
    val intent = android.content.Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS", android.net.Uri.parse("package:${context.packageName}"))
    if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
