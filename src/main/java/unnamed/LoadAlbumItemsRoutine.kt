package unnamed

import com.pk.data.serialize.AlbumLevel
import com.pk.feature.album.api.model.AlbumItem
import com.pk.model.UserSkillData
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout

/**
 * Sets loading, then fills skill data, review and album photos in one state update (the skill
 * page's start-up job, launched by SkillSessionViewModel). The player's public album, the review
 * summary of the player's skill (OrderApi.skillReviewSummary) and the skill as the player's skill
 * list has it now (SkillRepository.fetchUserSkills; the cached one when it is gone).
 */
suspend fun CoroutineScope.loadAlbumItems(vm: SkillSessionViewModel) {
    with(vm) {
        _uiState.update { it.copy(loading = true) }

        // The album load starts before the review request so both run concurrently.
        val albumJob =
            async {
                albumInteractor.fetchAlbums(skillId, AlbumLevel.Public).filterIsInstance<AlbumItem.Image>()
            }

        val response =
            runCatching {
                // The review request fails after one second; loading is cleared before the error
                // is rethrown.
                withTimeout(1000L.milliseconds) {
                    reviewApi.skillReviewSummary(skillId, userSkillData.id)
                }
            }.getOrElse { error ->
                _uiState.update { it.copy(loading = false) }
                throw error
            }

        val dataJob =
            async {
                loadSessionUsecase.fetchUserSkills(skillId).firstOrNull { it.id == userSkillData.id }?.toUserSkillData() ?: userSkillData
            }

        val albumImages: List<AlbumItem.Image> = albumJob.await()
        // The eighth photo carries the count of images not shown.
        val extra = (albumImages.size - 8).coerceAtLeast(0)
        val albumPhotos =
            albumImages.mapIndexed { index, image ->
                if (index == 7) {
                    PhotoModel(image, remainingCount = extra)
                } else {
                    PhotoModel(image, remainingCount = 0)
                }
            }

        val skillData: UserSkillData = dataJob.await()

        _uiState.update {
            it.copy(
                loading = false,
                skillData = skillData,
                skillReview = response.data,
                albumPhotos = albumPhotos,
            )
        }
    }
}
