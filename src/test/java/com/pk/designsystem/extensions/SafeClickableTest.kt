/*
 * Drives SafeClickableNode's click action through its semantics on Robolectric's clock. Clicks
 * within 500 ms of the last accepted click must be dropped.
 */
package com.pk.designsystem.extensions

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SafeClickableTest {
    @Test
    fun dropsClicksWithinTheDebounceInterval() {
        var clicks = 0
        val node = SafeClickableNode({ clicks++ }, true, 500L, null, null)
        val semantics = SemanticsConfiguration()
        // applySemantics is an extension on the semantics receiver declared in the node, hence the
        // with(node) scope.
        with(node) { semantics.applySemantics() }
        val click = semantics[SemanticsActions.OnClick].action!!

        click()
        ShadowSystemClock.advanceBy(Duration.ofMillis(499))
        click()
        assertEquals(1, clicks)

        // This click comes 500 ms after the first one and is accepted. So 499 ms is inside the
        // window, 500 ms is not, and the dropped click at 499 did not restart the window.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        click()
        assertEquals(2, clicks)
    }
}
