package unnamed

import android.app.Activity
import android.content.Intent
import com.pk.feature.charge.ChargeActivity
import javax.inject.Inject

/**
 * Opens the charge screens: the charge list (`ChargeActivity`), or, given why the user must
 * charge, the prompt (`ChargePromptActivity`, not in the build yet, so opened by class name) with
 * the player it is about (its `KEY_*` extras).
 */
class ChargeNavigator @Inject constructor() {
    fun openCharge(activity: Activity) {
        activity.startActivity(Intent(activity, ChargeActivity::class.java))
    }

    fun openCharge(activity: Activity, type: ChargePromptType, playerAvatar: String, playerNickname: String) {
        val intent = Intent().setClassName(activity, CHARGE_PROMPT_ACTIVITY)
            .putExtra("KEY_CHARGE_PROMPT_TYPE", type)
            .putExtra("KEY_PLAYER_AVATAR", playerAvatar)
            .putExtra("KEY_PLAYER_NICKNAME", playerNickname)
        activity.startActivity(intent)
    }

    companion object {
        const val CHARGE_PROMPT_ACTIVITY = "com.pk.feature.charge.charge_prompt.ChargePromptActivity"
    }
}
