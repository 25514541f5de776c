package unnamed

/**
 * Kind of a downloaded resource file; each kind has its own cache directory.
 */
enum class AssetType(
    /** The extension of its cached files (none for images); this build's choice, the tree shows none. */
    val type: String,
) {
    IMAGE(""),
    ANIMATED_WEBP("webp"),
    MP4("mp4"),
    NINE_PATCH("9.png"),
}
