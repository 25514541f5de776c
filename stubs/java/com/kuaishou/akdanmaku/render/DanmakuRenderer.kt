// Stands in for com.kuaishou.akdanmaku.render.DanmakuRenderer (akdanmaku, not served here).
package com.kuaishou.akdanmaku.render

interface DanmakuRenderer
