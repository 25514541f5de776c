package com.pk.playone.ui.home_voice_room_list_tab.on_air

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.PagedGiftViewModel
import unnamed.ViewModelFactory
import unnamed.VoiceRoomItem
import unnamed.VoiceRoomPagingList

@AndroidEntryPoint
class OnAirVoiceRoomListFragment : Hilt_OnAirVoiceRoomListFragment() {
  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  @Composable
  override fun Content() {
    // Items come from this ViewModel, so the injected viewModelFactory is not used here.
    val pagingFlow: PagedGiftViewModel = hiltViewModel()
    val allItems = pagingFlow.pagedItems.collectAsLazyPagingItems()

    // Each room is drawn as a VoiceRoomItem, and tapping it opens that voice room.
    VoiceRoomPagingList(
      allItems,
      { room -> VoiceRoomItem(room) },
      { room -> openVoiceRoom(room) }
    )
  }
}
