package unnamed

import com.pk.feature.splash.SplashActivity
import com.pk.model.AdData

/**
 * The splash ad's click: logs the click and opens the
 * ad's link on the main screen.
 */
class SplashAdClick(
    val receiver: Any,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val activity = receiver as SplashActivity
        val data = p1 as AdData
        activity.analyticsChannel.logEvent(
            "in_app_home_Banner_click",
            "in_app_home_Banner_click",
        )
        val link = data.jumpUrl
        if (link != null) {
            // The navigator must be initialised before navigating.
            activity.appNavigator.navigate(activity, "ad_link_redirect_data", link)
            // The splash is finished only when a link is present; with no link it stays
            // open.
            activity.finish()
        }
        return Unit
    }
}
