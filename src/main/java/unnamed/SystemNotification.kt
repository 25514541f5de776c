/*
 * Holds one Android Context in a public property and declares no behaviour.
 */
package unnamed

import android.content.Context

class SystemNotification(val context: Context)
