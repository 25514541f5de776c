/*
 * Holds the Android Context given at construction as context.
 */
package unnamed

import android.content.Context

class BadgeNotification(val context: Context)
