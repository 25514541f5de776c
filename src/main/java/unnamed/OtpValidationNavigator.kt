package unnamed

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

/** The one-time-code screen's navigation: back, as the activity's back press. */
class OtpValidationNavigator @Inject constructor(private val activity: FragmentActivity) {
    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
