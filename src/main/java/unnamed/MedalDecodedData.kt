/*
 * Holds a medal's id with its source URL and optional file, as a DecorationItem.
 */
package unnamed

import java.io.File

data class MedalDecodedData(
    val id: String,
    override val sourceUrl: String,
    override val file: File?,
) : DecorationItem
