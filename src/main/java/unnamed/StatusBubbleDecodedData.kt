/*
 * Decoration item pairing a source URL with an optional local file, optional animation duration
 * and a text color.
 */
package unnamed

import java.io.File

data class StatusBubbleDecodedData(
    val id: String,
    override val sourceUrl: String,
    override val file: File?,
    val animateDurationMs: Long?,
    val textColor: Int
) : DecorationItem
