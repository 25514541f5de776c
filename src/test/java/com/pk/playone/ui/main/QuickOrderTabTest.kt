package com.pk.playone.ui.main

import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pk.data.network.request.BidDispatchTextOrderRequest
import com.pk.data.network.response.CategoryData
import com.pk.data.network.response.DispatchOrderRequest
import com.pk.data.network.response.NetworkLevelData
import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.playone.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.DispatchOrderApi
import unnamed.NetworkSkillStatusData
import com.pk.feature.order.OrderFragment
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.awaitMain
import unnamed.backendRetrofit
import unnamed.clickInWindows
import unnamed.closeCompose
import unnamed.settleWindows
import unnamed.windowNodes
import unnamed.windowTexts
import androidx.compose.ui.text.AnnotatedString
import unnamed.plainUser
import unnamed.composeView
import unnamed.startBackend
import unnamed.endStart
import unnamed.createManifestProviders
import unnamed.ResultCallAdapterFactory
import android.preference.PreferenceManager
import com.pk.data.network.response.AuthData
import com.pk.playone.App
import unnamed.AppComponent
import unnamed.AuthStateHolder
import unnamed.ChatMessageSocket
import unnamed.SignedInState
import unnamed.SocketState
import unnamed.ChatMessageViewModel
import unnamed.QuickOrderViewModel
import unnamed.OnlineBossOrder
import unnamed.RoomStateKey
import unnamed.Stopped
import unnamed.texts
import androidx.lifecycle.ViewModelProvider
import com.pk.data.serialize.BiddingType
import com.pk.data.serialize.DispatchStatus
import java.io.File
import java.util.concurrent.TimeUnit
import unnamed.silentWav

/**
 * The Quick order tab shows the boss's own dispatched order and the other bosses' ones that the
 * stand-in holds; a tapped play-order push opens the same screen as QuickOrderFragment, which back closes.
 */
@RunWith(RobolectricTestRunner::class)
class QuickOrderTabTest {
    private val backend = startBackend()
    private var controller = Robolectric.buildActivity(MainActivity::class.java)

    private var socket: ChatMessageSocket? = null

    @After
    fun close() {
        socket?.let {
            // What the start runs ends with the test; the saved sign-in goes with it.
            endStart()
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit()
        }
        controller.closeCompose()
        backend.stop()
    }

    private fun texts(root: ComposeView): List<String> =
        (root.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    /** Starts the main screen for the stand-in's current user, their profile cached as a sign-in leaves it, and presses the Quick order tab. */
    private fun openTab(): ComposeView {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "quick-order-test")
        val users = ((app as App).generatedComponent() as AppComponent).userRepositoryProvider.get() as unnamed.UserRepository
        runBlocking { users.service.fetchProfile() }
        val activity = controller.setup().get()
        ShadowLooper.idleMainLooper()
        val root = composeView(activity.window.decorView)!!
        click(root) { it == listOf("Quick order") }
        return root
    }

    private fun click(root: ComposeView, texts: (List<String>) -> Boolean) =
        (root.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .single { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && texts(node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }) }
            .config[SemanticsActions.OnClick].action!!.invoke()

    private fun awaitShown(root: ComposeView, text: String) =
        awaitMain { Snapshot.sendApplyNotifications(); (root.getChildAt(0) as ViewRootForTest).measureAndLayoutForTest(); text in texts(root) }

    @Test
    fun theQuickOrderTabShowsTheDispatchedOrders() {
        val api = ResultCallAdapterFactory.create(backendRetrofit(), DispatchOrderApi::class.java)
        runBlocking {
            backend.currentUser = plainUser("other", id = "u2")
            api.createDispatchOrder(DispatchOrderRequest(8, 1, "duo tonight", 0, listOf(1), 30, false))
            backend.currentUser = plainUser("boss", id = "u1")
            api.createDispatchOrder(DispatchOrderRequest(7, 2, "ranked", 0, listOf(3), 50, false))
        }
        val root = openTab()
        // The list's items are composed when it is measured: the test lays the view out itself.
        awaitShown(root, "duo tonight")

        val shown = texts(root)
        assertTrue(shown.toString(), listOf("skill 7", "ranked", "Available dispatch", "skill 8", "duo tonight").all { it in shown })
    }

    @Test
    fun aPlayOrderPushOpensTheQuickOrderScreenThatBackCloses() {
        runBlocking {
            backend.currentUser = plainUser("other", id = "u2")
            ResultCallAdapterFactory.create(backendRetrofit(), DispatchOrderApi::class.java)
                .createDispatchOrder(DispatchOrderRequest(8, 1, "duo tonight", 0, listOf(1), 30, false))
            backend.currentUser = plainUser("boss", id = "u1")
        }
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "quick-order-test")
        val push = Intent(app, MainActivity::class.java).putExtra("notify_director_data", "playorder")
        controller = Robolectric.buildActivity(MainActivity::class.java, push)
        val activity = controller.setup().get()
        awaitMain { activity.supportFragmentManager.findFragmentByTag("QuickOrderFragment") != null }
        val fragment = activity.supportFragmentManager.findFragmentByTag("QuickOrderFragment")!!
        val root = fragment.requireView() as ComposeView
        awaitShown(root, "duo tonight")
        assertTrue(texts(root).toString(), "Available dispatch" in texts(root))

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("QuickOrderFragment"))
    }

    @Test
    fun aTapOnTheBossOrderListsThePlayersWhoBidOnItAndAPickedOneIsOrdered() {
        val api = ResultCallAdapterFactory.create(backendRetrofit(), DispatchOrderApi::class.java)
        val order = runBlocking {
            backend.currentUser = plainUser("boss", id = "u1")
            api.createDispatchOrder(DispatchOrderRequest(7, 2, "ranked", 0, listOf(3), 50, false)).data
        }
        runBlocking {
            backend.currentUser = plainUser("carry", id = "u2", nickname = "Carry")
            api.submitCompanionTextBid(BidDispatchTextOrderRequest(order.dispatchId, "I can carry"))
            backend.orderSkillStore.playerSkills["u2"] = CopyOnWriteArrayList(listOf(NetworkSkillStatusData(
                11, "", "", 30, "", false, 2, null, NetworkLevelData(3, "Gold", ""), NetworkSimpleSkillData(id = 7, name = "skill 7", unit = "round"),
            )))
            backend.gachaStore.balances["u1"] = 500
            backend.currentUser = plainUser("boss", id = "u1")
        }
        val root = openTab()
        awaitShown(root, "ranked")

        click(root) { "ranked" in it }
        awaitShown(root, "I can carry")
        assertTrue(texts(root).toString(), listOf("Pick a player you like", "Carry").all { it in texts(root) })

        // The boss picks Carry: the order screen opens for Carry's skill 7 as this dispatch, and the order is placed.
        click(root) { "Carry" in it }
        settleWindows { "Confirm order" in windowTexts() }
        val orderScreen = controller.get().supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
        assertEquals(order.dispatchId to 2, orderScreen.dispatchId to orderScreen.orderQuantity)
        clickInWindows("Order")
        settleWindows { backend.orders.isNotEmpty() }
        assertEquals(listOf("u2", 60f), backend.orders.values.single().let { listOf(it.playerUserId, it.consume) })
        // The order names its dispatch, which a player is now selected for.
        assertEquals(DispatchStatus.SELECTED, backend.commerce.orders.getValue(order.dispatchId).dispatchStatus)
    }

    /** A dispatch whose boss picked a player is no longer offered for bids: the tab lists it under Dispatch history. */
    @Test
    fun aDispatchWithAPickedPlayerShowsInTheDispatchHistory() {
        val api = ResultCallAdapterFactory.create(backendRetrofit(), DispatchOrderApi::class.java)
        runBlocking {
            backend.currentUser = plainUser("boss", id = "u2")
            val picked = api.createDispatchOrder(DispatchOrderRequest(7, 2, "ranked", 0, listOf(3), 50, false)).data
            backend.commerce.orders[picked.dispatchId] = picked.copy(dispatchStatus = DispatchStatus.SELECTED)
            backend.currentUser = plainUser("other", id = "u3")
            api.createDispatchOrder(DispatchOrderRequest(8, 1, "duo tonight", 0, listOf(1), 30, false))
            backend.currentUser = plainUser("carry", id = "u1")
        }
        openTab()
        settleWindows { "Dispatch history" in windowTexts() && "duo tonight" in windowTexts() }
        assertTrue(windowTexts().toString(), windowTexts().any { it.startsWith("skill 7 × 2") } && "ranked" !in windowTexts())
    }

    /** The boss's empty entry opens the publish sheet; the chosen skill, gender, price and count are published and the tab shows the order. */
    @Test
    fun aBossPublishesAQuickOrderFromTheTab() {
        backend.currentUser = plainUser("boss", id = "u1")
        backend.skillCatalog.categories.add(CategoryData(1, "Games", listOf(NetworkSimpleSkillData(
            id = 9, name = "Dota 2", unit = "round", levels = listOf(NetworkLevelData(1, "Gold", "")), dispatchPrices = listOf(40),
        ))))
        val app = RuntimeEnvironment.getApplication()
        openTab()
        val empty = app.getString(R.string.quick_order_empty) + " " + app.getString(R.string.quick_order_publish_hint)
        settleWindows { empty in windowTexts() }
        clickInWindows(empty)
        settleWindows { "Dota 2" in windowTexts() }
        clickInWindows("Dota 2")
        settleWindows { "40 diamonds" in windowTexts() }
        listOf("All", "40 diamonds", "+").forEach { clickInWindows(it); settleWindows { true } }
        clickInWindows("Publish")
        settleWindows { backend.commerce.orders.isNotEmpty() && "Publish" !in windowTexts() }
        val order = backend.commerce.orders.values.single()
        assertEquals(listOf("u1", 9, 2, 40), listOf(order.bossUserId, order.skillId, order.quantity, order.price))
        // The tab is read again: the boss's order is out.
        settleWindows { "skill 9" in windowTexts() }
        assertTrue(windowTexts().toString(), "skill 9" in windowTexts())
        // A player's tab lists it among the available dispatches.
        controller.closeCompose()
        backend.currentUser = plainUser("carry", id = "u3")
        controller = Robolectric.buildActivity(MainActivity::class.java)
        openTab()
        settleWindows { "skill 9" in windowTexts() }
        val shown = windowTexts()
        assertTrue(shown.toString(), shown.indexOf("Available dispatch") in 0 until shown.indexOf("skill 9"))
    }

    /** A player taps another boss's dispatched order and bids on it with a text; the stand-in holds the bid. */
    @Test
    fun aPlayerBidsOnAnotherBossesOrderFromTheTab() {
        val order = runBlocking {
            backend.currentUser = plainUser("other", id = "u2")
            ResultCallAdapterFactory.create(backendRetrofit(), DispatchOrderApi::class.java).createDispatchOrder(DispatchOrderRequest(8, 1, "duo tonight", 0, listOf(1), 30, false)).data
        }
        backend.currentUser = plainUser("carry", id = "u1")
        openTab()
        settleWindows { "duo tonight" in windowTexts() }
        clickInWindows("duo tonight")
        settleWindows { "Send bid" in windowTexts() }
        windowNodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("I can carry"))
        settleWindows { "I can carry" in windowTexts() }
        clickInWindows("Send bid")
        settleWindows { backend.commerce.bids[order.dispatchId].orEmpty().isNotEmpty() && "Send bid" !in windowTexts() }
        assertEquals(listOf("u1" to "I can carry"), backend.commerce.bids[order.dispatchId].orEmpty().map { it.playerUserId to it.description })
    }

    /**
     * A player switches the bid page from text to voice (it asks, and the written text is
     * cleared), records a voice bid on another boss's order (the record dialog, then Send voice
     * bid): it is uploaded to the bid form and the stand-in holds it as a voice bid; the boss's
     * bidders list shows it, a tap plays it, and played to its end it shows Play again.
     */
    @Test
    fun aPlayersVoiceBidReachesTheBossesBidListAndPlays() {
        val order = runBlocking {
            backend.currentUser = plainUser("boss", id = "u2")
            ResultCallAdapterFactory.create(backendRetrofit(), DispatchOrderApi::class.java).createDispatchOrder(DispatchOrderRequest(8, 1, "duo tonight", 0, listOf(1), 30, false)).data
        }
        backend.currentUser = plainUser("carry", id = "u1", nickname = "Carry")
        openTab()
        val tab = ViewModelProvider(controller.get())[QuickOrderViewModel::class.java]
        settleWindows { "duo tonight" in windowTexts() }
        clickInWindows("duo tonight")
        settleWindows { "Send bid" in windowTexts() }
        windowNodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("I can carry"))
        clickInWindows("Switch to voice")
        settleWindows { "Your written bid will be cleared." in windowTexts() }
        clickInWindows("Confirm")
        settleWindows { "Record voice" in windowTexts() && "Switch to text" in windowTexts() }
        clickInWindows("Record voice")
        settleWindows { "Done" in windowTexts() }
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        clickInWindows("Done")
        val bid = { controller.get().viewModelStore["bid-${order.dispatchId}"] as ChatMessageViewModel }
        settleWindows { bid().voice.value != null && windowTexts().any { it.startsWith("Send voice bid") } }
        assertEquals("", bid().uiState.value)
        // The shadow recorder writes no audio: a short clip stands in for it.
        val recorded = bid().voice.value!!
        File(recorded.filePath).writeBytes(silentWav(millis = 3000))
        windowNodes().last { node -> node.texts().any { it.startsWith("Send voice bid") } }.config[SemanticsActions.OnClick].action!!.invoke()
        // The bid taken reads the player's tab again (the repository's change signal, sent before the
        // page closes). That reading ends before the stand-in answers as the boss: landing after the
        // boss's, it would replace the tab's entries and drop the bidders shown.
        settleWindows { backend.commerce.bids[order.dispatchId].orEmpty().isNotEmpty() && "Record voice" !in windowTexts() && !tab.state.value.isLoading }
        val held = backend.commerce.bids[order.dispatchId].orEmpty().single()
        assertEquals(listOf("u1", BiddingType.Voice, recorded.voiceLength), listOf(held.playerUserId, held.biddingType, held.voiceLength))
        assertEquals(silentWav(millis = 3000).size, backend.uploads[held.voice.substringAfter("/storage/")]?.size)

        // The boss opens the bidders of their order and plays the voice bid.
        backend.currentUser = plainUser("boss", id = "u2")
        tab.refresh()
        settleWindows { tab.state.value.selected is OnlineBossOrder && "Cancel order" in windowTexts() }
        windowNodes().first { "duo tonight" in it.texts() }.config[SemanticsActions.OnClick].action!!.invoke()
        val play = "Play voice ${recorded.voiceLength}″"
        settleWindows { play in windowTexts() }
        // The silent clip can play to its end within one turn of the main looper, before a frame
        // shows Stop voice: the player's events are followed from the tap on, and the playing state
        // the tap sets is read at once.
        val played = CopyOnWriteArrayList<RoomStateKey>()
        val following = CoroutineScope(Dispatchers.Unconfined).launch { tab.lifecycleOwner.controller.playbackEvents.collect { played.add(it) } }
        clickInWindows(play)
        assertEquals(held.voice, tab.voicePlayer.uiState.value.playingUrl)
        // The player's completion resets the playing state.
        settleWindows { Stopped(held.voice) in played && play in windowTexts() }
        following.cancel()
        assertEquals(null, tab.voicePlayer.uiState.value.playingUrl)
    }

    /** The boss cancels their published quick order from the tab: the stand-in holds it cancelled and the tab shows the empty entry. */
    @Test
    fun theBossCancelsTheirPublishedOrder() {
        val order = runBlocking {
            backend.currentUser = plainUser("boss", id = "u1")
            ResultCallAdapterFactory.create(backendRetrofit(), DispatchOrderApi::class.java).createDispatchOrder(DispatchOrderRequest(7, 2, "ranked", 0, listOf(3), 50, false)).data
        }
        openTab()
        settleWindows { "Cancel order" in windowTexts() }
        clickInWindows("Cancel order")
        settleWindows { "Cancel this quick order?" in windowTexts() }
        clickInWindows("Cancel order")
        val app = RuntimeEnvironment.getApplication()
        val empty = app.getString(R.string.quick_order_empty) + " " + app.getString(R.string.quick_order_publish_hint)
        settleWindows { empty in windowTexts() }
        assertEquals(DispatchStatus.CANCELLED, backend.commerce.orders[order.dispatchId]?.dispatchStatus)
        assertTrue(windowTexts().toString(), "ranked" !in windowTexts() && "Cancel this quick order?" !in windowTexts())
    }

    /** A bid on the boss's order is pushed to the boss's message socket (`newBidder`): the shown bidders list takes it without a refresh. */
    @Test
    fun aBidderPushedToTheBossJoinsTheShownBiddersList() {
        val api = ResultCallAdapterFactory.create(backendRetrofit(), DispatchOrderApi::class.java)
        val order = runBlocking {
            backend.currentUser = plainUser("boss", id = "u1")
            api.createDispatchOrder(DispatchOrderRequest(7, 2, "ranked", 0, listOf(3), 50, false)).data
        }
        // The boss is signed in as a sign-in does it, so the start connects their message socket.
        val app = RuntimeEnvironment.getApplication()
        createManifestProviders()
        val component = (app as App).generatedComponent() as AppComponent
        val auth = component.authStateHolderProvider.get() as AuthStateHolder
        auth.save(AuthData("u1", backend.issueToken("u1"), "r", false))
        auth.updateAuthState(SignedInState)
        socket = component.feedViewModelProvider.get() as ChatMessageSocket
        awaitMain { socket!!.messageSvrRealState.value == SocketState.READY }
        openTab()
        settleWindows { "Cancel order" in windowTexts() }
        windowNodes().first { "ranked" in it.texts() }.config[SemanticsActions.OnClick].action!!.invoke()
        val none = app.getString(R.string.player_picker_empty)
        settleWindows { none in windowTexts() }

        runBlocking {
            backend.currentUser = plainUser("carry", id = "u2", nickname = "Carry")
            api.submitCompanionTextBid(BidDispatchTextOrderRequest(order.dispatchId, "I can carry"))
            backend.currentUser = plainUser("boss", id = "u1")
        }
        settleWindows { "I can carry" in windowTexts() }
        assertTrue(windowTexts().toString(), "Carry" in windowTexts() && none !in windowTexts())
    }
}
