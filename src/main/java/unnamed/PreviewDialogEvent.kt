package unnamed

/** The kind that ShowOneTimeAnimatedResourcePreviewDialog belongs to. */
sealed interface PreviewDialogEvent
