/*
 * Robolectric tests that drive MainActivity against a local backend, started once per test
 * instance, and check the group chat screens: creating, listing, joining, sending, ads, welcome
 * messages, members, red envelopes, deleting and following. signIn stores Amy's token before each
 * test, and start() then creates the manifest providers and the activity, in that order. The
 * helpers force a layout pass, read the Compose semantics tree, and invoke a node's OnClick or
 * SetText action found by its text, idling the main looper afterwards so posted work runs.
 * Assertions read both screen text and the backend's held state: groups, members, balances and
 * follows.
 */
package com.pk.playone.ui.main

import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pk.data.network.response.AuthData
import com.pk.feature.chat_group.ChatGroupFragment
import com.pk.feature.chat_group.member_manage.presentation.GroupMemberManageFragment
import com.pk.feature.chat_group.welcome_setting.GroupWelcomeSettingFragment
import com.pk.feature.chat_group.global_chat_group.GlobalChatGroupListFragment
import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment
import com.pk.playone.App
import com.pk.playone.R
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.Assert.assertFalse
import unnamed.AdPlacement
import org.junit.runner.RunWith
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.AppComponent
import unnamed.AuthStateHolder
import unnamed.ChatGroupRepository
import unnamed.ChatMessageSocket
import unnamed.GroupChatViewModel
import unnamed.SharedPreferencesAuthStore
import unnamed.awaitMain
import unnamed.composeView
import unnamed.plainUser
import unnamed.startBackend
import unnamed.createManifestProviders
import unnamed.endStart

/** A group made on the create form (from the home's Groups entry and the list's "+") opens its group screen and is listed; a listed group joins; a text sent in a group comes back in its messages. */
@RunWith(RobolectricTestRunner::class)
class ChatGroupTest {
    /**
     * Each test method gets a new instance, so each test gets a new backend; close() stops it.
     */
    private val backend = startBackend()
    /**
     * Only built here; the activity is created when start() calls setup(), after the providers
     * exist.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    /**
     * Set by start(); tests that need a live connection poll its messageSvrRealState until it is
     * READY.
     */
    private var socket: ChatMessageSocket? = null

    @Before
    fun signIn() {
        // Amy is signed in and her message socket connects with her token.
        val app = RuntimeEnvironment.getApplication()
        // Gives the device a fixed ANDROID_ID for every test in this class.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "chat-group-test")
        // The user the backend answers for; some tests switch it to Bob and back to act as him.
        backend.currentUser = plainUser("amy", id = "u1", nickname = "Amy")
        // Writes Amy's auth data, with a token the backend issued, into the default shared
        // preferences, so the app starts already signed in.
        AuthStateHolder(SharedPreferencesAuthStore(PreferenceManager.getDefaultSharedPreferences(app)) { Json { ignoreUnknownKeys = true } })
            .save(AuthData("u1", backend.issueToken("u1"), "r", false))
    }

    @After
    fun close() {
        // Teardown runs in this order: the start is ended, the activity is brought down through
        // its lifecycle, pending snapshot writes and UI tasks (delayed ones too) are flushed, the
        // preferences are cleared so the next signIn starts fresh, and the backend is stopped
        // last, once the screens are gone.
        endStart()
        controller.get().currentFocus?.clearFocus()
        controller.pause().stop().destroy()
        Snapshot.sendApplyNotifications()
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit()
        backend.stop()
    }

    /**
     * The application's generated component, cast to AppComponent to reach its providers.
     */
    private fun component() = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent

    /** The start: the manifest's providers (their MessageSocketInitializer connects Amy's message socket), then the main screen. */
    private fun start(): MainActivity {
        // Must come before setup(): the providers connect Amy's socket, which later waits depend
        // on.
        createManifestProviders()
        val activity = controller.setup().get()
        // Runs the work the first frame posted, so the home screen has content.
        ShadowLooper.idleMainLooper()
        // Keeps the socket from the component so tests can wait for its READY state.
        socket = component().feedViewModelProvider.get() as ChatMessageSocket
        return activity
    }

    /**
     * Reads the semantics tree under a ComposeView. Merged nodes put a clickable row's texts into
     * one node, which is what tap needs; unmerged nodes give each text its own node, which reading
     * text needs.
     */
    private fun nodes(root: ComposeView, merged: Boolean): List<SemanticsNode> {
        val view = root.getChildAt(0)
        // Robolectric draws no frame, so the lazy lists are measured (and their rows composed) here.
        view.forceLayout()
        // Measures with EXACTLY the current width and height, so the pass composes the lazy rows
        // without changing the view's size.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
        view.layout(view.left, view.top, view.right, view.bottom)
        return (view as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
    }

    /**
     * Joins a node's Text values with joinToString's default ", ". A node with no Text gives "",
     * so it never matches a non-empty query.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

    private fun texts(root: ComposeView) = nodes(root, false).map(::text)

    /**
     * Passes once any unmerged node's text contains text as a substring. sendApplyNotifications
     * runs before each check so state written since the last check reaches composition.
     */
    private fun await(root: ComposeView, text: String) = awaitMain {
        Snapshot.sendApplyNotifications()
        texts(root).any { text in it }
    }

    private fun tap(root: ComposeView, text: String) {
        // Taps the first merged clickable node whose text contains text, case-sensitively: "Topic"
        // does not match "Talk topic". If nothing matches, first throws.
        nodes(root, true).first { text in text(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    private fun type(root: ComposeView, value: String) {
        // single throws when the screen has zero editable fields or more than one; forms with
        // several fields use typeIn and its test tag instead.
        nodes(root, true).single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        ShadowLooper.idleMainLooper()
        Snapshot.sendApplyNotifications()
    }

    private inline fun <reified F : Fragment> MainActivity.screen(): ComposeView {
        ShadowLooper.idleMainLooper()
        // Takes the last F fragment, the most recently added one, since openGroupList can stack a
        // second list. requireView throws if F's view is not yet created.
        return composeView(supportFragmentManager.fragments.filterIsInstance<F>().last().requireView())!!
    }

    @Test
    fun aGroupCreatedOnTheFormIsHeldAndOpensItsGroupScreen() {
        // Seeds the topics, so the picker has a "games" row to pick.
        backend.groupTopics.addAll(listOf("games", "music"))
        val activity = start()
        // The home's Groups entry opens the global list, whose "+" opens the form.
        openGroupList(activity)
        tap(activity.screen<GlobalChatGroupListFragment>(), "+")
        val form = activity.screen<CreateChatGroupFragment>()
        await(form, "Topic")
        // The name field is the form's only editable field when the form first opens.
        type(form, "Night owls")

        // The topic, announcement and talk topic editors write into the form.
        tap(form, "Topic")
        val picker = activity.screen<com.pk.feature.chat_group.chat_group_list.create_chat_group.group_topic_picker.GroupTopicPickerFragment>()
        await(picker, "games")
        tap(picker, "games")
        tap(picker, activity.getString(R.string.close))
        tap(form, "Announcement")
        val editor = activity.screen<com.pk.feature.chat_group.chat_group_list.create_chat_group.set_announcement.GroupAnnouncementEditorFragment>()
        type(editor, "be kind")
        tap(editor, "Save")
        tap(form, "Talk topic")
        val talk = activity.screen<com.pk.feature.chat_group.chat_group_list.create_chat_group.group_talk_topic.GroupTalkTopicFragment>()
        type(talk, "what are you playing")
        tap(talk, "Save")
        // Seeing the talk topic on the form shows the editor wrote it back before Create is
        // tapped.
        await(form, "what are you playing")

        tap(form, "Create")
        awaitMain { activity.supportFragmentManager.fragments.any { it is ChatGroupFragment } }
        // single also asserts that Create made exactly one group.
        val group = backend.chatGroups.single().data
        assertEquals(listOf("Night owls", "games", "be kind", "what are you playing"), listOf(group.groupName, group.groupTag, group.announcement, group.groupTalkTopic))
        assertTrue(activity.supportFragmentManager.fragments.none { it is CreateChatGroupFragment })
        val chat = activity.screen<ChatGroupFragment>()
        await(chat, "Night owls")
        // The open chat is for the created group's id, not just a screen showing its name.
        assertEquals(group.groupId, (activity.supportFragmentManager.fragments.single { it is ChatGroupFragment } as ChatGroupFragment).groupId)

        // The global list shows it.
        openGroupList(activity)
        await(activity.screen<GlobalChatGroupListFragment>(), "Night owls")
    }

    /** The home's quick entry Groups (EntranceType.GlobalChatGroup), shown once the home feed has loaded, opens a global list. */
    private fun openGroupList(activity: MainActivity) {
        // The home screen's ComposeView is the one under the window's decor view.
        val home = composeView(activity.window.decorView)!!
        val label = activity.getString(R.string.group_list_title)
        // Counts the lists already open, so the wait below passes only when a new one is added.
        val lists = activity.supportFragmentManager.fragments.count { it is GlobalChatGroupListFragment }
        // Polls up to 300 times, idling 100 ms of looper time and sleeping 10 ms each round, until
        // the home feed shows the entry. If it never appears, this loop does not fail; tap does.
        repeat(300) { if (label !in texts(home)) { Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(10) } }
        tap(home, label)
        awaitMain { activity.supportFragmentManager.fragments.count { it is GlobalChatGroupListFragment } > lists }
    }

    @Test
    fun aTextSentInTheGroupComesBackInItsMessages() {
        val activity = start()
        val repository = component().chatGroupRepositoryProvider.get() as ChatGroupRepository
        // Creates the group through the app's repository rather than the form, with "games" as the
        // topic; !! fails the test if creation returns null.
        val group = runBlocking { repository.createGroup("Night owls", "", "games", "", "", "", false) }!!
        // Opens the chat directly in the overlay container, the same way every later test does.
        ChatGroupFragment.show(activity.supportFragmentManager, R.id.overlayFragmentContainer, group.groupId)
        val chat = activity.screen<ChatGroupFragment>()
        await(chat, "Night owls")

        type(chat, "hello group")
        tap(chat, "Send")
        await(chat, "hello group")
        // A live reference to the backend's list, so later waits see messages added after this
        // line.
        val held = backend.chatGroups.single().messages
        awaitMain { held.isNotEmpty() }
        assertEquals(listOf("u1" to "hello group"), held.map { it.senderId to it.content })

        // Read again, the list holds the server's copy in place of the one sent.
        val fragment = activity.supportFragmentManager.fragments.single { it is ChatGroupFragment }
        // ViewModelProvider on the same fragment returns the view model the screen already holds,
        // not a new one.
        val messages = ViewModelProvider(fragment)[GroupChatViewModel::class.java]
        messages.reload()
        // Passes only when the reloaded list holds exactly the server's message id, so the locally
        // sent copy has been replaced rather than kept beside it.
        awaitMain { messages.messages.value.map { it.messageId } == listOf(held.single().messageId) }
        assertEquals(listOf("hello group"), messages.messages.value.map { it.content })
    }

    @Test
    fun theGroupChatShowsItsBannersAndItsFloatingAdClosesForGood() {
        // Seeds one banner for the group placement and one for the floating placement.
        backend.addBanner(AdPlacement.CHAT_GROUP.location, "https://img.example/b.png", "https://ads.example/group")
        backend.addBanner(AdPlacement.CHAT_GROUP_FLOATING.location, "https://img.example/f.png", "https://ads.example/float")
        val activity = start()
        val repository = component().chatGroupRepositoryProvider.get() as ChatGroupRepository
        val group = runBlocking { repository.createGroup("Night owls", "", "games", "", "", "", false) }!!
        ChatGroupFragment.show(activity.supportFragmentManager, R.id.overlayFragmentContainer, group.groupId)
        val chat = activity.screen<ChatGroupFragment>()
        // The banners and the floating ad are two reads, each shown when it comes.
        val shows = { label: String -> Snapshot.sendApplyNotifications(); nodes(chat, false).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(label) } }
        // Polls for both together, since they come from two separate reads that can arrive in
        // either order.
        awaitMain { shows("Ad") && shows("Banner 1") }
        assertTrue(shows("Banner 1"))

        // "×" is the floating ad's close control.
        tap(chat, "×")
        awaitMain { !shows("Ad") }
        assertFalse(shows("Ad"))
        // Closing is kept in the preference store, so the ad stays off later too.
        assertFalse(component().createPreferenceStore().isFloatingAdEnabled())
    }

    @Test
    fun aMessageAnotherMemberSendsShowsInTheOpenGroup() {
        val activity = start()
        val repository = component().chatGroupRepositoryProvider.get() as ChatGroupRepository
        val group = runBlocking { repository.createGroup("Night owls", "", "games", "", "", "", false) }!!
        // Adds Bob as a member on the backend only; the app learns of him from the server.
        backend.chatGroups.single().members += "u2"
        ChatGroupFragment.show(activity.supportFragmentManager, R.id.overlayFragmentContainer, group.groupId)
        val chat = activity.screen<ChatGroupFragment>()
        await(chat, "Night owls")
        // Waits for Amy's socket to be READY, since Bob's message must reach the open chat over
        // that socket and not from a page load.
        awaitMain { socket!!.messageSvrRealState.value == unnamed.SocketState.READY }

        // Bob, a member, sends on his own message socket; Amy's open group shows it, read from no page.
        val bob = io.socket.client.IO.socket(activity.getString(R.string.default_api_host).trimEnd('/') + "/msg",
            io.socket.client.IO.Options().apply { query = "token=${backend.issueToken("u2")}"; forceNew = true })
        try {
            // Closed in finally, so a failed wait never leaves Bob's connection open.
            bob.connect()
            awaitMain { bob.connected() }
            bob.emit("post/group/message", """{"groupId":"${group.groupId}","clientId":"b1","content":"hi from bob","format":"text","senderName":"Bob","senderAvatar":""}""")
            await(chat, "hi from bob")
        } finally {
            bob.close()
        }
        // The message argument dumps every text on the screen if the assertion fails.
        assertTrue(texts(chat).toString(), texts(chat).any { "hi from bob" in it })
    }

    /**
     * Amy's group "Night owls" with Bob as a member: the chat's "..." menu opens the members, and Bob's
     * row opens his card (the shared UserProfileScreen), read once his profile has loaded (until
     * then the card shows a progress ring, whose frames keep the main looper busy).
     */
    private fun openBobsCard(activity: MainActivity): ComposeView {
        val repository = component().chatGroupRepositoryProvider.get() as ChatGroupRepository
        val group = runBlocking { repository.createGroup("Night owls", "", "games", "", "", "", false) }!!
        // Lets the backend serve Bob's profile, which the member rows and the card read.
        backend.seenUsers["u2"] = plainUser("bob", id = "u2", nickname = "Bob")
        backend.chatGroups.single().members += "u2"
        ChatGroupFragment.show(activity.supportFragmentManager, R.id.overlayFragmentContainer, group.groupId)
        val chat = activity.screen<ChatGroupFragment>()
        await(chat, "Night owls")
        // "..." opens the manage menu as an AlertDialog, which manageMenu reads.
        tap(chat, "...")
        manageMenu(activity, R.string.group_member_manage_title)
        val members = activity.screen<GroupMemberManageFragment>()
        await(members, "Bob")
        tap(members, "Bob")
        awaitMain { activity.supportFragmentManager.findFragmentByTag("ChatGroupUserProfile") != null }
        val card = composeView(activity.supportFragmentManager.findFragmentByTag("ChatGroupUserProfile")!!.requireView())!!
        // This text shows only once the profile has loaded; waiting for it gets past the progress
        // ring.
        await(card, "ID bob · 0 fans")
        return card
    }

    /** Picks [label] in the chat's "..." menu, the group manage menu. */
    private fun manageMenu(activity: MainActivity, label: Int) {
        // Clicks the item at the label's index in the latest AlertDialog's item list.
        val menu = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(menu).clickOnItem(shadowOf(menu).items.indexOf(activity.getString(label)))
        ShadowLooper.idleMainLooper()
    }

    /** The "..." menu's welcome message opens the setting with the group's message; the one saved is the group's. */
    @Test
    fun theManageMenusWelcomeMessageSetsTheGroupsWelcome() {
        val activity = start()
        val repository = component().chatGroupRepositoryProvider.get() as ChatGroupRepository
        val group = runBlocking { repository.createGroup("Night owls", "", "games", "", "", "", false) }!!
        // Seeds the group's welcome message on the backend, so the setting screen must load it
        // from there.
        backend.chatGroups.single().data = backend.chatGroups.single().data.copy(welcomeMessage = "Hello")
        ChatGroupFragment.show(activity.supportFragmentManager, R.id.overlayFragmentContainer, group.groupId)
        val chat = activity.screen<ChatGroupFragment>()
        await(chat, "Night owls")
        tap(chat, "...")
        manageMenu(activity, R.string.group_welcome_message_title)
        val setting = activity.screen<GroupWelcomeSettingFragment>()
        // Waits until the editable field holds "Hello", so the text typed below replaces the
        // loaded value.
        awaitMain { nodes(setting, true).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Hello" } }
        type(setting, "Welcome aboard")
        tap(setting, activity.getString(R.string.save))
        // Both waits are needed: the save has to reach the backend, and the screen has to close.
        awaitMain { backend.chatGroups.single().data.welcomeMessage == "Welcome aboard" }
        awaitMain { activity.supportFragmentManager.fragments.none { it is GroupWelcomeSettingFragment } }

        // A member who is not the owner is refused: the group keeps its message.
        backend.chatGroups.single().data = backend.chatGroups.single().data.copy(ownerId = "u2")
        tap(chat, "...")
        manageMenu(activity, R.string.group_welcome_message_title)
        val again = activity.screen<GroupWelcomeSettingFragment>()
        type(again, "Hi all")
        tap(again, activity.getString(R.string.save))
        // The screen closes even though the save was refused, so the welcome message is the real
        // check.
        awaitMain { activity.supportFragmentManager.fragments.none { it is GroupWelcomeSettingFragment } }
        assertEquals("Welcome aboard", backend.chatGroups.single().data.welcomeMessage)
    }

    @Test
    fun theOwnerRemovesAMemberThroughTheMemberScreen() {
        val activity = start()
        // Bob's card's Remove asks first.
        val card = openBobsCard(activity)
        await(card, activity.getString(R.string.group_kick_out))
        tap(card, activity.getString(R.string.group_kick_out))
        // After the first tap Bob is still a member: removal waits for the confirm.
        assertTrue("u2" in backend.chatGroups.single().members)
        // The confirm is found by its title: another notice may have opened after it.
        val title = activity.getString(R.string.kick_out_from_group_confirm_title)
        // single requires exactly one showing AlertDialog with this title.
        ShadowDialog.getShownDialogs().filterIsInstance<android.app.AlertDialog>().single { it.isShowing && shadowOf(it).title?.toString() == title }
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { "u2" !in backend.chatGroups.single().members }
        // Only Amy is left in the group's members.
        assertEquals(setOf("u1"), backend.chatGroups.single().members.toSet())
        awaitMain { activity.supportFragmentManager.findFragmentByTag("ChatGroupUserProfile") == null }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("ChatGroupUserProfile") == null)
    }

    @Test
    fun aRedEnvelopeOneMemberSendsIsReceivedByAnotherAndMovesTheBalance() {
        // Gives Amy 100 diamonds, the balance the form shows.
        backend.gachaStore.balances["u1"] = 100
        val activity = start()
        val repository = component().chatGroupRepositoryProvider.get() as ChatGroupRepository
        val group = runBlocking { repository.createGroup("Night owls", "", "games", "", "", "", false) }!!
        // Lets the backend name Amy as the sender, for the "From Amy" line.
        backend.seenUsers["u1"] = plainUser("amy", id = "u1", nickname = "Amy")
        backend.chatGroups.single().members += "u2"
        ChatGroupFragment.show(activity.supportFragmentManager, R.id.overlayFragmentContainer, group.groupId)
        val chat = activity.screen<ChatGroupFragment>()
        await(chat, "Night owls")
        awaitMain { socket!!.messageSvrRealState.value == unnamed.SocketState.READY }

        // Amy sends 31 diamonds in two shares; they leave her balance and the envelope shows in the chat.
        tap(chat, activity.getString(R.string.red_envelope_title))
        val form = activity.screen<com.pk.feature.chat_group.red_envelope.setting.RedEnvelopeSettingDialog>()
        await(form, "Balance: 100")
        // The envelope form has several fields, so each is set by its test tag, not with type().
        typeIn(form, "envelopeMoney", "31")
        typeIn(form, "envelopeCount", "2")
        typeIn(form, "envelopeComment", "good luck")
        tap(form, activity.getString(R.string.red_envelope_send))
        // 100 − 31 = 69: the whole amount leaves Amy's balance when the envelope is sent.
        awaitMain { backend.gachaStore.balances["u1"] == 69 }
        assertEquals(69, backend.gachaStore.balances["u1"])
        await(chat, "good luck")

        // Bob opens it from the group and receives the first share, 16 diamonds.
        backend.currentUser = plainUser("bob", id = "u2", nickname = "Bob")
        tap(chat, activity.getString(R.string.red_envelope_open))
        val fragment = activity.supportFragmentManager.fragments.single { it is ChatGroupFragment }
        // The reward is a child fragment of the chat, found by its tag.
        awaitMain { fragment.childFragmentManager.findFragmentByTag("RedEnvelopeReward") != null }
        val reward = composeView(fragment.childFragmentManager.findFragmentByTag("RedEnvelopeReward")!!.requireView())!!
        await(reward, "16 diamonds")
        assertTrue(texts(reward).toString(), texts(reward).containsAll(listOf("From Amy", "16 diamonds", "good luck")))
        // Bob's balance starts empty, so the 16 received is all of it.
        assertEquals(16, backend.gachaStore.balances["u2"])
    }

    /**
     * Like type(), but picks the field by its TestTag, for screens with more than one editable
     * field.
     */
    private fun typeIn(root: ComposeView, tag: String, value: String) {
        nodes(root, true).single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        ShadowLooper.idleMainLooper()
        Snapshot.sendApplyNotifications()
    }

    @Test
    fun theOwnerDeletesTheGroupFromItsMenuAndItsScreenCloses() {
        val activity = start()
        val repository = component().chatGroupRepositoryProvider.get() as ChatGroupRepository
        val group = runBlocking { repository.createGroup("Night owls", "", "games", "", "", "", false) }!!
        ChatGroupFragment.show(activity.supportFragmentManager, R.id.overlayFragmentContainer, group.groupId)
        val chat = activity.screen<ChatGroupFragment>()
        await(chat, "Night owls")

        tap(chat, activity.getString(R.string.group_owner_menu))
        val fragment = activity.supportFragmentManager.fragments.single { it is ChatGroupFragment }
        // The owner menu is a child fragment of the chat, tagged "owner-menu".
        awaitMain { fragment.childFragmentManager.findFragmentByTag("owner-menu") != null }
        val menu = composeView(fragment.childFragmentManager.findFragmentByTag("owner-menu")!!.requireView())!!
        await(menu, activity.getString(R.string.delete_group))
        tap(menu, activity.getString(R.string.delete_group))
        // One wait covers both effects, since the group's deletion and the screen closing can
        // happen in either order.
        awaitMain { backend.chatGroups.isEmpty() && activity.supportFragmentManager.fragments.none { it is ChatGroupFragment } }
        assertTrue(backend.chatGroups.isEmpty())
        assertTrue(activity.supportFragmentManager.fragments.none { it is ChatGroupFragment })
    }

    @Test
    fun theGlobalListShowsTheHeldGroupsAndJoiningOneShowsItsChat() {
        val activity = start()
        val repository = component().chatGroupRepositoryProvider.get() as ChatGroupRepository
        // Bob made a group; Amy, signed in again, is not in it.
        backend.currentUser = plainUser("bob", id = "u2", nickname = "Bob")
        runBlocking { repository.createGroup("Early birds", "", "music", "good morning", "", "", false) }
        // Bob's group is the chat lobby: the world chat, pinned over the list as well as in it.
        backend.chatGroups.single().let { it.data = it.data.copy(isGlobalChatGroup = true) }
        backend.currentUser = plainUser("amy", id = "u1", nickname = "Amy")
        openGroupList(activity)
        val groups = activity.screen<GlobalChatGroupListFragment>()
        // Exactly two nodes with this text: the pinned entry and the list row.
        awaitMain { texts(groups).count { it == "Early birds" } == 2 }
        assertEquals(2, texts(groups).count { it == "Early birds" })

        tap(groups, "Early birds")
        val join = activity.screen<ChatGroupFragment>()
        // "Join" shows because Amy is not a member; the group's name, its "good morning" text and
        // its owner Bob show with it.
        await(join, "Join")
        assertTrue(texts(join).toString(), texts(join).containsAll(listOf("Early birds", "good morning", "Bob")))
        tap(join, "Join")
        // The send label shows only once Amy has joined, and the backend lists her as a member.
        await(join, activity.getString(R.string.group_send))
        assertTrue("u1" in backend.chatGroups.single().members)
    }

    /** The names the members list's rows show, each row made and bound by the list's adapter. */
    private fun memberNames(view: View?): List<String> {
        // An absent view or an absent adapter gives an empty list, so callers can poll before the
        // list exists.
        val list = (view ?: return emptyList()).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMembers)
        val adapter = list.adapter ?: return emptyList()
        // Creates and binds a holder for each position outside RecyclerView layout, so all rows
        // are read, not just those laid out on screen.
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById<com.pk.view.widget.ShimmerTextView>(R.id.shimmerNickname).getText()
        }
    }

    @Test
    fun theGroupsMembersListShowsItsMembers() {
        backend.seenUsers["u2"] = plainUser("bob", id = "u2", nickname = "Bob")
        val activity = start()
        val repository = component().chatGroupRepositoryProvider.get() as ChatGroupRepository
        val group = runBlocking { repository.createGroup("Night owls", "", "games", "", "", "", false) }!!
        backend.chatGroups.single().members += "u2"
        ChatGroupFragment.show(activity.supportFragmentManager, R.id.overlayFragmentContainer, group.groupId)
        val chat = activity.screen<ChatGroupFragment>()
        await(chat, "Night owls")
        // Nothing in the program opens the list: it goes in the chat's sheet slot, its host.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ChatGroupFragment>().last()
        // Places the members list in the chat's groupMembersSheet slot, under a tag used to find
        // it again.
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.groupMembersSheet, com.pk.playone.ui.chat_group.members.GroupMembersFragment(), "GroupMembersFragment").commit()
        // A lambda, so every read looks the fragment's view up again instead of keeping an old or
        // null one.
        val list = { fragment.childFragmentManager.findFragmentByTag("GroupMembersFragment")?.view }
        // A page load gives up after 300 ms (GroupMemberPagingSourceV2): on a loaded machine the
        // list is pulled to refresh, as a user would, until the members show.
        val swipe = { list()?.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefresh) }
        // Reads the SwipeRefreshLayout's private listener by reflection, so onRefresh can be
        // called as a pull would call it.
        val pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // Up to five rounds: each waits for Bob and refreshes only if he is still missing.
        repeat(5) {
            awaitMain { "Bob" in memberNames(list()) }
            if ("Bob" !in memberNames(list())) (pull.get(swipe()) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        }
        // Amy, the creator, and Bob, added on the backend, are the only names shown.
        assertEquals(setOf("Amy", "Bob"), memberNames(list()).toSet())
    }

    @Test
    fun aMembersCardFollowsThemAndThenShowsFollowing() {
        val activity = start()
        val card = openBobsCard(activity)
        tap(card, "Follow")
        // backend.follows maps a follower to the ids they follow.
        awaitMain { "u2" in backend.follows["u1"].orEmpty() }
        assertEquals(setOf("u2"), backend.follows["u1"])
        // The label reads Following and takes no more taps (ActionButtons: disabled once followed).
        await(card, activity.getString(R.string.already_followed))
        // single requires exactly one merged node whose text is exactly "Following".
        val following = nodes(card, true).single { text(it) == "Following" }
        // Disabled in the node's config means the button takes no more clicks.
        assertTrue(SemanticsProperties.Disabled in following.config)
    }
}
