package unnamed

import android.app.Activity
import android.content.Intent
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.charge.charge_prompt.ChargePromptActivity
import javax.inject.Inject

/**
 * Opens the charge screens: the charge list (`ChargeActivity`), or, given why the user must
 * charge, the prompt (`ChargePromptActivity`) with the player it is about (its `KEY_*` extras).
 */
class ChargeNavigator @Inject constructor() {
    fun openCharge(activity: Activity) {
        activity.startActivity(Intent(activity, ChargeActivity::class.java))
    }

    fun openCharge(activity: Activity, type: ChargePromptType, playerAvatar: String, playerNickname: String) {
        val intent = Intent(activity, ChargePromptActivity::class.java)
            .putExtra(ChargePromptActivity.KEY_CHARGE_PROMPT_TYPE, type)
            .putExtra(ChargePromptActivity.KEY_PLAYER_AVATAR, playerAvatar)
            .putExtra(ChargePromptActivity.KEY_PLAYER_NICKNAME, playerNickname)
        activity.startActivity(intent)
    }
}
