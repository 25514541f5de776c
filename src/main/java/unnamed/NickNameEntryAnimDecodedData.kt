/*
 * Bundles a decoration's id, source URL, optional file and text color value.
 */
package unnamed

import java.io.File

data class NickNameEntryAnimDecodedData(
    val id: String,
    override val sourceUrl: String,
    override val file: File?,
    val textColor: Int
) : DecorationResDecodedData, DecorationItemWithBitmap
