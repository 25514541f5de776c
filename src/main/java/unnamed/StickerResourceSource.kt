package unnamed

/**
 * Maps a sticker resource key to the format and the url it is loaded with; the mapper that
 * FileCacheLoader and ServiceFactory4 (as `RequestMapper`) take.
 */
interface StickerResourceSource {
    fun resolveFormat(key: ResourceKey): AssetType?

    fun resolveName(key: ResourceKey): String
}
