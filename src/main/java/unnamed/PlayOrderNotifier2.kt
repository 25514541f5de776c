/*
 * Holds a Context as its one public property; it has no methods.
 */
package unnamed

import android.content.Context

class PlayOrderNotifier2(val context: Context)
