/*
 * Thin helpers that show a resource string as a short or a long toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast

fun showShortToast(context: Context, resId: Int) {
    Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}

fun showLongToast(context: Context, resId: Int) {
    Toast.makeText(context, resId, Toast.LENGTH_LONG).show()
}
