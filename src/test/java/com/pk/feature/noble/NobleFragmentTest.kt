package com.pk.feature.noble

import android.provider.Settings
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.HiltHost
import unnamed.NobleNavigator
import unnamed.awaitMain
import unnamed.plainUser
import unnamed.startBackend

/** The noble page shows the level this month's charge reaches, with its privileges, and the other levels' thresholds. */
@RunWith(RobolectricTestRunner::class)
class NobleFragmentTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.pause().stop().destroy()
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper()
        backend.stop()
    }

    private fun nodes(): List<SemanticsNode> {
        val fragment = controller.get().supportFragmentManager.findFragmentByTag("NobleFragment") ?: return emptyList()
        val view = (fragment.view as? ViewGroup)?.getChildAt(0) ?: return emptyList()
        // Robolectric draws no frame: the content is measured (and composed) here.
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        return (view as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun node(text: String) = nodes().firstOrNull { text in texts(it) }

    @Test
    fun thePageOpensAtTheLevelThisMonthsChargeReaches() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.currentUser = plainUser("n1")
        // 600 charged this month reaches Baron (500), not Earl (2000).
        backend.nobleStore.chargedThisMonth["n1"] = 600f
        val activity = controller.setup().get()
        NobleNavigator()(activity.supportFragmentManager, android.R.id.content, null)
        awaitMain { node("Your level this month") != null }
        assertEquals(listOf("Charge 500 in a month"), node("Charge 500 in a month")?.let(::texts))
        assertEquals(listOf("Entrance effect", "Owned"), node("Entrance effect")?.let(::texts))
        assertEquals(listOf("Noble seat", "Not included"), node("Noble seat")?.let(::texts))

        node("Earl")!!.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { node("Charge 2000 in a month") != null }
        assertNull(node("Your level this month"))
        assertEquals(listOf("Noble seat", "Included"), node("Noble seat")?.let(::texts))
    }
}
