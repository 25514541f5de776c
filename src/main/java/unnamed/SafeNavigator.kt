package unnamed

import android.content.res.Resources
import com.pk.playone.R

/** Words the profile menu's mute cooldown: how many seconds are left before the user can be muted again. */
class SafeNavigator(private val resources: Resources) {
    fun cooldownMessage(cooldown: Long): String = resources.getString(R.string.mute_room_cooldown_message, cooldown)
}
