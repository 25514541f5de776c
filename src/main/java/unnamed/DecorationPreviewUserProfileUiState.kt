package unnamed

import com.pk.data.repository.user.User

/**
 * Profile preview state; user may be null while cover photos are still listed.
 */
data class DecorationPreviewUserProfileUiState(
    val user: User?,
    val coverPhotos: List<Any?>
)
