/*
 * Tears down the assigned player, clearing all three listeners before it stops and shuts down.
 */
package unnamed

import com.belraren.langplayer.ILangPlayer

class LangPlayerReleaser {
    /**
     * Must be assigned before release is called, or the access throws.
     */
    lateinit var langPlayer: ILangPlayer
    var listener: LangPlayerBuilder? = null

    fun release() {
        AppLogger.debug("release")
        langPlayer.setLangPlayerErrorListener(null)
        langPlayer.setLangPlaybackStateListener(null)
        langPlayer.setLangPlayerEventListener(null)
        langPlayer.stop()
        langPlayer.shutdown()
    }
}
