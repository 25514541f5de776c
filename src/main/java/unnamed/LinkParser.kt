package unnamed

import android.net.Uri

/** Reads a deep link's query parameters. */
object LinkParser {
    /** The value of [name] in [link]'s query, or null when the link has none or does not parse. */
    fun getQueryParameter(link: String, name: String): String? =
        runCatching { Uri.parse(link).getQueryParameter(name) }.getOrNull()
}
