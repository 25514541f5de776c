/*
 * Immutable voice room profile state in which the user and guardian data may be null, while cover
 * photos are always a list.
 */
package unnamed

import com.pk.model.GuardianData

data class VoiceRoomUserProfileState(
    val loading: Boolean,
    val roomId: String,
    val user: UserProfile2?,
    val guardianData: GuardianData?,
    val coverPhotos: List<DressupDetail>,
    val actionType: ProfileActionType,
    val isChatBlocked: Boolean,
)
