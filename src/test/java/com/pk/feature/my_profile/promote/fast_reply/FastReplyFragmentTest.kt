/*
 * Opens FastReplyFragment directly in SplashActivity, seeds u1's fast-reply status with a deposit
 * of 300, and checks that Return deposit clears hasDeposit on the backend. The local node() idles
 * the main looper, then searches the fragment's Compose root for a merged node whose text equals
 * the argument exactly. It returns null until the view exists. Both waits are loops of at most 100
 * tries, 50 ms apart (about 5 seconds), that break early. A timeout shows up only through the
 * final assertion.
 */
package com.pk.feature.my_profile.promote.fast_reply

import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pk.feature.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkFastReplyStatus as Status
import unnamed.amy
import unnamed.closeCompose
import unnamed.startBackend

/** The fast-reply screen as the promotion tools open it: the deposit from the stand-in, and Return deposit returns it. */
@RunWith(RobolectricTestRunner::class)
class FastReplyFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(SplashActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun theDepositShownIsReturnedFromTheScreen() {
        val app = RuntimeEnvironment.getApplication()
        // A device has an Android id (the app sends it as its device id); Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The 300 here is the value awaited below as the exact text "Deposit: 300".
        backend.fastReplyStore.statuses["u1"] = Status(true, true, 300)
        val activity = controller.setup().get()
        val fragment = FastReplyFragment()
        // Unlike commitNow, commit() is asynchronous. node() idles the main looper before each
        // search, and that runs the pending transaction.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "FastReplyFragment").commit()
        fun node(text: String): SemanticsNode? {
            shadowOf(Looper.getMainLooper()).idle()
            val root = (fragment.view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest ?: return null
            return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        }
        // The status comes from the stand-in on OkHttp's threads: wait for it.
        for (i in 1..100) {
            // Before clicking, the test requires both the deposit text and a Return deposit node
            // without the Disabled property.
            if (node("Deposit: 300") != null && node("Return deposit")?.config?.getOrNull(SemanticsProperties.Disabled) == null) break
            Thread.sleep(50)
        }
        node("Return deposit")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The main looper is also idled inside this loop, so main-thread work queued after the
        // click can run between checks.
        for (i in 1..100) {
            if (backend.fastReplyStore.statuses["u1"]!!.hasDeposit == false) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // If all 100 tries pass without a change, this is the assertion that fails.
        assertEquals(false, backend.fastReplyStore.statuses["u1"]!!.hasDeposit)
    }
}
