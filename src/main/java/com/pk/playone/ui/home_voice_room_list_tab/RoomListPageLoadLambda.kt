package com.pk.playone.ui.home_voice_room_list_tab

import java.io.Serializable
import unnamed.PageParams
import unnamed.VoiceRoomPagingSource

internal suspend fun RoomListPageLoadLambda(
  page: Int,
  config: PageParams,
  owner: VoiceRoomPagingSource
): Serializable {
  // An empty topic requests rooms of every category
  val topic = when (val category = owner.category as VoiceRoomListCategory) {
    VoiceRoomListCategory.All -> ""
    is VoiceRoomListCategory.Topic -> category.value
  }
  // config.loadSize sets how many rooms one page asks for.
  return owner.loadPage(page, config.loadSize, topic)
}
