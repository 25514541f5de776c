/*
 * Holds the signed-in user and cover photos for a decoration preview.
 */
package unnamed


data class DecorationPreviewUserProfileUiState(
    val user: UserMe?,
    val coverPhotos: List<Any?>
)
