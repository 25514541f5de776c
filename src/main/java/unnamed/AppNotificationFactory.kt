/*
 * Holds the Context given at construction and has no other members.
 */
package unnamed

import android.content.Context

class AppNotificationFactory(val context: Context)
