/*
 * Builds the category tabs with All always first, followed by one Topic per string the room
 * repository returns, in order. An empty fetch leaves only All.
 */
package com.pk.playone.ui.home_voice_room_list_tab

import unnamed.RankingController
import unnamed.RoomDataRepository

internal suspend fun TopicCategoriesLoadLambda(repository: RankingController): List<VoiceRoomListCategory> {
  val allCategories = buildList<VoiceRoomListCategory> {
    add(VoiceRoomListCategory.All)
    val repo = repository.roomRepository as RoomDataRepository
    val topics = repo.fetchAllList()
    val topicCategories = topics.map { VoiceRoomListCategory.Topic(it) }

    if (topicCategories.isNotEmpty()) {
      addAll(topicCategories)
    }
  }

  return allCategories
}
