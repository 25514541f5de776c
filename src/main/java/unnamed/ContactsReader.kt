/*
 * Holds a Context given at construction and declares no methods.
 */
package unnamed

import android.content.Context

class ContactsReader(
    val context: Context,
)
