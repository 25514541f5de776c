// The skills part of the PlayOne backend stand-in: a user applies for a skill of the catalogue
// (skillCatalog) and manages the skills they hold (userSkills, served beside this in BackendServer).
// Upload forms for a skill's photo and voice (GET /api/skill/v1/user_skill/upload_url?content_type=)
// point at this server's own storage (uploadRoutes). An application (POST /api/skill/v1/user_skill/me, a
// CreateSkillRequest from the signed-in user) is kept in skillApplications and adds the skill to
// userSkills under review (status 1, the stand-in's choice), which the review statuses then list;
// one for a skill or level the catalogue lacks, or for a skill the user already holds, is refused
// with code 400. A skill's levels: GET /api/skill/v1/level?skill_id=.
package backend

import com.pk.data.network.request.CreateSkillRequest
import com.pk.data.network.response.NetworkSimpleSkillData
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import unnamed.NetworkSkillStatusData
import com.pk.data.network.response.NetworkLevelData

/** A skill application as received, with the user who sent it and its state. */
data class SkillApplication(val userId: String, val request: CreateSkillRequest, val state: Int)

/** The applications received, and the next upload key and user-skill id. */
class SkillsStore {
    val applications = CopyOnWriteArrayList<SkillApplication>()
    internal val nextKey = AtomicInteger(1)
    internal val nextUserSkillId = AtomicInteger(1000)

    companion object {
        /** The state of an application (and of the user skill it adds) until it is reviewed. */
        const val UNDER_REVIEW = 1
    }
}

internal fun BackendServer.skillsRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    when {
        uri.path == "/api/skill/v1/user_skill/upload_url" && method == "GET" -> {
            val type = query(uri)["content_type"].orEmpty()
            sendUploadForm(exchange, "skill/${skillsStore.nextKey.getAndIncrement()}.${if (type == "audio") "m4a" else "jpg"}", "skills", "stand-in")
        }
        uri.path == "/api/skill/v1/user_skill/me" && method == "POST" -> applyForSkill(exchange)
        uri.path == "/api/skill/v1/level" && method == "GET" -> {
            val levels = catalogSkill(query(uri)["skill_id"]?.toIntOrNull())?.levels
            if (levels == null) send(exchange, 404, error(404, "no such skill"))
            else send(exchange, 200, ok(Json.encodeToJsonElement(ListSerializer(NetworkLevelData.serializer()), levels)))
        }
        else -> return false
    }
    return true
}

private fun BackendServer.catalogSkill(id: Int?): NetworkSimpleSkillData? =
    skillCatalog.categories.flatMap { it.skills }.firstOrNull { it.id != null && it.id == id }

private fun BackendServer.applyForSkill(exchange: HttpExchange) {
    val user = currentUser ?: return send(exchange, 401, error(401, "not signed in"))
    val request = Json.decodeFromString(CreateSkillRequest.serializer(), exchange.requestBody.readBytes().decodeToString())
    val skill = catalogSkill(request.skillId)
    val level = skill?.levels?.firstOrNull { it.id == request.levelId }
    val refusal = when {
        skill == null -> "no such skill"
        level == null -> "no such level"
        userSkills.values.any { it.skill.id == request.skillId } -> "skill already applied for"
        request.skillThumb.isEmpty() || request.voice.isEmpty() -> "photo and voice required"
        else -> null
    }
    if (refusal != null || skill == null || level == null) return send(exchange, 200, error(400, refusal ?: "refused"))
    skillsStore.applications += SkillApplication(user.id, request, SkillsStore.UNDER_REVIEW)
    val id = skillsStore.nextUserSkillId.getAndIncrement()
    userSkills[id] = NetworkSkillStatusData(
        id, request.skillThumb, request.description, 0, request.voice, false, SkillsStore.UNDER_REVIEW, null, level, skill,
    )
    send(exchange, 200, ok(JsonNull))
}
