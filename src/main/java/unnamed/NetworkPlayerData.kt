/*
 * Serializable holder for a player's user, skill, tag, labels and voice-room data.
 */
package unnamed

@Serializable2
data class NetworkPlayerData(
    val user: NetworkPlayerUser?,
    val skill: NetworkPlayerSkill?,
    val tag: String?,
    val labels: NetworkPlayerSkillLabel?,
    val voiceRoomInfo: NetworkVoiceRoomInfo?
)
