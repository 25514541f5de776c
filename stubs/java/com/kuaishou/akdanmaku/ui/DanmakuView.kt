// Stands in for com.kuaishou.akdanmaku.ui.DanmakuView (akdanmaku, not served here): the view that
// layouts place for danmaku.
package com.kuaishou.akdanmaku.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

class DanmakuView(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
