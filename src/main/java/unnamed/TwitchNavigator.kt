package unnamed

import android.app.Activity
import android.content.Intent
import com.pk.feature.twitch.TwitchActivity
import javax.inject.Inject

/**
 * Opens a Twitch stream page: the URL goes under PARAMS_WEB_URL, the extra TwitchActivity's view
 * model callback reads.
 */
class TwitchNavigator @Inject constructor() {
    fun launch(activity: Activity, url: String) {
        activity.startActivity(Intent(activity, TwitchActivity::class.java).putExtra("PARAMS_WEB_URL", url))
    }
}
