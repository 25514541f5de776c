package com.pk.feature.charge.charge_prompt

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.preference.PreferenceManager
import com.android.billingclient.api.Purchase
import com.pk.data.network.response.NetworkLevelData
import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.playone.R
import com.pk.playone.ui.main.MainActivity
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import com.pk.feature.charge.ChargeActivity
import unnamed.ChargeNavigator
import unnamed.ChargePromptType
import unnamed.NetworkSkillStatusData
import unnamed.PlayerProfileNavigator
import unnamed.amy
import unnamed.clickInWindows
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.windowTexts

/** A free-trial order the server refuses as used up opens the charge prompt; the prompt's purchase stays unpaid (billing answers unpaid). */
@RunWith(RobolectricTestRunner::class)
class ChargePromptTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private var prompt: ActivityController<ChargePromptActivity>? = null

    @After
    fun close() {
        prompt?.closeCompose()
        // The chat limit's test opens the prompt without the main screen.
        if (controller.get().lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) controller.closeCompose()
        // Play billing's connection retries wait on the main looper: let their delays pass too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        backend.stop()
    }

    @Test
    fun aRefusedFreeTrialOpensThePromptWhosePurchaseStaysUnpaid() {
        // The trial banner bobs forever: pause the Choreographer, as the skill-page tests do.
        ShadowChoreographer.setPaused(true)
        backend.seenUsers["p1"] = plainUser("bob", "p1", nickname = "Bob")
        backend.orderSkillStore.playerSkills["p1"] = CopyOnWriteArrayList(listOf(NetworkSkillStatusData(
            11, "", "", 30, "", true, 2, null, NetworkLevelData(1, "Gold", ""), NetworkSimpleSkillData(id = 9, name = "Dota 2", unit = "round"),
        )))
        backend.currentUser = amy()
        backend.gachaStore.balances["u1"] = 500
        backend.products.addProduct("diamond_60", "60 diamonds", 60)
        backend.products.addProduct("diamond_300", "300 diamonds", 300)
        val context = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("user.auth_data", """{"user_id":"u1","user_token":"${backend.issueToken("u1")}","refresh_token":"r1","first_login":0}""").commit()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "charge-prompt-test")
        controller.setup()
        ShadowLooper.idleMainLooper()
        PlayerProfileNavigator().open(controller.get().supportFragmentManager, R.id.overlayFragmentContainer, "p1")
        settleWindows { "Dota 2" in windowTexts() }
        clickInWindows("Dota 2")
        settleWindows { "Order now" in windowTexts() }
        clickInWindows("Order now")
        settleWindows { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settleWindows { "Confirm order" in windowTexts() }
        // Meanwhile the trial was used elsewhere: the stand-in refuses the free order.
        backend.currentUser = amy().copy(freeTrialUsed = true)
        clickInWindows("Order")
        settleWindows { shadowOf(controller.get()).peekNextStartedActivity() != null }
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(ChargePromptActivity::class.java.name, intent.component?.className)
        assertEquals(ChargePromptType.NormalOrderFreeTrialLimit, intent.getSerializableExtra(ChargePromptActivity.KEY_CHARGE_PROMPT_TYPE))
        assertEquals("Dota 2", intent.getStringExtra(ChargePromptActivity.KEY_PLAYER_NICKNAME))
        assertTrue(backend.orders.isEmpty())

        // The prompt shows the player, why, and the balance; the offer is the cheapest product.
        val activity = Robolectric.buildActivity(ChargePromptActivity::class.java, intent).also { prompt = it }.setup().get()
        settleWindows { "Balance: 500" in windowTexts() && activity.viewModel.uiState.value.offer != null }
        assertTrue(windowTexts().containsAll(listOf("Dota 2", context.getString(R.string.charge_prompt_free_trial_limit), "Buy")))
        assertEquals("diamond_60", activity.viewModel.uiState.value.offer?.productIdToUnlock)

        // A purchase handed back is checked with the server, refused, and nothing is credited; the prompt stays.
        activity.onPurchaseReceived(
            Purchase("""{"orderId":"GPA.2","productId":"diamond_60","purchaseToken":"tok-2","purchaseState":1,"acknowledged":true}""", "sig"),
        )
        settleWindows { backend.commerce.purchaseChecks.isNotEmpty() && !activity.viewModel.uiState.value.isLoading }
        assertEquals("tok-2", backend.commerce.purchaseChecks.first())
        assertEquals(500, backend.gachaStore.balances["u1"])
        assertFalse(activity.isFinishing)
    }

    /** The chat limit's prompt, opened as the chat room opens it: Top up opens the charge page over it, Not now closes it. */
    @Test
    fun theChatLimitPromptsTopUpOpensTheChargePageAndNotNowClosesIt() {
        backend.currentUser = amy()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChargeNavigator().openCharge(host, ChargePromptType.ChatRoomMsgLimit, "", "Bob")
        val activity = Robolectric.buildActivity(ChargePromptActivity::class.java, shadowOf(host).nextStartedActivity).also { prompt = it }.setup().get()
        // The name and the offer's buttons may show after Top up: the prompt is acted on once all are in.
        settleWindows { windowTexts().containsAll(listOf("Top up", "Bob", "Buy", "Not now")) }
        assertTrue(windowTexts().containsAll(listOf("Bob", "Buy", "Not now")))

        clickInWindows("Top up")
        val charge = shadowOf(activity).nextStartedActivity
        assertEquals(ChargeActivity::class.java.name, charge?.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, charge.flags)
        assertFalse(activity.isFinishing)

        clickInWindows("Not now")
        assertTrue(activity.isFinishing)
    }
}
