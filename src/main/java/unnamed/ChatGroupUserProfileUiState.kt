package unnamed

import com.pk.data.repository.user.User
import com.pk.model.GuardianData

/**
 * Both user and guardianData may be null while loading.
 */
data class ChatGroupUserProfileUiState(
    val loading: Boolean,
    val user: User?,
    val guardianData: GuardianData?,
    val coverPhotos: List<Any?>,
    val isMuted: Boolean
)
