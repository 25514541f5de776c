package unnamed

import com.pk.model.GuardianData

/**
 * Both user and guardianData may be null while loading. The user is the profile as
 * PlayerProfileApi answers it (NetworkUserMe): no call of the tree reads a `User` by id.
 */
data class ChatGroupUserProfileUiState(
    val loading: Boolean,
    val user: NetworkUserMe?,
    val guardianData: GuardianData?,
    val coverPhotos: List<Any?>,
    val isMuted: Boolean,
    /** Whether the viewer follows the member (the card's Follow; the profile answer carries no follow state). */
    val isFollowing: Boolean = false,
)
