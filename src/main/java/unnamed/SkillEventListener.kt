package unnamed

import com.pk.model.SimpleSkillData

/**
 * What the all-skills screen does with a tapped skill (the fragment's injected listener, which its
 * Hilt base takes from the fragment component; no file in the tree). A skill tapped from the home
 * screen lists its players: it is handed to the main screen as the `OpenGamePlayersEvent` that
 * MainActivity opens the players list with, through the app's event channel, which the main view
 * model forwards.
 */
class SkillEventListener(private val events: EventChannelHolder) {
    fun onSkillClick(skill: SimpleSkillData) {
        events.eventChannel.trySend(OpenGamePlayersEvent(skill.id ?: 0, skill.name))
    }
}
