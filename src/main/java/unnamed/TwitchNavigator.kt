package unnamed

import android.app.Activity
import android.content.Intent
import javax.inject.Inject

/**
 * Opens a Twitch stream page. `TwitchActivity` is not in the build yet, so it is started by class
 * name; the extra's name `url` is this build's choice (nothing in the tree reads it yet).
 */
class TwitchNavigator @Inject constructor() {
    fun launch(activity: Activity, url: String) {
        activity.startActivity(Intent().setClassName(activity, TWITCH_ACTIVITY).putExtra("url", url))
    }

    companion object {
        const val TWITCH_ACTIVITY = "com.pk.feature.twitch.TwitchActivity"
    }
}
