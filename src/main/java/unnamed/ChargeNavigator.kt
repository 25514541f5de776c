package unnamed

import android.app.Activity
import android.content.Intent
import javax.inject.Inject

/**
 * Opens the charge screens. Neither activity is in the build yet, so both are opened by class
 * name: the charge list (`ChargeActivity`), or, given why the user must charge, the prompt
 * (`ChargePromptActivity`) with the player it is about (its `KEY_*` extras).
 */
class ChargeNavigator @Inject constructor() {
    fun openCharge(activity: Activity) {
        activity.startActivity(Intent().setClassName(activity, CHARGE_ACTIVITY))
    }

    fun openCharge(activity: Activity, type: ChargePromptType, playerAvatar: String, playerNickname: String) {
        val intent = Intent().setClassName(activity, CHARGE_PROMPT_ACTIVITY)
            .putExtra("KEY_CHARGE_PROMPT_TYPE", type)
            .putExtra("KEY_PLAYER_AVATAR", playerAvatar)
            .putExtra("KEY_PLAYER_NICKNAME", playerNickname)
        activity.startActivity(intent)
    }

    companion object {
        const val CHARGE_ACTIVITY = "com.pk.feature.charge.ChargeActivity"
        const val CHARGE_PROMPT_ACTIVITY = "com.pk.feature.charge.charge_prompt.ChargePromptActivity"
    }
}
