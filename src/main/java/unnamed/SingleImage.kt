/*
 * PostImageLayout for one image: its URL plus float width and height.
 */
package unnamed

data class SingleImage(
    val imageUrl: String,
    val width: Float,
    val height: Float,
) : PostImageLayout
