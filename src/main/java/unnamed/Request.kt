/*
 * An HTTP request snapshot that reads url, method, body, tags and a built header list from a
 * HeadersBuilder at construction. newBuilder turns these back into a builder for making altered
 * requests. The cache field is the only mutable one and starts as null. toString prints method,
 * url, headers with sensitive values masked, and tags.
 */
package unnamed

class Request(builder: HeadersBuilder) {
    var cache: CacheControl? = null

    /**
     * A missing url fails construction through ExceptionThrower.illegalState; the
     * NullPointerException is reached only if that call returns.
     */
    val url = builder.url ?: run {
        ExceptionThrower.illegalState("url == null")
        throw NullPointerException()
    }
    val method = builder.method
    val headers = builder.headers.build()
    val requestBody = builder.requestBody
    val tags = builder.tags

    fun newBuilder(): HeadersBuilder {
        val result = HeadersBuilder(false)
        result.url = url
        result.method = method
        result.requestBody = requestBody
        result.tags = tags
        result.headers = headers.toBuilder()
        return result
    }

    override fun toString() = buildString(32) {
        append("Request{method=")
        append(method)
        append(", url=")
        append(url)
        if (headers.size != 0) {
            append(", headers=[")
            // A separator goes before each entry except the first, so two headers print as
            // "headers=[A:1, B:2]".
            headers.forEachIndexed { i, pair ->
                val (name, value) = pair
                if (i > 0) append(", ")
                // Values of sensitive headers are masked
                append(name).append(':').append(if (name.isSensitiveHeader()) "██" else value)
            }
            append(']')
        }
        // Tags are printed only when they differ from fm4.b.
        if (tags != fm4.b) {
            append(", tags=").append(tags)
        }
        append('}')
    }
}
