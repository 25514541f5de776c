// Stands in for com.kuaishou.akdanmaku.data.DanmakuItem (akdanmaku, not served here): a danmaku
// bound to the player that shows it.
package com.kuaishou.akdanmaku.data

import com.kuaishou.akdanmaku.ui.DanmakuPlayer

class DanmakuItem(val data: DanmakuItemData, val player: DanmakuPlayer?)
