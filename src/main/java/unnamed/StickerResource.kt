package unnamed

/**
 * One sticker resource entry; effectType 3 is an MP4 effect.
 */
data class StickerResource(
    val id: Int,
    val effectType: Int?,
    val animationUrl: String?,
    val altAnimationUrl: String?,
    val effectUrl: String?,
)

/**
 * The sticker resources StickerResourceResolver looks keys up in.
 */
data class StickerResourceResolverState(
    val resources: List<StickerResource>?,
    val ninePatchUrl: String?,
)
