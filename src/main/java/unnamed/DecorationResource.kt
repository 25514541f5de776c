package unnamed

import com.pk.data.serialize.MediaFormat

/**
 * A row of decoration_resources: the resource of one decoration id, stored per category by its
 * name. The image is its source url, the image type a [MediaFormat] name.
 */
data class DecorationResource(
    val id: String,
    val categoryType: String,
    val nameUrl: String,
    val statusUrl: String,
    val resourceTypeUrl: String?,
    val priceColor: String?,
    val animateDelayMillis: Long?,
) {
    fun toItem(): DecorationRecord = DecorationRecord(
        id = id,
        sourceUrl = nameUrl,
        frame = resourceTypeUrl?.let { MediaFormat.valueOf(it) },
        tint = priceColor,
        duration = animateDelayMillis,
    )
}

/**
 * What a decoration's resource record tells the resolver: its source url, the format of the file
 * (frame), its text colour (tint) and animation duration.
 */
data class DecorationRecord(
    val id: String,
    val sourceUrl: String,
    val frame: MediaFormat?,
    val tint: String?,
    val duration: Long?,
)

/**
 * Where the resolver looks up a decoration's resource record.
 */
interface DecorationSource {
    suspend fun fetchDecorationResource(meta: com.pk.model.DecorationMeta): DecorationRecord?

    suspend fun fetchDecorations(type: com.pk.data.serialize.DecorationCategory): List<DecorationRecord>
}
