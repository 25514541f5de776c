package com.pk.feature.player_profile

import android.os.Looper
import android.provider.Settings
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pk.feature.splash.SplashActivity
import androidx.compose.ui.semantics.SemanticsActions
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.PlayerProfileNavigator
import unnamed.AppComponent
import unnamed.ChatGroupRepository
import com.pk.playone.App
import com.pk.feature.chat_group.ChatGroupFragment
import unnamed.amy
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.startBackend
import unnamed.PostApi
import unnamed.FeedPublishRequest
import unnamed.backendRetrofit
import unnamed.ResultCallAdapterFactory
import kotlinx.coroutines.runBlocking
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.tap
import unnamed.tapTag
import unnamed.texts
import unnamed.semanticsNodes
import unnamed.BadgeType
import com.pk.data.repository.badge.BadgeWallData
import com.pk.data.repository.badge.BadgeSummaryData
import com.pk.data.repository.badge.RankData
import com.pk.data.serialize.DecorationSourceCategory
import com.pk.data.serialize.MediaFormat
import java.time.LocalDateTime
import androidx.preference.PreferenceManager

/** A player's profile opened as the app opens it (PlayerProfileNavigator), in a Hilt activity of the app: it shows that player's name from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlayerProfileFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(SplashActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        // A saved sign-in goes with the test.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit()
        backend.stop()
    }

    @Test
    fun openingAPlayersProfileShowsThatPlayersName() {
        val app = RuntimeEnvironment.getApplication()
        // A device has an Android id (the app sends it as its device id); Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.seenUsers["p1"] = plainUser("bob", "p1", nickname = "Bob")
        val activity = controller.setup().get()
        PlayerProfileNavigator().open(activity.supportFragmentManager, android.R.id.content, "p1")
        fun texts(): List<String> {
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = activity.supportFragmentManager.findFragmentByTag("PlayerProfileFragment") ?: return emptyList()
            val view = (fragment.view as? ViewGroup)?.getChildAt(0) ?: return emptyList()
            // Robolectric draws no frame, so the lazy list is measured (and its rows composed) here.
            view.forceLayout()
            view.measure(MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(view.height, MeasureSpec.EXACTLY))
            view.layout(view.left, view.top, view.right, view.bottom)
            return (view as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
        }
        // The profile comes from the stand-in on OkHttp's threads: wait for it.
        // The name shows in the top bar and in the header of the list.
        for (i in 1..100) {
            if (texts().count { it == "Bob" } >= 2) break
            Thread.sleep(50)
        }
        val shown = texts()
        assertTrue(shown.toString(), shown.count { it == "Bob" } >= 2)
    }

    /** A voice introduction whose clip cannot be played tells so (the shared player's error, PlayFailed) and shows no clip playing. */
    @Test
    fun aVoiceIntroductionThatCannotBePlayedIsTold() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val missing = File(app.cacheDir, "missing.m4a").toURI().toString()
        backend.seenUsers["p1"] = plainUser("bob", "p1", nickname = "Bob").copy(voice = missing, voiceLen = 3)
        val activity = controller.setup().get()
        PlayerProfileNavigator().open(activity.supportFragmentManager, android.R.id.content, "p1")
        val fragment = { activity.supportFragmentManager.findFragmentByTag("PlayerProfileFragment") as? PlayerProfileFragment }
        fun voice() = (fragment()?.view as? ViewGroup)?.getChildAt(0)?.let { view ->
            // Robolectric draws no frame, so the lazy list is measured (and its rows composed) here.
            view.forceLayout()
            view.measure(MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(view.height, MeasureSpec.EXACTLY))
            view.layout(view.left, view.top, view.right, view.bottom)
            (view as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        }
            ?.firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Voice introduction 3″" } == true }
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (voice() != null) break
            Thread.sleep(50)
        }
        voice()!!.config[SemanticsActions.OnClick].action!!.invoke()
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(50)
        }
        assertEquals("The recording cannot be played.", ShadowToast.getTextOfLatestToast())
        assertEquals(null, fragment()!!.viewModel.voicePlayerDelegate.uiState.value.playingUrl)
    }

    /**
     * The player's post opens its details (OpenFeedDetailsEvent); the profile's Chat (PlayerProfileAction
     * case 7) opens the chat room with the player for a signed-in user.
     */
    @Test
    fun aPostOpensItsDetailsAndChatOpensTheChatRoomWithThePlayer() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("user.auth_data", """{"user_id":"u1","user_token":"${backend.issueToken("u1")}","refresh_token":"r1","first_login":0}""").commit()
        backend.seenUsers["p1"] = plainUser("bob", "p1", nickname = "Bob")
        backend.currentUser = plainUser("bob", "p1", nickname = "Bob")
        val post = runBlocking { ResultCallAdapterFactory.create(backendRetrofit(), PostApi::class.java).publishPost(FeedPublishRequest(content = "bob's dinner")) }.getOrThrow().data
        backend.currentUser = amy()
        val activity = controller.setup().get()
        PlayerProfileNavigator().open(activity.supportFragmentManager, android.R.id.content, "p1")

        val profile = { activity.supportFragmentManager.findFragmentByTag("PlayerProfileFragment")?.view }
        tap(awaitNode(profile) { it == listOf("bob's dinner") })
        awaitMain { activity.supportFragmentManager.findFragmentByTag("FeedDetailsFragment_${post.id}") != null }
        assertEquals(post.id, activity.supportFragmentManager.findFragmentByTag("FeedDetailsFragment_${post.id}")?.requireArguments()?.getString("feedId"))
        tap(awaitNode(profile) { it == listOf("Chat") })
        awaitMain { activity.supportFragmentManager.findFragmentByTag("ChatRoomFragment_p1") != null }
        assertEquals("p1", activity.supportFragmentManager.findFragmentByTag("ChatRoomFragment_p1")?.requireArguments()?.getString("userId"))
    }

    /**
     * The player's badges of all time show under the header, 20 of 21 with More; More shows them all
     * and its button goes (onBadgeExpandClick); a tapped badge opens the player's badge wall (onBadgeClick), which shows
     * that player's years.
     */
    @Test
    fun thePlayersBadgesShowMoreShowsThemAllAndABadgeOpensTheWall() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.seenUsers["p1"] = plainUser("bob", "p1", nickname = "Bob")
        backend.badges["p1"] = java.util.concurrent.CopyOnWriteArrayList((1..21).map { i ->
            BadgeWallData(
                "b$i", "badge $i", "b$i.png", MediaFormat.PNG, "", "", DecorationSourceCategory.FROM_TASK, "task",
                LocalDateTime.of(2020 + i % 3, 3, 4, 5, 6), BadgeType.Gold,
            )
        })
        backend.badgeWalls["p1"] = java.util.concurrent.CopyOnWriteArrayList(listOf(
            BadgeSummaryData(2021, "Top 10%", null, 21, RankData(3, 0.1f), RankData(2, 0.2f), RankData(1, 0.3f)),
        ))
        val activity = controller.setup().get()
        PlayerProfileNavigator().open(activity.supportFragmentManager, android.R.id.content, "p1")
        val profile = { activity.supportFragmentManager.findFragmentByTag("PlayerProfileFragment")?.view }
        fun badgesShown() = semanticsNodes(profile()).count { it.config.getOrNull(SemanticsProperties.TestTag) == "player_profile_badge" }

        tap(awaitNode(profile) { it == listOf("More badges") })
        awaitMain { badgesShown() == 21 }
        assertTrue(semanticsNodes(profile()).none { "More badges" in it.texts() || "All badges" in it.texts() })
        tapTag(profile, "player_profile_badge")
        // The wall (its view model made for the player of its arguments) shows that player's year.
        awaitNode({ activity.supportFragmentManager.findFragmentByTag("BadgeWallFragment")?.view }) { "2021" in it }
    }

    /** The chat groups the player is in show on the profile; a tap on one opens it (onChatGroupClick → ChatGroupFragment). */
    @Test
    fun thePlayersChatGroupsShowAndOneOpensItsChat() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("user.auth_data", """{"user_id":"u1","user_token":"${backend.issueToken("u1")}","refresh_token":"r1","first_login":0}""").commit()
        val groups = ((app as App).generatedComponent() as AppComponent).chatGroupRepositoryProvider.get() as ChatGroupRepository
        backend.seenUsers["p1"] = plainUser("bob", "p1", nickname = "Bob")
        backend.currentUser = plainUser("bob", "p1", nickname = "Bob")
        val owned = runBlocking { groups.createGroup("Night owls", "", "games", "", "", "", false) }!!
        backend.currentUser = plainUser("carl", "p2", nickname = "Carl")
        runBlocking { groups.createGroup("Early birds", "", "games", "", "", "", false) }
        backend.chatGroups.last().members += "p1"
        backend.currentUser = amy()
        val activity = controller.setup().get()
        PlayerProfileNavigator().open(activity.supportFragmentManager, android.R.id.content, "p1")
        val profile = { activity.supportFragmentManager.findFragmentByTag("PlayerProfileFragment")?.view }
        fun group(name: String) = semanticsNodes(profile()).firstOrNull { name in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

        // No first-commit part of the built profile showed the player's groups.
        awaitMain { group("Night owls") != null && group("Early birds") != null }
        tap(group("Night owls")!!)
        awaitMain { activity.supportFragmentManager.fragments.any { it is ChatGroupFragment } }
        assertEquals(owned.groupId, (activity.supportFragmentManager.fragments.single { it is ChatGroupFragment } as ChatGroupFragment).groupId)
    }
}
