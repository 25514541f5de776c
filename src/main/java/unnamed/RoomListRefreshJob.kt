/*
 * Refreshes levels and recommended rooms in RoomListViewModel's state, using empty lists when
 * calls fail.
 */
package unnamed

import kotlinx.coroutines.flow.update

class RoomListRefreshJob(private val viewModel: RoomListViewModel) {

    suspend fun refreshLevels() {
        // A failed call yields an empty list instead of throwing.
        val levels: List<SkillLevelData> = runCatching {
            viewModel.skillApi.getSkillLevels(viewModel.skillId).data
        }.getOrNull() ?: emptyList()
        viewModel.state.update { it.copy(levels = levels) }
    }

    suspend fun refreshRandomRooms() {
        // Keeps at most 12 rooms, dropping items that BodyFactory.toVoiceRoom maps to null.
        val recommendedRooms = runCatching { viewModel.api.getRandomRecommendRooms().items }.getOrNull()
            ?.mapNotNull { BodyFactory.toVoiceRoom(it) }
            ?.take(12) ?: emptyList()

        viewModel.state.update { it.copy(recommendedVoiceRoomList = recommendedRooms) }
    }
}
