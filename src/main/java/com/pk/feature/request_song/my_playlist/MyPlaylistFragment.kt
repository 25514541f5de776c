/*
 * Hosts the playlist flow in an inner route stack that starts at the playlist route, with one view
 * model shared by every route entry.
 */
package com.pk.feature.request_song.my_playlist

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppNavDisplay
import unnamed.MyPlaylistRoute
import unnamed.MyPlaylistViewModel
import unnamed.playlistEntry
import unnamed.rememberBackStack

@AndroidEntryPoint
internal class MyPlaylistFragment : Hilt_MyPlaylistFragment() {
    @Composable
    override fun composeContent() {
        val backStack = rememberBackStack(MyPlaylistRoute)
        val viewModel = hiltViewModel<MyPlaylistViewModel>()

        // With the stack [MyPlaylistRoute, X], back removes X; once only the root is left, it pops
        // this fragment from the parent manager.
        AppNavDisplay(
            backStack = backStack,
            onBack = {
                if (backStack.size > 1) backStack.removeLastOrNull() else parentFragmentManager.popBackStack()
            },
            entryProvider = { route ->
                playlistEntry(route, backStack, this@MyPlaylistFragment, viewModel)
            },
        )
    }
}
