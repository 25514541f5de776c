package unnamed

import coil3.intercept.Interceptor
import coil3.request.ImageResult

/**
 * Loads an image given as a path on the app's server ("/...") from the API host; the resolver is
 * fetched only when such a request comes.
 */
class HostImageInterceptor(private val hostResolver: () -> Any) : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val data = chain.request.data
        if (data is String && data.startsWith("/")) {
            val host = (hostResolver() as ApiHostResolver).resolveHost(null).trimEnd('/')
            return chain.withRequest(chain.request.newBuilder().data(host + data).build()).proceed()
        }
        return chain.proceed()
    }
}
