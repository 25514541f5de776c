/*
 * VoiceRoomAction that requests a move to room roomId; inviteId may be null.
 */
package unnamed

public data class NavigateToVoiceRoom public constructor(public val roomId: String, public val inviteId: String?) : VoiceRoomAction
