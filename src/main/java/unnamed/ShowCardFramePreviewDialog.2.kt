package unnamed

/**
 * UI action carrying a user id and a preview path string.
 */
data class ShowCardFramePreviewDialog(
    val userId: String,
    val previewPath: String,
) : UiAction
