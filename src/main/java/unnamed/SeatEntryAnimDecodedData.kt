/*
 * A DecorationItem pairing an id and source URL with an optional file and an optional duration.
 */
package unnamed

import java.io.File

data class SeatEntryAnimDecodedData(
    val id: String,
    override val sourceUrl: String,
    override val file: File?,
    val animateDurationMs: Long?,
) : DecorationItem {
}
