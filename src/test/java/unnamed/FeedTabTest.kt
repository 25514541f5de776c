/*
 * Runs the real MainActivity under Robolectric against the in-process backend and checks the Feed
 * tab: its lists, post options, details page, liked-users page, picture preview, locked posts and
 * guest redirects. Before each test, posts() publishes one post as Bob and one as Amy, and records
 * that u1 follows bob. A test may sign Amy in by writing stored auth data before openFeedTab()
 * starts the activity. It then clicks nodes in the Compose semantics tree, pumps the looper with
 * settle(), and compares the screen with the backend's posts, follows, likes and balances. Dialog
 * windows are read with settleWindows, windowTexts and clickInWindows.
 */
package unnamed

import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pk.data.network.request.FeedMedia
import com.pk.data.serialize.FeedMediaType
import com.pk.feature.feed.feed_details.FeedDetailsFragment
import com.pk.feature.feed.liked_users.LikedUsersFragment
import com.pk.feature.login.LoginActivity
import com.pk.playone.ui.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** The Feed tab of the main screen: the posts the backend holds show in its lists. */
@RunWith(RobolectricTestRunner::class)
class FeedTabTest {
    private val backend = startBackend()
    /**
     * The controller is only built here; openFeedTab() starts the activity.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @Before
    fun posts() {
        // Bob and Amy each publish a post; Amy, signed in, follows Bob.
        val posts = ResultCallAdapterFactory.create(backendRetrofit(), PostApi::class.java)
        backend.currentUser = plainUser("bob", nickname = "Bob")
        runBlocking { posts.publishPost(FeedPublishRequest(content = "bob's dinner")) }.getOrThrow()
        backend.currentUser = amy()
        runBlocking { posts.publishPost(FeedPublishRequest(content = "amy's morning")) }.getOrThrow()
        // Replaces any follows u1 had with exactly bob.
        backend.follows["u1"] = mutableSetOf("bob")
    }

    @After
    fun close() {
        // Compose is torn down before the backend stops.
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Unmerged, so each text node yields its own string.
     */
    private fun texts(root: ComposeView) = (root.getChildAt(0) as ViewRootForTest).semanticsOwner
        .getAllSemanticsNodes(mergingEnabled = false).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    /**
     * Uses the merged tree, so a clickable node carries its children's text. It matches on text or
     * content description and takes the nth match in tree order. A missing match throws
     * IndexOutOfBoundsException, and a node without OnClick throws a NullPointerException.
     */
    private fun click(root: ComposeView, label: String, nth: Int = 0) {
        (root.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { label in listOfNotNull(it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text }) + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }[nth]
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Runs the main looper, its clock moving on (pager animations), and lays the screen out as Compose's test rule does
     * (Robolectric draws nothing, and Compose measures changed nodes on draw), until [done] holds or about ten seconds pass.
     */
    private fun settle(root: ComposeView, done: () -> Boolean) {
        // 200 rounds of 50 ms looper time plus a 50 ms sleep come to about ten seconds. It returns
        // quietly on timeout.
        repeat(200) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            (root.getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Set by signInAmy() and read by openFeedTab(), so signing in must come before opening the
     * tab.
     */
    private var signedIn = false

    /** The app starts signed in as Amy (u1). */
    private fun signInAmy() {
        signedIn = true
        // commit() writes synchronously, so the activity finds the auth data when it starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("user.auth_data", """{"user_id":"u1","user_token":"${backend.issueToken("u1")}","refresh_token":"r1","first_login":0}""").commit()
    }

    private fun openFeedTab(): ComposeView {
        // A fixed ANDROID_ID gives the app a device id to send.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "feed-tab-test")
        val activity = controller.setup().get()
        ShadowLooper.idleMainLooper()
        val root = composeView(activity.window.decorView)!!
        // The bottom tab's label; the posts are awaited by each test through settle().
        click(root, "Feed")
        // A post's options are the author's only once the feed's session holds the user, which the start fetches from /me.
        if (signedIn) settle(root) { ViewModelProvider(activity)[FlowPresenter::class.java].flowRepository.userSession.currentUser() != null }
        return root
    }

    @Test
    fun theFeedTabShowsThePostsTheBackendHolds() {
        val root = openFeedTab()
        settle(root) { "amy's morning" in texts(root) && "bob's dinner" in texts(root) }
        assertEquals(listOf(true, true), listOf("amy's morning" in texts(root), "bob's dinner" in texts(root)))
    }

    @Test
    fun theFollowingListHoldsOnlyThePostsOfFollowedUsers() {
        val root = openFeedTab()
        settle(root) { "amy's morning" in texts(root) }
        // Index 0 is the first "Follow" node, the list title, which switches to the Following
        // list: Amy's post goes, and Bob's stays because u1 follows him.
        click(root, "Follow")
        settle(root) { "bob's dinner" in texts(root) && "amy's morning" !in texts(root) }
        assertEquals(listOf(false, true), listOf("amy's morning" in texts(root), "bob's dinner" in texts(root)))
    }

    @Test
    fun anAuthorDeletesTheirPostFromItsOptionsAndItLeavesTheFeed() {
        signInAmy()
        val root = openFeedTab()
        settle(root) { "amy's morning" in texts(root) && "bob's dinner" in texts(root) }
        // The most liked, then newest, post comes first: Amy's; its options are the author's.
        click(root, "More options")
        // The options open in a separate window, so they are read from the windows and not from
        // the Compose root.
        settleWindows { "Delete post" in windowTexts() }
        assertEquals(true, "Pin to top" in windowTexts())
        clickInWindows("Delete post")
        settle(root) { "amy's morning" !in texts(root) }
        assertEquals(listOf(false, true), listOf("amy's morning" in texts(root), "bob's dinner" in texts(root)))
        // The delete reached the backend; only Bob's post is left.
        assertEquals(listOf("bob's dinner"), backend.posts.map { it.content })
    }

    @Test
    fun anAuthorPinsTheirPostFromItsOptionsAndItComesFirstInTheirList() {
        signInAmy()
        // Published as Amy, the current backend user, after her morning post, so "amy's evening"
        // is the newer of the two.
        runBlocking { ResultCallAdapterFactory.create(backendRetrofit(), PostApi::class.java).publishPost(FeedPublishRequest(content = "amy's evening")) }.getOrThrow()
        val root = openFeedTab()
        val amys = listOf("amy's morning", "amy's evening")
        settle(root) { texts(root).containsAll(amys) }
        // The rows' options follow the rows; Amy pins her earlier post.
        fun optionsOfMorning() = click(root, "More options", texts(root).filter { it in amys || it == "bob's dinner" }.indexOf("amy's morning"))
        optionsOfMorning()
        settleWindows { "Pin to top" in windowTexts() }
        clickInWindows("Pin to top")
        // Waits for the backend to hold the pin before checking the reloaded list.
        settle(root) { backend.posts.first { it.content == "amy's morning" }.isTop }
        // The list has loaded again: the post's options now offer Unpin.
        var offered = emptyList<String>()
        // Each round opens the morning post's options, records them and closes the sheet with
        // Cancel. It repeats until the reloaded list offers Unpin.
        settle(root) {
            if ("amy's morning" !in texts(root)) return@settle false
            optionsOfMorning()
            settleWindows { "Cancel" in windowTexts() }
            offered = windowTexts()
            clickInWindows("Cancel")
            "Unpin" in offered
        }
        assertEquals(true, "Unpin" in offered)
        // In her own list of posts, the pinned one comes first.
        val activity = controller.get()
        // Opens Amy's (u1) profile in the overlay container, where her own posts are listed.
        PlayerProfileNavigator().open(activity.supportFragmentManager, com.pk.playone.R.id.overlayFragmentContainer, "u1")
        settle(root) { activity.supportFragmentManager.findFragmentByTag("PlayerProfileFragment")?.view != null }
        val profile = composeView(activity.supportFragmentManager.findFragmentByTag("PlayerProfileFragment")!!.requireView())!!
        settle(profile) { texts(profile).containsAll(amys) }
        // The pinned morning post comes first, though the evening one is newer.
        assertEquals(amys, texts(profile).filter { it in amys })
        // Unpinned (the feed delegate's unpin job) while her list shows, the post goes back under the newer one.
        val morning = backend.posts.first { it.content == "amy's morning" }.id
        // Unpins directly through the repository while the profile is shown, to see the list
        // reorder without a reload by the test.
        ViewModelProvider(activity)[FlowPresenter::class.java].flowRepository.setPinned(morning, false)
        settle(profile) { texts(profile).filter { it in amys } == amys.reversed() }
        assertEquals(amys.reversed(), texts(profile).filter { it in amys })
    }

    @Test
    fun anAuthorPinsAndDeletesTheirPostFromItsDetails() {
        signInAmy()
        val root = openFeedTab()
        settle(root) { "amy's morning" in texts(root) }
        click(root, "amy's morning")
        val activity = controller.get()
        settle(root) { activity.supportFragmentManager.fragments.any { it is FeedDetailsFragment } }
        // The details page is its own fragment with its own ComposeView, found once the fragment
        // exists.
        val details = composeView(activity.supportFragmentManager.fragments.first { it is FeedDetailsFragment }.requireView())!!
        settle(details) { "More options" in moreOptions(details) }
        click(details, "More options")
        settleWindows { "Pin to top" in windowTexts() }
        clickInWindows("Pin to top")
        settle(details) { backend.posts.first { it.content == "amy's morning" }.isTop }
        // Pinned, the post offers Unpin; deleted (confirmed), it leaves the backend and the Feed tab, and the page closes.
        var offered = emptyList<String>()
        // Opens the options until Unpin shows, cancelling only when it does not. The last sheet
        // stays open, so Delete can be clicked next.
        settle(details) {
            click(details, "More options")
            settleWindows { "Delete post" in windowTexts() }
            offered = windowTexts()
            if ("Unpin" !in offered) clickInWindows("Cancel")
            "Unpin" in offered
        }
        assertEquals(true, "Unpin" in offered)
        clickInWindows("Delete post")
        // Delete asks for confirmation in an AlertDialog, whose positive button is pressed.
        settle(root) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(root) { "amy's morning" !in texts(root) && activity.supportFragmentManager.fragments.none { it is FeedDetailsFragment } }
        assertEquals(listOf("bob's dinner"), backend.posts.map { it.content })
        assertEquals(listOf(false, false), listOf("amy's morning" in texts(root), activity.supportFragmentManager.fragments.any { it is FeedDetailsFragment }))
    }

    /**
     * Lists every content description in the merged tree. Tests use it for "More options" and to
     * count "Photo" images.
     */
    private fun moreOptions(root: ComposeView) = (root.getChildAt(0) as ViewRootForTest).semanticsOwner
        .getAllSemanticsNodes(mergingEnabled = true).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    @Test
    fun aLikedPostOpensTheUsersWhoLikeIt() {
        // Sets the like directly on the backend, so Bob's post shows a "Liked by" row for u1.
        backend.postLikes[backend.posts.first { it.content == "bob's dinner" }.id] = mutableSetOf("u1")
        val root = openFeedTab()
        settle(root) { "Liked by" in texts(root) }
        click(root, "Liked by")
        val activity = controller.get()
        settle(root) { activity.supportFragmentManager.fragments.any { it is LikedUsersFragment } }
        val likers = composeView(activity.supportFragmentManager.fragments.filterIsInstance<LikedUsersFragment>().single().requireView())!!
        settle(likers) { "Amy" in texts(likers) }
        assertEquals(true, "Amy" in texts(likers))
    }

    /** A row shows its post's pictures (FeedItemRenderer's `feedItem`); a tap previews them from that one. */
    @Test
    fun aPostsRowShowsItsPicturesWhichOpenThePreview() {
        val pictures = listOf("https://img.test/a.jpg", "https://img.test/b.jpg")
        backend.currentUser = plainUser("bob", nickname = "Bob")
        runBlocking { ResultCallAdapterFactory.create(backendRetrofit(), PostApi::class.java).publishPost(FeedPublishRequest(content = "bob's lunch", mediaList = pictures.map { FeedMedia(FeedMediaType.Image, null, it) })) }.getOrThrow()
        backend.currentUser = amy()
        val root = openFeedTab()
        // One "Photo" description per picture, so two means both are shown. Index 1 taps the
        // second, and the preview opens at position 1 with both urls.
        settle(root) { moreOptions(root).count { it == "Photo" } == 2 }
        click(root, "Photo", 1)
        val fragments = controller.get().supportFragmentManager
        settle(root) { fragments.findFragmentByTag("PhotoPreviewFragment") != null }
        val preview = fragments.findFragmentByTag("PhotoPreviewFragment")!!.requireArguments()
        assertEquals(listOf(pictures, 1), listOf(preview.getStringArrayList("urls"), preview.getInt("initialPos")))
    }

    /** Another's locked post shows its price and no pictures; a tap asks to unlock it, which takes the price and shows them. */
    @Test
    fun aLockedPostIsUnlockedForItsPriceAndShowsItsPictures() {
        backend.currentUser = plainUser("bob", nickname = "Bob")
        runBlocking { ResultCallAdapterFactory.create(backendRetrofit(), PostApi::class.java).publishPost(FeedPublishRequest(content = "bob's secret", mediaList = listOf(FeedMedia(FeedMediaType.Image, null, "https://img.test/s.jpg")), isLocked = true)) }.getOrThrow()
        backend.currentUser = amy()
        // Amy holds 15 diamonds. Unlocking the 10-diamond post leaves 15 - 10 = 5.
        backend.gachaStore.balances["u1"] = 15
        signInAmy()
        val root = openFeedTab()
        settle(root) { "Locked: 10 diamonds to unlock" in texts(root) }
        // Before unlocking, the locked post shows no pictures.
        assertEquals(false, "Photo" in moreOptions(root))
        click(root, "bob's secret")
        settleWindows { "Unlock this post?" in windowTexts() }
        clickInWindows("Unlock")
        settle(root) { "Photo" in moreOptions(root) }
        assertEquals(listOf(false, 5), listOf("Locked: 10 diamonds to unlock" in texts(root), backend.gachaStore.balances["u1"]))
    }

    @Test
    fun aGuestWhoFollowsAnAuthorOrPublishesIsSentToSignIn() {
        // No one is signed in: the stand-in answers the posts unfollowed, as to a guest.
        backend.currentUser = null
        val root = openFeedTab()
        val activity = controller.get()
        settle(root) { "bob's dinner" in texts(root) }
        // The first "Follow" is the tab title; the next ones are the posts' buttons.
        click(root, "Follow", 1)
        // peekNextStartedActivity waits without consuming; nextStartedActivity then consumes it,
        // so the Publish check sees only its own start.
        settle(root) { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        click(root, "Publish")
        settle(root) { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
