package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.webkit.WebView
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The merged semantics nodes of [view]'s Compose views, after 50 ms of the main looper and a layout pass. */
fun semanticsNodes(view: View?): List<SemanticsNode> {
    Snapshot.sendApplyNotifications()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    return view?.let(::composeViews).orEmpty().flatMap {
        val root = it.getChildAt(0) as ViewRootForTest
        root.measureAndLayoutForTest()
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }
}

fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The first node of [view] whose texts meet [match], once one shows (up to ten seconds). */
fun awaitNode(view: () -> View?, match: (List<String>) -> Boolean): SemanticsNode {
    repeat(200) {
        semanticsNodes(view()).firstOrNull { match(it.texts()) }?.let { return it }
        Thread.sleep(50)
    }
    error("not shown: ${semanticsNodes(view()).map { it.texts() }}")
}

/** Taps [node] as a user would (nothing for a node that takes no tap). */
fun tap(node: SemanticsNode) {
    node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
}

/** Touches [root] at the centre of [node] as a finger does: a press, and a lift 50 ms later. */
fun touch(root: View, node: SemanticsNode) {
    val centre = node.boundsInWindow.center
    val time = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, centre.x, centre.y, 0))
    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, centre.x, centre.y, 0))
}

/** Taps the node of [view] tagged [tag] (its test tag), once one shows. */
fun tapTag(view: () -> View?, tag: String) {
    awaitMain { semanticsNodes(view()).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
    tap(semanticsNodes(view()).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag })
}

/** The root views of every window: an activity's, and those of its dialogs and sheets. */
fun windowRoots(): List<View> = WindowManagerGlobal.getInstance().let { windows -> windows.viewRootNames.map { windows.getRootView(it) } }

/** The merged semantics nodes of every window's Compose views. */
fun windowNodes(): List<SemanticsNode> = windowRoots().flatMap(::composeViews).flatMap {
    (it.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
}

/** Runs the main looper and lays every window out until [done] holds or about ten seconds pass. */
fun settleWindows(done: () -> Boolean) {
    repeat(200) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        windowRoots().flatMap(::composeViews).forEach { (it.getChildAt(0) as ViewRootForTest).measureAndLayoutForTest() }
        if (done()) return
        Thread.sleep(50)
    }
}

/** Every text that the windows' Compose views show, a node's texts one by one. */
fun windowTexts(): List<String> = windowNodes().flatMap { it.texts() }

/** Clicks the last node in the windows that shows [label] among its texts (it must take a click). */
fun clickInWindows(label: String) = windowNodes().last { label in it.texts() }.config[SemanticsActions.OnClick].action!!.invoke()

/** The first WebView in [view]'s tree, depth first. */
fun webView(view: View?): WebView? = when (view) {
    is WebView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
    else -> null
}
