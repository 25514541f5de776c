/*
 * Starts HiltHost, opens the album list for "me" with AlbumNavigator, taps "My points" and reads
 * the admirers list. Before the activity starts, the backend gets three users, "me" as current
 * user, a follow entry under bob, and a Level1 album title for "me". After each test, closeCompose
 * and backend.stop run.
 */
package com.pk.feature.admiration

import android.provider.Settings
import com.pk.data.serialize.AlbumLevel
import java.util.concurrent.ConcurrentHashMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AlbumNavigator
import unnamed.HiltHost
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.tap
import unnamed.texts

/** The album list's points page lists who admires the user: a follower shows, a user who does not admire them does not. */
@RunWith(RobolectricTestRunner::class)
class AdmirersListFragmentTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun theAdmirersListShowsWhoAdmiresTheUser() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Each nickname is the id with its first letter upper-cased, so "bob" shows as "Bob".
        listOf("me", "bob", "carl").forEach { backend.seenUsers[it] = plainUser(it, nickname = it.replaceFirstChar(Char::uppercase)) }
        backend.currentUser = backend.seenUsers["me"]
        // bob's entry holds "me" and carl has none, so Carl is the user who must not be listed.
        backend.follows["bob"] = ConcurrentHashMap.newKeySet<String>().apply { add("me") }
        // The points link shows once the user has a likability album.
        backend.gachaStore.albumTitles["me" to AlbumLevel.Level1.value] = "Sweet"
        // setup takes the activity through create, start and resume.
        val manager = controller.setup().get().supportFragmentManager
        AlbumNavigator().open(manager, android.R.id.content, "me")
        tap(awaitNode({ manager.findFragmentByTag("AlbumListFragment")?.view }) { "My points" in it })

        // The fragment is looked up by tag on every call, so this gives the view as it is then, or
        // null before the fragment is added.
        val list = { manager.findFragmentByTag("AdmirersListFragment")?.view }
        awaitNode(list) { "Bob" in it }
        // Only Bob and Carl are kept from all the texts, so other labels do not matter; the list
        // must hold Bob exactly once.
        assertEquals(listOf("Bob"), semanticsNodes(list()).flatMap { it.texts() }.filter { it in listOf("Bob", "Carl") })
    }
}
