// Stands in for com.kuaishou.akdanmaku.data.DanmakuItemData (akdanmaku, not served here): one
// danmaku's content, its time on the player's timeline and how it is shown.
package com.kuaishou.akdanmaku.data

data class DanmakuItemData(
    val danmakuId: Long,
    val position: Long,
    val content: String,
    val mode: Int,
    val textSize: Int,
    val textColor: Int,
    val score: Int,
    val rank: Int = 0,
)
