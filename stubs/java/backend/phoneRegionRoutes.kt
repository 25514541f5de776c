// The backend stand-in's phone region codes (part of backend.BackendServer, see its top):
// GET /api/system/v1/phone answers the regions set with setPhoneRegions, in their order (country
// and calling code each).
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The regions the server offers for phone numbers, as (country, calling code). */
fun BackendServer.setPhoneRegions(regions: List<Pair<String, String>>) {
    phoneRegions = regions
}

internal fun BackendServer.phoneRegionRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path == "/api/system/v1/phone" && method == "GET") {
        val regions = phoneRegions
        send(exchange, 200, ok(buildJsonArray {
            regions.forEach { (country, code) -> add(buildJsonObject { put("country", country); put("code", code) }) }
        }))
        return true
    }
    return false
}
