/*
 * Defines a callback that reports a playback result with error details.
 */
package com.belraren.langplayer.widget

interface IMonitor {
    fun monitor(
        result: Boolean,
        playType: String?,
        what: Int,
        extra: Int,
        errorInfo: String?
    )
}
