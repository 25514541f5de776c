/*
 * Loads one page of voice rooms for the paging source's category, mapping the category to a topic
 * string and requesting config.loadSize rooms for the given page.
 */
package com.pk.playone.ui.home_voice_room_list_tab

import androidx.paging.PagingSource
import com.pk.feature.voice_room.api.model.VoiceRoom
import unnamed.CategoryRoomPagingSource

internal suspend fun RoomListPageLoadLambda(
  page: Int,
  config: PagingSource.LoadParams<Int>,
  owner: CategoryRoomPagingSource
): List<VoiceRoom> {
  // An empty topic requests rooms of every category
  val topic = when (val category = owner.category) {
    VoiceRoomListCategory.All -> ""
    is VoiceRoomListCategory.Topic -> category.value
  }
  return owner.loadPage(page, config.loadSize, topic)
}
