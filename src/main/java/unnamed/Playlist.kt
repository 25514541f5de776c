/*
 * Serializable playlist with its songs, a visibility flag and two prices; copyWithVisibility
 * builds a copy that differs only in isVisible.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * 歌单数据类
 */
@Serializable
data class Playlist(
    val id: String,
    val name: String,
    val songs: List<Song>,
    val isVisible: Boolean,
    val hostPrice: Int,
    val performerPrice: Int,
) {
    companion object {
        /**
         * 复制歌单并替换可见性
         */
        @JvmStatic
        fun copyWithVisibility(src: Playlist, visible: Boolean): Playlist {
            // Every other field is taken from src as is, so the copy shares the same songs list.
            return Playlist(
                id = src.id,
                name = src.name,
                songs = src.songs,
                isVisible = visible,
                hostPrice = src.hostPrice,
                performerPrice = src.performerPrice
            )
        }
    }
}
