/*
 * Carries SharedPreferences and an Android Context as public properties, with no body.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class MessageSoundSettings(
    val preferences: SharedPreferences,
    val context: Context,
)
