package unnamed

/**
 * Kind of a downloaded resource file; each kind has its own cache directory.
 */
enum class AssetType {
    IMAGE,
    ANIMATED_WEBP,
    MP4,
    NINE_PATCH,
}
