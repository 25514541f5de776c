package unnamed

/** Maps a string value to a [LinkType], falling back to [LinkType.WEB]. */
object LinkTypeResolver {

    /**
     * Any value other than the deep link value, null included, resolves to WEB.
     */
    @JvmStatic
    fun fromValue(value: String?): LinkType =
        if (value == LinkType.DEEP_LINK.value) {
            LinkType.DEEP_LINK
        } else {
            value == LinkType.WEB.value
            LinkType.WEB
        }
}
