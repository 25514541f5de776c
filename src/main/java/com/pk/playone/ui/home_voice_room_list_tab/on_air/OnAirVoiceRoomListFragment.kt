package com.pk.playone.ui.home_voice_room_list_tab.on_air

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.feature.voice_room.api.model.VoiceRoom
import com.pk.model.MainNavDest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppNavigator
import unnamed.CreateVoiceRoomType
import unnamed.PagedGiftViewModel
import unnamed.VoiceRoomComposableProvider
import unnamed.VoiceRoomItem
import unnamed.VoiceRoomPagingList

@AndroidEntryPoint
class OnAirVoiceRoomListFragment : Hilt_OnAirVoiceRoomListFragment() {
  @Inject
  lateinit var voiceRoomComposableProvider: VoiceRoomComposableProvider

  @Composable
  override fun composeContent() {
    // Items come from this ViewModel, so the injected voiceRoomComposableProvider is not used here.
    val pagingFlow: PagedGiftViewModel = hiltViewModel()
    val allItems = pagingFlow.pagedItems.collectAsLazyPagingItems()

    // Each room is drawn as a VoiceRoomItem, and tapping it opens that voice room.
    VoiceRoomPagingList(
      allItems,
      { room -> VoiceRoomItem(room) },
      { room -> openVoiceRoom(room) }
    )
  }

  /** Enters a tapped room through the main screen, naming the on-air list as the entry. */
  private fun openVoiceRoom(room: VoiceRoom) {
    val activity = activity ?: return
    AppNavigator().startMainAtDestination(activity, MainNavDest.VoiceRoom(room.roomId, CreateVoiceRoomType.OnAirVoiceRoomList))
  }
}
