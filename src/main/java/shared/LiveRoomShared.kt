package shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import com.kuaishou.akdanmaku.ui.DanmakuPlayer

/** Keeps the screen on while this is in the composition. */
@Composable
fun KeepScreenOn() {
    val view = LocalView.current
    DisposableEffect(view) {
        view.keepScreenOn = true
        onDispose { view.keepScreenOn = false }
    }
}

/** The danmaku view that [player] shows its danmaku on. [onReady] is called with the view. */
@Composable
fun DanmakuView(player: DanmakuPlayer, modifier: Modifier, onReady: ((com.kuaishou.akdanmaku.ui.DanmakuView) -> Unit)?) {
    AndroidView(
        factory = { context -> com.kuaishou.akdanmaku.ui.DanmakuView(context).also { onReady?.invoke(it) } },
        modifier = modifier,
    )
}
