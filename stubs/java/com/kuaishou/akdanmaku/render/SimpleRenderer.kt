// Stands in for com.kuaishou.akdanmaku.render.SimpleRenderer (akdanmaku, not served here).
package com.kuaishou.akdanmaku.render

class SimpleRenderer : DanmakuRenderer
