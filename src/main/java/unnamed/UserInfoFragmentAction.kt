/*
 * Zero-argument callback bound to a UserInfoFragment and one Action. Invoking it performs that
 * action on the fragment, so this one class serves several click handlers.
 */
package unnamed

import com.pk.feature.player_profile.info.UserInfoFragment
import com.pk.playone.R

internal class UserInfoFragmentAction(
    private val owner: UserInfoFragment,
    private val action: Action,
    ) : () -> Unit {
    override fun invoke() {
        when (action) {
            Action.BACK -> {
                owner.findHost()?.V()
            }
            Action.GET_USER_INFO -> {
                // The dialog lists the gender choice strings, and show() is skipped when
                // buildChoiceDialog returns null.
                val names = owner.resources.getStringArray(R.array.gender_choose_items)
                owner.buildChoiceDialog(names, Filter(owner, 1))?.show()
            }
            Action.ReportHow -> {
                owner.loginNavigator.navigate(owner.K(), owner.B0())
            }
        }
    }

    enum class Action {
        BACK,
        GET_USER_INFO,
        ReportHow
    }
}
