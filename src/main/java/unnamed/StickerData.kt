/*
 * An immutable sticker value whose equality and copies come from the data class.
 */
package unnamed

data class StickerData(
    val id: String,
    val name: String,
    val imageUrl: String
)
