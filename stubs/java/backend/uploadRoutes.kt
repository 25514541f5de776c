// Part of the PlayOne backend stand-in (see BackendServer): the signed upload forms that the album
// and skill upload_url endpoints answer. A form posts to this server's /storage under its key; the
// form's file part is kept in `uploads` by that key and served back at GET /storage/<key>, the
// play url the answer names.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** Answers an upload_url request: a form signed for [credential] that posts the file under [key] into [bucket]. */
internal fun BackendServer.sendUploadForm(exchange: HttpExchange, key: String, bucket: String, credential: String) {
    val base = baseUrl(exchange)
    send(exchange, 200, ok(buildJsonObject {
        putJsonObject("post_content") {
            put("url", "${base}storage")
            putJsonObject("fields") {
                put("key", key)
                put("bucket", bucket)
                put("X-Amz-Algorithm", "none")
                put("X-Amz-Credential", credential)
                put("X-Amz-Date", System.currentTimeMillis().toString())
                put("Policy", bucket)
                put("X-Amz-Signature", key.hashCode().toString())
            }
        }
        put("play_url", "${base}storage/$key")
    }))
}

internal fun BackendServer.uploadRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    when {
        uri.path == "/storage" && method == "POST" -> storeFile(exchange)
        uri.path.startsWith("/storage/") && method == "GET" -> {
            val bytes = uploads[uri.path.removePrefix("/storage/")]
            if (bytes == null) {
                exchange.sendResponseHeaders(404, -1)
            } else {
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
        }
        else -> return false
    }
    return true
}

/** Keeps the multipart form's file part ("file") under the form's key field. */
private fun BackendServer.storeFile(exchange: HttpExchange) {
    val body = exchange.requestBody.readBytes()
    val text = String(body, Charsets.ISO_8859_1)
    val boundary = "--" + exchange.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "")
    val parts = text.split(boundary).filter { it.contains("Content-Disposition") }
    fun content(part: String) = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
    val key = parts.firstOrNull { it.contains("name=\"key\"") }?.let(::content)
    val file = parts.firstOrNull { it.contains("name=\"file\"") }?.let(::content)
    if (key == null || file == null) return send(exchange, 400, error(400, "no key or file"))
    uploads[key] = file.toByteArray(Charsets.ISO_8859_1)
    exchange.sendResponseHeaders(204, -1)
    exchange.close()
}
