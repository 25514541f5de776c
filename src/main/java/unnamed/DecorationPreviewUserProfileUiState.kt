package unnamed

/**
 * Profile preview state; user may be null while cover photos are still listed.
 */
data class DecorationPreviewUserProfileUiState(
    val user: UserProfile2?,
    val coverPhotos: List<Any?>
)
