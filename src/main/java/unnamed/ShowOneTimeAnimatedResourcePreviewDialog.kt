package unnamed

import com.pk.model.DecorationMeta

/**
 * Preview dialog event that wraps a single DecorationMeta value.
 */
data class ShowOneTimeAnimatedResourcePreviewDialog(
    val metaData: DecorationMeta,
) : PreviewDialogEvent
