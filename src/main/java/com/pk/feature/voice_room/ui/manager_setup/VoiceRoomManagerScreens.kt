/*
 * Compose content for the two tabs of the manager setup screen. The managers tab reads a view
 * model kept by the setup fragment, loads the room's managers whenever the room id changes, and
 * lets each manager be revoked. The members tab adds a search fragment into the container whose id
 * the setup fragment was given.
 */
package com.pk.feature.voice_room.ui.manager_setup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.data.network.socket.response.VoiceRoomMemberData
import com.pk.feature.voice_room.ui.manager_setup.search.VoiceRoomManagerSearchFragment
import com.pk.playone.R
import unnamed.StateHolderViewModel
import unnamed.addFragment

/** The managers tab: the room's managers, each with a revoke; an empty hint when there are none. */
@Composable
internal fun VoiceRoomManagerScreen(fragment: VoiceRoomManagerSetupFragment, roomId: String?) {
    // The setup fragment is the store owner, so the view model outlives recomposition and lives as
    // long as that fragment.
    val viewModel = hiltViewModel<StateHolderViewModel>(fragment)
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Reruns only when roomId changes; a null id skips loading.
    LaunchedEffect(roomId) { roomId?.let(viewModel::loadManagers) }
    // Entries of any other type in managerList are dropped before the empty check.
    val managers = state.managerList.filterIsInstance<VoiceRoomMemberData>()
    if (managers.isEmpty()) {
        Text(stringResource(R.string.empty_manager_hint), Modifier.fillMaxWidth().padding(24.dp))
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        // Rows are keyed by userId, so they keep their identity as managers are revoked; duplicate
        // ids make LazyColumn throw.
        items(managers, key = { it.userId }) { manager ->
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(manager.nickname, Modifier.weight(1f))
                // Tapping revoke does nothing when roomId is null.
                Text(
                    stringResource(R.string.voice_room_manager_revoke),
                    Modifier.clickable { roomId?.let { viewModel.dismissManager(it, manager) } },
                    color = Color(0xFFE53935),
                )
            }
        }
    }
}

/** The members tab: its title and the search entry, which opens the manager search. */
@Composable
internal fun VoiceRoomMemberScreen(fragment: VoiceRoomManagerSetupFragment, roomId: String?) {
    val hint = stringResource(R.string.voice_room_manager_search_hint)
    LazyColumn(Modifier.fillMaxSize()) {
        item { Text(stringResource(R.string.voice_room_member), Modifier.padding(16.dp)) }
        item {
            Text(
                hint,
                Modifier.fillMaxWidth().clickable {
                    val search = VoiceRoomManagerSearchFragment()
                    // Passes the room id, null included, under the key roomId.
                    search.arguments = bundleOf("roomId" to roomId)
                    // requireArguments throws if the setup fragment has no arguments; getInt
                    // returns 0 when KEY_CONTAINER_ID is absent.
                    val containerId = fragment.requireArguments().getInt("KEY_CONTAINER_ID")
                    // Added through the setup fragment's parent manager and tagged with the search
                    // fragment's class name.
                    addFragment(fragment.parentFragmentManager, search, containerId, "VoiceRoomManagerSearchFragment")
                }.padding(16.dp),
                color = Color.Gray,
            )
        }
    }
}
