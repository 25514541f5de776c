// The user-skills part of the PlayOne backend stand-in: a Steam skill's listing. The skill update
// (PUT /api/skill/v1/user_skill/me, BackendServer) keeps the games of sub_skill_ids on the user's
// skill, looked up in the Steam skill of skillCatalog (ordersRoutes) by skill id; the app names a
// listed game by its skill id, so the stand-in gives the kept game that id too. Unknown ids are dropped.
package backend

import com.pk.data.network.response.NetworkSubSkillData

/** The Steam games of [skillIds], in that order, each under its skill id. */
internal fun BackendServer.steamGames(skillIds: List<Int>): List<NetworkSubSkillData> =
    skillIds.mapNotNull { id -> skillCatalog.steamSkill?.skills?.firstOrNull { it.skillId == id }?.copy(id = id) }
