/*
 * Shows the floating window's content view only once its host activity is resumed and that
 * activity's decor view is attached. It gives up after a 3000 millisecond timeout. A window
 * already on screen is updated instead of added again. For a new one, a Compose host view gets its
 * own recomposer, run in the window lifecycle's scope, before the content is added through the
 * window manager.
 */
package unnamed

import com.pk.playone.R
import androidx.compose.runtime.Recomposer

/**
 * This polls without end and can only return true, so the caller must bound it with a timeout.
 */
internal suspend fun FloatingWindow.waitUntilAttached(): Boolean {
    while (true) {
        if (activity.lifecycleRegistry.state.isAtLeast(LifecycleState.RESUMED)) {
            if (activity.window?.decorView?.isAttachedToWindow == true) {
                return true
            }
        }
        val interval = CoroutineContextHolder.toDuration(500L, TimeSourceHolder.MILLISECONDS)
        DelayHelper.delay(interval)
    }
}

internal suspend fun FloatingWindow.showFloatingWindow() {
    // If there is no child to show, the call logs and returns.
    if (contentView.childCount == 0) return AppLogger.debug("content view cannot be empty")

    val timeout = CoroutineContextHolder.toDuration(3000L, TimeSourceHolder.MILLISECONDS)
    // A timeout gives null, which is treated the same as not ready.
    if (TimeoutHelper.withTimeoutOrNull(timeout) { waitUntilAttached() } != true) {
        AppLogger.debug("floating window is not ready to attach")
        return
    }

    if (isShowing) {
        AppLogger.debug("already showing, call update and return")
        update()
    } else {
        val content = contentView
        // A Compose view hosted in its own window needs a recomposer of its own
        val composeView = SequenceUtils.firstOrNull(ViewChildren(content)) as? ComposeHostView
        if (composeView != null) {
            val coroutineContext = CoroutineContextHolder.uiContext()
            val recomposer = Recomposer(coroutineContext)

            // This tag is the key Compose reads for a parent composition context, so the view
            // composes with this recomposer.
            composeView.setTag(R.id.androidx_compose_ui_view_composition_context, recomposer)

            CoroutineLauncher.launchScope(
                LifecycleScopes.coroutineScope(lifecycle()),
                CoroutineContextHolder.uiContext()
            ) {
                // The call suspends until its scope is cancelled, so recomposition lasts as long
                // as the window's lifecycle.
                recomposer.runRecomposeAndApplyChanges()
            }
        }

        // A view that still has a parent cannot be added again, so it is detached first.
        if (content.parent != null) {
            windowManager.removeViewImmediate(content)
        }

        windowManager.addView(content, layoutParams)
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START)
        isShowing = true
    }
}
