package unnamed

import androidx.fragment.app.FragmentActivity
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy
import com.pk.feature.skill.steam.SteamSkillBottomSheetFragment
import javax.inject.Inject

/**
 * Opens the skill screens: the Steam skill sheet for a strategy (ordering a player's Steam games,
 * listing one's own), whose choice, or its closing with nothing chosen, goes to [listener]. Its
 * callers name the member `openSteamSkill`, `openSkill` and `launch`.
 */
class SkillNavigator @Inject constructor() {
    fun openSteamSkill(activity: FragmentActivity, strategy: SteamSkillStrategy, listener: SkillListListener?) {
        SteamSkillBottomSheetFragment.showSteamSkillSheet(activity, strategy, listener)
    }
}
