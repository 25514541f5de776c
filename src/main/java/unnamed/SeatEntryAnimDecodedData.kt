package unnamed

import java.io.File

/**
 * A seat entry animation; file is null when nothing is stored locally.
 */
data class SeatEntryAnimDecodedData(
    val id: String,
    val sourceUrl: String,
    val file: File?,
    val animateDurationMs: Long?,
) : DecorationItem2, DecorationItemWithBitmap {
    override fun sourceUrl(): String = sourceUrl
    override fun file(): File? = file
}
