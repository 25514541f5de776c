/*
 * Two tests reach the wallet from MyProfileFragment in SplashActivity. The first taps the balances
 * and expects the wallet to show 120, 250 and 40. The second taps Withdraw for a user with a
 * seeded verification result and expects an alert carrying the overseas_terms_not_agree string and
 * no WithdrawFragment. nodes() idles the main looper and returns the merged semantics of a
 * fragment's Compose root; the list is empty for a null fragment or a missing view. texts()
 * flattens those nodes' Text values. The first test polls in bounded loops, while the second uses
 * awaitNode and tap.
 */
package com.pk.feature.my_profile.wallet

import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.pk.feature.my_profile.MyProfileFragment
import com.pk.feature.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.amy
import unnamed.closeCompose
import unnamed.startBackend
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.tap
import unnamed.UserAuthResultData
import com.pk.feature.my_profile.withdraw.WithdrawFragment
import com.pk.playone.R
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowAlertDialog

/** My Profile's balances open the wallet, which shows the signed-in user's balances from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class WalletFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(SplashActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Taking a nullable Fragment lets callers pass findFragmentByTag's result directly, even
     * before the wallet exists.
     */
    private fun nodes(fragment: Fragment?): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        val root = (fragment?.view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun texts(fragment: Fragment?) =
        nodes(fragment).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    @Test
    fun theBalancesOpenTheWalletWithTheStandInsBalances() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The gacha balance of 120 is shown on My Profile and is the text used to find the
        // tappable balances node.
        backend.gachaStore.balances["u1"] = 120
        // The doubles 250.0 and 40.0 must appear as the exact texts "250" and "40", so the screen
        // shows them without a zero fraction.
        backend.walletStore.purpleDiamonds["u1"] = 250.0
        backend.walletStore.goldDiamonds["u1"] = 40.0
        val activity = controller.setup().get()
        val profile = MyProfileFragment().apply { containerId = android.R.id.content }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, profile, "MyProfileFragment").commit()
        // Runs at most 100 tries, 50 ms apart. It waits for the profile's balance before the node
        // is searched.
        for (i in 1..100) {
            if ("120" in texts(profile)) break
            Thread.sleep(50)
        }
        // The first merged node containing "120" is taken as the balances entry. Merging lets a
        // clickable parent carry its children's texts and its own OnClick.
        val balances = nodes(profile).first { "120" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        balances.config[SemanticsActions.OnClick].action!!.invoke()

        // The lookup is repeated on every call because the wallet is added only after the click
        // and is null until then.
        fun wallet() = activity.supportFragmentManager.findFragmentByTag("WalletFragment")
        for (i in 1..100) {
            if ("250" in texts(wallet()) && "40" in texts(wallet())) break
            Thread.sleep(50)
        }
        val shown = texts(wallet())
        // 120 must appear in the wallet as well as on the profile.
        assertTrue(shown.toString(), "120" in shown && "250" in shown && "40" in shown)
    }

    /** Withdraw runs the wallet's check: a user who has not agreed to the overseas terms is told so and gets no withdraw screen. */
    @Test
    fun withdrawIsStoppedForTermsNotAgreed() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.gachaStore.balances["u1"] = 120
        // The verification result is seeded for amy before any screen loads, and the test expects
        // it to block Withdraw.
        backend.verificationStore.results[amy().id] = UserAuthResultData(1, false)
        val activity = controller.setup().get()
        val profile = MyProfileFragment().apply { containerId = android.R.id.content }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, profile, "MyProfileFragment").commit()
        tap(awaitNode({ profile.view }) { "120" in it })
        val wallet = { activity.supportFragmentManager.findFragmentByTag("WalletFragment")?.view }
        // Withdraw is matched as a node whose only text is "Withdraw", so nodes with extra text
        // are not tapped.
        tap(awaitNode(wallet) { it == listOf("Withdraw") })
        awaitMain { ShadowAlertDialog.getLatestAlertDialog() != null }
        // The dialog's message is compared with the app's own string resource rather than with
        // literal text.
        assertEquals(app.getString(R.string.overseas_terms_not_agree), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // Every fragment is checked by type, so a WithdrawFragment added under any tag would fail
        // the test.
        assertEquals(false, activity.supportFragmentManager.fragments.any { it is WithdrawFragment })
    }
}
