// The backend stand-in's resources for the app's prefetch (part of backend.BackendServer, which
// stands in for the PlayOne backend and its file host): files held as bytes under a name, served at
// GET /res/<name> (404 for an unknown name), each download counted; the gacha UI's resource zip
// (GET /api/voice_room/v1/gacha_ui/resources/zip: the held zip's address on this server and its
// update time, 404 while none is held); the decoration mapping table of a category
// (GET /api/decorate/v1/mapping?type=N&page_size=M: at most M of the decorations held for type N);
// the table of removed gifts (GET /api/gift/v1/unset, 404 while none is held).
package backend

import com.pk.data.network.response.DecorationResItemData
import com.pk.data.network.response.DecorationResMappingData
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.time.LocalDateTime
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import unnamed.NetworkGachaResourceInfo
import unnamed.SettingsData

/** The files and resource tables the stand-in serves for the prefetch. */
class ResourceStore {
    /** The files served under /res/, by name. */
    val files = ConcurrentHashMap<String, ByteArray>()

    /** How often each file was downloaded, by name. */
    val downloads = ConcurrentHashMap<String, Int>()

    /** The name of the held gacha resource zip (one of [files]) and its update time; null answers 404. */
    @Volatile var gachaZip: Pair<String, LocalDateTime>? = null

    /** The decorations of each category, by the category's wire number. */
    val decorations = ConcurrentHashMap<Int, List<DecorationResItemData>>()

    /** The gifts whose animations are no longer used, as of their update time; null answers 404. */
    @Volatile var removedGiftTable: SettingsData? = null
}

internal fun BackendServer.homepushRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (method != "GET") return false
    val store = resourceStore
    when {
        uri.path.startsWith("/res/") -> {
            val name = uri.path.removePrefix("/res/")
            val bytes = store.files[name]
            if (bytes == null) {
                send(exchange, 404, error(404, "no such file"))
            } else {
                store.downloads.merge(name, 1, Int::plus)
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }
        }
        uri.path == "/api/voice_room/v1/gacha_ui/resources/zip" -> {
            val zip = store.gachaZip
            if (zip == null) {
                send(exchange, 404, error(404, "no gacha resources"))
            } else {
                val info = NetworkGachaResourceInfo(baseUrl(exchange) + "res/" + zip.first, zip.second)
                send(exchange, 200, ok(Json.encodeToJsonElement(NetworkGachaResourceInfo.serializer(), info)))
            }
        }
        uri.path == "/api/decorate/v1/mapping" -> {
            val query = query(uri)
            val items = store.decorations[query["type"]?.toIntOrNull()].orEmpty().take(query["page_size"]?.toIntOrNull() ?: Int.MAX_VALUE)
            send(exchange, 200, ok(Json.encodeToJsonElement(DecorationResMappingData.serializer(), DecorationResMappingData(items.size, items))))
        }
        uri.path == "/api/gift/v1/unset" -> {
            val table = store.removedGiftTable
            if (table == null) send(exchange, 404, error(404, "no removed gifts")) else send(exchange, 200, ok(Json.encodeToJsonElement(SettingsData.serializer(), table)))
        }
        else -> return false
    }
    return true
}
