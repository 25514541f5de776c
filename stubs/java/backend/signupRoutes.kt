// The backend stand-in's sign-up endpoints (part of backend.BackendServer, which stands in for the
// PlayOne backend): the default avatars a new user may pick (GET /api/user/v1/default_avatar, from
// `defaultAvatars`, as `defaultAvatarUrls`), and the signed-in user's basic info (PATCH
// /api/user/v1/me with the form fields `nickname`, `birthday`, `avatar`; those sent replace the
// user's own). A PATCH with none of them is left to the other routes. The new players recommended
// to a new user (GET /api/recommend/v2/newbee, from `newbees`); following them goes through the
// follow route (feedprofileRoutes.kt). The purpose survey of the new-user guide (GET
// /api/user/v1/purpose_survey answers the questions set with `signupStore.questions`; POST takes
// one option per question, `{"answers":[{"question_id","option"}]}`, and keeps them as the signed-in
// user's answers: 401 when no one is signed in, 400 when a question is left out or an option is
// not one of its question's). The region saved on the signed-in account (GET /api/user/v1/region
// answers `{"region"}`, null when none is saved; POST `{"region"}` saves a country of the phone
// regions the server offers, `setPhoneRegions`: 401 when no one is signed in, 400 for another).
// The provider sign-ins (POST /api/sign_in/v1/google, facebook with `token`; line, wechat with
// `code`): a provider token names a provider account; its first sign-in makes a new user (`first_login`
// 1), later ones sign the same user in; the user is made the current user and gets tokens. A blank
// token answers 100006.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import unnamed.NetworkBadge
import unnamed.NetworkUserMe
import unnamed.OptionalValue

/** A survey question: its id, its title and the options to choose one from. */
data class SurveyQuestion(val id: String, val title: String, val options: List<String>)

/** What the sign-up steps keep. */
class SignupStore {
    /** The purpose survey's questions, in their order, set by the caller. */
    val questions = CopyOnWriteArrayList<SurveyQuestion>()
    /** Each user's survey answers (question id to option), by user id. */
    val surveyAnswers = ConcurrentHashMap<String, Map<String, String>>()
    /** The region (a country code) saved on each user, by user id. */
    val regions = ConcurrentHashMap<String, String>()
    /** The users made by provider sign-ins, by provider and token ("line:token"). */
    val providerUsers = ConcurrentHashMap<String, NetworkUserMe>()
}

internal fun BackendServer.signupRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path == "/api/user/v1/purpose_survey") return surveyRoute(exchange, method)
    if (uri.path == "/api/user/v1/region") return regionRoute(exchange, method)
    val provider = uri.path.removePrefix("/api/sign_in/v1/")
    if (method == "POST" && provider in listOf("google", "facebook", "line", "wechat")) return providerSignIn(exchange, provider)
    if (uri.path == "/api/user/v1/default_avatar" && method == "GET") {
        send(exchange, 200, ok(buildJsonObject { put("defaultAvatarUrls", JsonArray(defaultAvatars.map(::JsonPrimitive))) }))
        return true
    }
    if (uri.path == "/api/recommend/v2/newbee" && method == "GET") {
        send(exchange, 200, ok(JsonArray(newbees.map {
            buildJsonObject { put("user_id", JsonPrimitive(it.userId)); put("avatar", JsonPrimitive(it.avatar)); put("nickname", JsonPrimitive(it.nickname)) }
        })))
        return true
    }
    if (uri.path == "/api/user/v1/me" && method == "PATCH") {
        val bytes = exchange.requestBody.readBytes()
        val form = query(URI("?" + bytes.decodeToString()))
        if (form.keys.none { it in listOf("nickname", "birthday", "avatar") }) {
            // Another route may answer the other fields: it gets the body back.
            exchange.setStreams(bytes.inputStream(), null)
            return false
        }
        val user = currentUser
        if (user == null) {
            send(exchange, 401, error(401, "not signed in"))
        } else {
            currentUser = user.copy(
                nickname = form["nickname"] ?: user.nickname,
                birthday = form["birthday"] ?: user.birthday,
                avatar = form["avatar"] ?: user.avatar,
            )
            send(exchange, 200, ok(JsonNull))
        }
        return true
    }
    return false
}

private fun BackendServer.surveyRoute(exchange: HttpExchange, method: String): Boolean {
    val questions = signupStore.questions.toList()
    when (method) {
        "GET" -> send(exchange, 200, ok(JsonArray(questions.map { question ->
            buildJsonObject {
                put("id", question.id)
                put("title", question.title)
                put("options", JsonArray(question.options.map(::JsonPrimitive)))
            }
        })))
        "POST" -> {
            val user = currentUser
            val answers = body(exchange)["answers"]?.jsonArray.orEmpty().associate {
                val answer = it.jsonObject
                answer.getValue("question_id").jsonPrimitive.content to answer.getValue("option").jsonPrimitive.content
            }
            when {
                user == null -> send(exchange, 401, error(401, "not signed in"))
                questions.any { answers[it.id] !in it.options } || answers.size != questions.size ->
                    send(exchange, 400, error(400, "every question needs one of its options"))
                else -> {
                    signupStore.surveyAnswers[user.id] = answers
                    send(exchange, 200, ok(JsonNull))
                }
            }
        }
        else -> return false
    }
    return true
}

private fun BackendServer.regionRoute(exchange: HttpExchange, method: String): Boolean {
    if (method != "GET" && method != "POST") return false
    val user = currentUser
    when {
        user == null -> send(exchange, 401, error(401, "not signed in"))
        method == "GET" -> send(exchange, 200, ok(buildJsonObject { put("region", signupStore.regions[user.id]) }))
        else -> {
            val region = body(exchange)["region"]?.jsonPrimitive?.contentOrNull
            if (region == null || phoneRegions.none { it.first == region }) {
                send(exchange, 400, error(400, "unknown region"))
            } else {
                signupStore.regions[user.id] = region
                send(exchange, 200, ok(JsonNull))
            }
        }
    }
    return true
}

private fun BackendServer.providerSignIn(exchange: HttpExchange, provider: String): Boolean {
    val request = body(exchange)
    val token = (request["token"] ?: request["code"])?.jsonPrimitive?.contentOrNull
    if (token.isNullOrBlank()) {
        send(exchange, 200, error(100006, "no $provider account"))
        return true
    }
    var firstLogin = false
    val user = signupStore.providerUsers.getOrPut("$provider:$token") {
        firstLogin = true
        val id = provider.take(1) + signupStore.providerUsers.size
        NetworkUserMe(
            id, id, NetworkGender.SECRET, "", false, java.time.LocalDate.now().toString(), id, null, "", "",
            NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
            OptionalValue(NetworkBadge("", ""), NetworkBadge("", "")), emptyList(), false, id, false, false, false, false,
        )
    }
    currentUser = user
    send(exchange, 200, ok(buildJsonObject {
        put("user_id", user.id)
        put("user_token", issueToken(user.id))
        put("refresh_token", issueRefreshToken(user.id))
        put("first_login", if (firstLogin) 1 else 0)
    }))
    return true
}
