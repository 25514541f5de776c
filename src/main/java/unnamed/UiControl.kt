package unnamed

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Tells the user how an action went, as a short toast (the build has no snackbar). */
class UiControl(private val context: Context) {
    fun showSuccess(@StringRes message: Int) = showSuccess(context.getString(message))

    fun showSuccess(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    fun showError(@StringRes message: Int) = showSuccess(message)
}

/** The fragment's [UiControl] (`ProfileMenuDialog` reads it). */
val Fragment.uiControl: UiControl
    get() = UiControl(requireContext())
