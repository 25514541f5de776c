/*
 * Pairs a list of room songs with whether bag gifts are enabled; the list is compared element by
 * element through its equals, and both fields are hashed in the same order.
 */
package unnamed

public data class RoomPlaylists(public val playlists: List<RoomSongData>, public val isBagGiftEnabled: Boolean) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomPlaylists) return false
        val `this`: RoomPlaylists = this
        val other: RoomPlaylists = other
        if (!this.playlists.equals(other.playlists)) return false
        if (this.isBagGiftEnabled != other.isBagGiftEnabled) return false
        return true
    }

    public override fun hashCode(): Int {
        var result: Int = this.playlists.hashCode()
        // For an empty list (hash 1) and false (hash 1237) the result is 1 * 31 + 1237 = 1268.
        result = result * 31 + isBagGiftEnabled.hashCode()
        return result
    }

    public override fun toString(): String {
        return "RoomPlaylists(playlists=${playlists}, isBagGiftEnabled=${isBagGiftEnabled})"
    }
}
