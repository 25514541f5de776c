/*
 * Callback from a skill fragment that navigates based on the value it receives. It reads the
 * fragment's container id, skill data, strategy and navigator at call time, not at construction.
 */
package unnamed

import com.pk.feature.players.PlayersFragment
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy
import com.pk.feature.skill.steam.SteamSkillFragment
import kotlin.Unit

/**
 * type 0 takes one SteamGame to open a player list; any other type takes a list and opens
 * ordering for its first item.
 */
class SteamSkillCallback(val fragment: SteamSkillFragment, val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(type) {
            0 -> {
                // The value is cast unchecked; the game's id and name choose and title the player
                // list.
                val data = value as SteamGame
                val activity = fragment.requireActivity()
                PlayersFragment.showAllPlayersFragment(fragment.containerId, data.id, activity, data.name)
            }
            else -> {
                val list = value as List<*>
                // Nothing happens if userSkillData is null or the list is empty.
                fragment.userSkillData?.let { it1 ->
                    val item = list.firstOrNull() as SteamGame?
                    if(item != null) {
                        val factory = fragment.orderNavigator
                        val manager = fragment.requireActivity().supportFragmentManager
                        // The player id comes only from an Order strategy; any other strategy
                        // gives an empty string.
                        val playerId = (fragment.steamSkillStrategy as? SteamSkillStrategy.Order)?.playerId ?: ""
                        // The first game's id is passed to the order screen along with the skill
                        // data and player id.
                        OrderNavigator.openOrderDefault(factory, manager, fragment.containerId, it1, playerId, false, 0L, 0, false, item.id, 480)
                    }
                }

            }
        }
    }
}
