package unnamed

import com.pk.data.network.request.UpdateSkillRequest as SkillUpdateRequest
import com.pk.model.LevelData
import com.pk.model.SkillStatusData
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Repository that manages the list of user skills.
 */
class SkillRepository(
    userRepository: UserRepository,
    val api: SkillApi,
) {

    /**
     * The arguments are passed through unchanged to EmptyMarker.create.
     */
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Fetches a single skill.
     *
     * @param skillId ID of the skill to fetch
     * @return [SkillStatusData] on success, null on failure
     */
    suspend fun fetchSkill(skillId: Int): SkillStatusData? {
        val o = api.getSingleUserSkill(skillId)
        // Returns null both when the call fails and when the response has no data.
        return o.getOrNull()?.data?.toSkillStatus()
    }

    /**
     * Fetches the user skill list.
     *
     * @return the list of skills, or an empty list on failure
     */
    suspend fun fetchSkillList(): Any {
        val result = kotlin.runCatching {
            val body = RetryUtils.retryWithBackoffDefaults(times = 3) {
                api.getAllUserSkills().data
            }
            body.map { it.toSkillStatus() }
        }
        // The failure is reported before it is swapped for an empty list, so errors stay visible
        // even though callers see no failure.
        result.onFailure { AppLogger.error(it) }
        if (result.isFailure) return emptyList<SkillStatusData>()
        return result.getOrThrow()
    }

    /**
     * Fetches the list of levels.
     *
     * @return the list of levels, or an empty list on failure
     */
    suspend fun fetchLevels(skillId: Int): Any {
        val result = runCatching {
            val response = RetryUtils.retryWithBackoffDefaults(times = 3) {
                api.getSkillLevels(skillId).data
            }
            response.map { it.toLevelData() }
        }
        // Unlike fetchSkillList, this failure is not reported before it is replaced by an empty
        // list.
        if (result.isFailure) return emptyList<LevelData>()
        return result.getOrThrow()
    }

    /**
     * Saves skill changes and then emits on [events].
     *
     * @param level Skill data to save
     * @param previousSkillId Previous skill ID
     * @return the update result, or null when the level id is missing
     */
    suspend fun saveSkill(level: SkillStatusData, previousSkillId: Int?): Any? {
        val id = level.id
        // Status 3 is what this request sends as active.
        val isActive = level.status == 3
        val levelId = level.level.id
            ?: run {
                throw IllegalArgumentException("Required value was null.")
                return null
            }
        // Sub-skills with a null id are dropped; a missing sub-skill list sends an empty one.
        val list = level.skill.subSkills?.mapNotNull { it.id } ?: emptyList<Int>()
        val result = api.updateUserSkill(
            SkillUpdateRequest(id, isActive, levelId, previousSkillId, level.description, level.thumb, level.voice, level.trial, list)
        )
        // Emits after every completed update request, whatever the result holds, but not when the
        // request throws.
        events.emit(Unit)
        return result
    }

    /**
     * The games of the Steam skill (GET /api/skill/v1/steam/sub_skill), each under its skill id.
     */
    suspend fun fetchSubSkills(): List<SteamGame> =
        api.getSteamSubSkills().data.skills.map {
            SteamGame(id = it.skillId ?: 0, name = it.name, iconUrl = it.appIcon.orEmpty())
        }

    /**
     * A player's skills, for ordering from that player.
     */
    suspend fun fetchUserSkills(playerId: String): List<SkillStatusData> =
        api.getUserSkillList(playerId).data.map { it.toSkillStatus() }
}
