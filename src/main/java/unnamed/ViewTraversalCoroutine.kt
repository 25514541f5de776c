/*
 * Passes the view to b, and for a ViewGroup then passes c a ViewSequence over its ViewTreeSource;
 * other views stop after b.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

suspend fun e2e<View>.viewTraversal(view: View) {
    b(view)
    if (view is ViewGroup) {
        c(ViewSequence(ViewTreeSource(view)))
    }
}
