// Stands in for com.kuaishou.akdanmaku.ui.DanmakuPlayer (akdanmaku, not served here): keeps the
// player's timeline and the danmaku sent to it. There is no akdanmaku engine here to draw them.
package com.kuaishou.akdanmaku.ui

import android.os.SystemClock
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.render.DanmakuRenderer

class DanmakuPlayer(val renderer: DanmakuRenderer) {
    private val startTimeMs = SystemClock.uptimeMillis()
    private val items = mutableListOf<DanmakuItem>()

    fun getCurrentTimeMs(): Long = SystemClock.uptimeMillis() - startTimeMs

    fun send(item: DanmakuItem) {
        items.add(item)
    }
}
