package com.pk.playone.ui.main

import android.provider.Settings
import androidx.preference.PreferenceManager
import com.pk.data.network.response.CategoryData
import com.pk.data.serialize.OnlineStatus
import com.pk.feature.my_profile.MyProfileFragment
import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.model.RelationshipType
import com.pk.playone.App
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppComponent
import unnamed.FeedPublishRequest
import unnamed.PostApi
import unnamed.UserRepository
import unnamed.NetworkUserMe
import unnamed.awaitNode
import unnamed.backendRetrofit
import unnamed.closeCompose
import unnamed.idleUntil
import unnamed.composeView
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.tap
import unnamed.texts
import unnamed.ResultCallAdapterFactory

/** The main screen's tabs and their first entries as a signed-in user sees them, with the stand-in holding a little data. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /** Amy (u100) is signed in, her profile cached as the sign-in leaves it; the main screen starts. */
    private fun start(user: NetworkUserMe = plainUser("amy", id = "u100", nickname = "Amy")): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        backend.currentUser = user
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("user.auth_data", """{"user_id":"u100","user_token":"${backend.issueToken("u100")}","refresh_token":"r1","first_login":0}""").commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "screens-test")
        val users = ((app as App).generatedComponent() as AppComponent).userRepositoryProvider.get() as UserRepository
        runBlocking { users.service.fetchProfile() }
        return controller.setup().get()
    }

    private fun main() = composeView(controller.get().window.decorView)

    @Test
    fun myProfileShowsTheSignedInUser() {
        val activity = start()
        // The Voice tab's avatar opens My profile.
        activity.mainViewModel.navToMyProfile()
        val profile = { activity.supportFragmentManager.findFragmentByTag("MyProfileFragment")?.view }
        // The name was the empty-name dash: the user job only logged.
        awaitNode(profile) { "Amy" in it }
        assertTrue(semanticsNodes(profile()).flatMap { it.texts() }.containsAll(listOf("Amy", "ID u100", "Become a player")))
        // The status dot reads the user's status (it stayed offline).
        val fragment = activity.supportFragmentManager.findFragmentByTag("MyProfileFragment") as MyProfileFragment
        assertEquals(OnlineStatus.ONLINE, fragment.viewModel.state.value.onlineStatus)
    }

    @Test
    fun myProfileCountsTheUsersFollowingFollowersAndVisitors() {
        // Amy follows two users, five follow her and nine visited her, as the stand-in holds them.
        backend.follows["u100"] = mutableSetOf("b1", "b2")
        for (i in 1..5) backend.follows["f$i"] = mutableSetOf("u100")
        backend.visitors["u100"] = java.util.concurrent.CopyOnWriteArrayList((1..9).map { "v$it" })
        val activity = start()
        activity.mainViewModel.navToMyProfile()
        val profile = { activity.supportFragmentManager.findFragmentByTag("MyProfileFragment")?.view }
        // The counts row under the header was left out: no count showed.
        awaitNode(profile) { it == listOf("9", "Visitors") }
        val counts = semanticsNodes(profile()).map { it.texts() }.filter { it.size == 2 && it[1] in setOf("Following", "Followers", "Visitors") }
        assertEquals(listOf(listOf("2", "Following"), listOf("5", "Followers"), listOf("9", "Visitors")), counts)
        // A count opens its list.
        tap(awaitNode(profile) { it == listOf("9", "Visitors") })
        val relationship = { activity.supportFragmentManager.findFragmentByTag("RelationshipFragment") }
        idleUntil { relationship() != null }
        assertEquals(RelationshipType.VISITOR, relationship()!!.requireArguments().getSerializable("type"))
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun followingAnAuthorInTheFeedCountsOneMoreFollowingOnMyProfile() {
        backend.currentUser = plainUser("carl")
        runBlocking { ResultCallAdapterFactory.create(backendRetrofit(), PostApi::class.java).publishPost(FeedPublishRequest(content = "carl's walk")) }.getOrThrow()
        val activity = start()
        tap(awaitNode(::main) { it == listOf("Feed") })
        awaitNode(::main) { "carl's walk" in it }
        // The post's Follow (the last one: the tab titles come first).
        tap(semanticsNodes(main()).last { it.texts() == listOf("Follow") })
        idleUntil { "carl" in backend.follows["u100"].orEmpty() }
        activity.mainViewModel.navToMyProfile()
        val profile = { activity.supportFragmentManager.findFragmentByTag("MyProfileFragment")?.view }
        // The stand-in answered Amy's stored count, and My profile read the user only at sign-in: it stayed 0.
        awaitNode(profile) { it == listOf("1", "Following") }
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun theFeedOffersFollowOnlyBesideAuthorsNotFollowedYet() {
        val posts = ResultCallAdapterFactory.create(backendRetrofit(), PostApi::class.java)
        for ((id, content) in listOf("bob" to "bob's dinner", "carl" to "carl's walk")) {
            backend.currentUser = plainUser(id)
            runBlocking { posts.publishPost(FeedPublishRequest(content = content)) }.getOrThrow()
        }
        backend.follows["u100"] = mutableSetOf("bob")
        start()
        runBlocking { posts.publishPost(FeedPublishRequest(content = "amy's morning")) }.getOrThrow()
        tap(awaitNode(::main) { it == listOf("Feed") })
        for (content in listOf("amy's morning", "carl's walk", "bob's dinner")) awaitNode(::main) { content in it }
        // Each post's author, then Follow where the user neither follows them nor is them (the stand-in answered every post unfollowed).
        val shown = semanticsNodes(main()).flatMap { it.texts() }
        fun followBeside(author: String) = shown.getOrNull(shown.indexOf(author) + 1) == "Follow"
        assertEquals(listOf(false, false, true), listOf("Amy", "bob", "carl").map(::followBeside))
    }

    @Test
    fun aHomePlayerOpensTheirProfile() {
        backend.skillCatalog.categories.add(CategoryData(1, "Games", listOf(NetworkSimpleSkillData(id = 9, name = "Dota 2", unit = "round"))))
        backend.addPlayer("Mia", account = "mia7", skillId = 9)
        val activity = start()
        tap(awaitNode(::main) { "Mia" in it })
        val profile = { activity.supportFragmentManager.fragments.filterIsInstance<PlayerProfileFragment>().firstOrNull()?.view }
        // The stand-in answered no profile for a player it lists: the page stayed blank.
        awaitNode(profile) { "ID mia7" in it }
        assertTrue(semanticsNodes(profile()).flatMap { it.texts() }.contains("Mia"))
    }
}
