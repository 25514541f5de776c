/*
 * Preview dialog data pairing a user id with a preview path.
 */
package unnamed

data class ShowCardFramePreviewDialog(
    val userId: String,
    val previewPath: String,
): PreviewDialogData
