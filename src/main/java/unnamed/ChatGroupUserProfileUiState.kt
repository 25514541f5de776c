package unnamed

import com.pk.model.GuardianData

/**
 * Both user and guardianData may be null while loading.
 */
data class ChatGroupUserProfileUiState(
    val loading: Boolean,
    val user: UserProfile2?,
    val guardianData: GuardianData?,
    val coverPhotos: List<Any?>,
    val isMuted: Boolean
)
