package unnamed

import androidx.fragment.app.Fragment
import com.pk.feature.my_profile.promote.auto_reply.AutoReplyFragment
import com.pk.feature.my_profile.promote.fast_reply.FastReplyFragment
import com.pk.feature.my_profile.promote.powerful_exposure.PowerfulExposureFragment
import com.pk.feature.my_profile.promote.greetings.GreetingsSettingsFragment
import com.pk.playone.R

/**
 * The promotion tools' actions: powerful exposure opens
 * at once; greetings, fast reply and auto reply open only while [entryEnabled] (the user's skill is
 * activated), otherwise an alert with the blocked text is shown if the fragment still has an
 * activity; back pops the host's step. Each tool opens over the container on the back stack
 * (the case's replaceFragment and GreetingsSettingsFragment.open read as the app's one add helper,
 * called with the same default mask); each opens directly.
 */
fun Fragment.createPromoteContainer(action: PromoteAction, containerId: Int, entryEnabled: Boolean) {
    AppLogger.debug("onAction $action")
    when (action) {
        OpenPowerfulExposure ->
            addFragment(parentFragmentManager, PowerfulExposureFragment(), containerId, "PowerfulExposureFragment")
        // With no parent manager, back navigation does nothing.
        NavigateBack -> if (isAdded) parentFragmentManager.popBackStack()
        OpenGreetings -> openIfEnabled(entryEnabled) {
            GreetingsSettingsFragment.open(parentFragmentManager, containerId)
        }
        OpenFastReply -> openIfEnabled(entryEnabled) {
            addFragment(parentFragmentManager, FastReplyFragment(), containerId, "FastReplyFragment")
        }
        OpenAutoReply -> openIfEnabled(entryEnabled) {
            addFragment(parentFragmentManager, AutoReplyFragment(), containerId, "AutoReplyFragment")
        }
    }
}

private fun Fragment.openIfEnabled(entryEnabled: Boolean, open: () -> Unit) {
    if (entryEnabled) {
        open()
    } else {
        val activity = activity
        if (activity != null) {
            showAlertDialog(activity, "", getString(R.string.fast_reply_entry_blocked_content))
        }
    }
}

