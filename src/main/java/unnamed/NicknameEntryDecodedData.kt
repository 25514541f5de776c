package unnamed

import java.io.File

/**
 * A nickname entry animation with the colour of the nickname drawn on it.
 */
data class NicknameEntryDecodedData(
    val id: String,
    override val sourceUrl: String,
    override val file: File?,
    val tint: Int,
) : DecorationItem
