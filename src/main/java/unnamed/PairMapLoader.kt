package unnamed

/**
 * Loads data from the repository; variant 0 maps each entry's id to its value.
 */
class PairMapLoader(
    private val variant: Int,
    private val repository: SkillRepository
) {
    /**
     * Any variant other than 0 returns the skill list data instead of a map, so callers must cast
     * by variant.
     */
    suspend fun load(): Any {
        return when (variant) {
            0 -> loadMap()
            else -> repository.api.getSkillList().data
        }
    }

    private suspend fun loadMap(): Map<Int, Int> {
        // getOrThrow propagates a failed status; duplicate ids keep the last value.
        return repository.api.getReviewStatus().getOrThrow().data.associate { it.id to it.value }
    }
}
