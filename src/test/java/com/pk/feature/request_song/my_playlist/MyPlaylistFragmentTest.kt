/*
 * Tests the request-song playlist screen against an in-process backend whose current user is the
 * one from amy(). The first test drives MyPlaylistFragment through Compose semantics nodes. The
 * second test calls MyPlaylistViewModel directly. Both tests then read the user's stored playlist
 * from the backend to check the saved song names.
 */
package com.pk.feature.request_song.my_playlist

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ActionScope
import unnamed.HiltHost
import unnamed.MyPlaylistViewModel
import unnamed.SettingsApi
import unnamed.SettingsRepository
import unnamed.amy
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.backendRetrofit
import unnamed.closeCompose
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.tap

/** The request-song playlists: a new playlist is made, a song typed into it is saved at the server and listed. */
@RunWith(RobolectricTestRunner::class)
class MyPlaylistFragmentTest {
    /**
     * The backend starts while the test instance is built, so it is already running before any
     * activity exists.
     */
    private val backend = startBackend().apply { currentUser = amy() }
    /**
     * The activity is only built here; each test calls setup() itself.
     */
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        // Compose is closed before the backend stops, so that no screen is left talking to a
        // stopped server.
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun aSongAddedToAPlaylistIsSavedAndListed() {
        // The device id is written before setup(), so any read of it during setup sees this value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MyPlaylistFragment(), "MyPlaylistFragment").commitNow()
        // The view is looked up again on each call, because the fragment's view can be null or
        // replaced between waits.
        val view = { activity.supportFragmentManager.findFragmentByTag("MyPlaylistFragment")?.view }

        tap(awaitNode(view) { "New playlist" in it })
        tap(awaitNode(view) { "Playlist 1" in it })
        // The text field is found as the first node that has a SetText action. The lookup runs
        // again on each call because the tree changes after the taps.
        val field = { semanticsNodes(view()).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        awaitMain { field() != null }
        // SetText is invoked directly, which puts the whole title in at once instead of typing it.
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Moon River"))
        tap(awaitNode(view) { "Add" in it })

        awaitNode(view) { "Moon River" in it }
        // getValue throws if the user has no playlists, and single() fails unless there is exactly
        // one. So this also proves that the tap on "New playlist" made exactly one playlist.
        assertEquals(listOf("Moon River"), backend.web.playlists.getValue(amy().id).single().songs!!.map { it.name })
    }

    @Test
    fun twoSongsAddedOneAfterTheOtherAreBothSaved() {
        controller.setup()
        // The view model is built by hand over a repository that reaches the test backend, so no
        // fragment is needed.
        val vm = MyPlaylistViewModel(SettingsRepository(backendRetrofit().create(SettingsApi::class.java)), ActionScope(RuntimeEnvironment.getApplication()))
        vm.createPlaylist()
        awaitMain { vm.uiState.value.playlists.isNotEmpty() }
        val id = vm.uiState.value.playlists.single().id

        // Both songs are added back to back without waiting in between. The wait below only ends
        // once loading has stopped and both songs are held.
        vm.addSong(id, "Moon River")
        vm.addSong(id, "Fly Me to the Moon")
        awaitMain { !vm.uiState.value.isLoading && vm.uiState.value.playlists.single().songs.size == 2 }

        // The order must match the order of the calls, so the second add must not replace or
        // precede the first.
        assertEquals(listOf("Moon River", "Fly Me to the Moon"), backend.web.playlists.getValue(amy().id).single().songs!!.map { it.name })
    }
}
