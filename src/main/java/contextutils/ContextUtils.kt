package contextutils

import android.app.Application
import android.content.Context

/**
 * The application that this context belongs to.
 */
fun Context.application(): Application = applicationContext as Application
