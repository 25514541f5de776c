/*
 * A profile theme's id with the decoration item's source URL and nullable file.
 */
package unnamed

import java.io.File

data class ProfileThemeDecodedData(
    val id: String,
    override val sourceUrl: String,
    override val file: File?,
) : DecorationItem
