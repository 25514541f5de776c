/*
 * Verifies how HostImageInterceptor rewrites an image request's data. A server path gets the API
 * host in front of it, and a full URL passes unchanged. loaded() builds the interceptor over a
 * ConfigRepository whose network lambda throws if called. It then runs the interceptor against
 * LastChain, which returns the request it was handed. Reading that request's data shows what the
 * interceptor passed on.
 */
package unnamed

import android.app.Application
import android.content.Context
import coil3.intercept.Interceptor
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.ImageResult
import coil3.size.Size
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HostImageInterceptorTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Ends the chain: answers with the request it was given, as an error result. */
    private class LastChain(override val request: ImageRequest) : Interceptor.Chain {
        override val size: Size get() = Size.ORIGINAL
        override fun withRequest(request: ImageRequest) = LastChain(request)
        override fun withSize(size: Size) = this
        // ErrorResult carries the final request, which is all the test reads; the exception is
        // only wrapped, never thrown.
        override suspend fun proceed(): ImageResult = ErrorResult(null, request, IllegalStateException())
    }

    private fun loaded(data: String): Any {
        val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        // Unconfined dispatchers run the config work inline on the calling thread, so runBlocking
        // needs no extra waiting.
        val config = ConfigRepository({ error("no network") }, dispatchers, CoroutineScope(Dispatchers.Unconfined), prefs, { Json })
        val interceptor = HostImageInterceptor { ApiHostResolver(context) { config } }
        val request = ImageRequest.Builder(context).data(data).build()
        // intercept is a suspend function, hence runBlocking; only the data of the request that
        // reached LastChain is returned.
        return runBlocking { interceptor.intercept(LastChain(request)) }.request.data
    }

    @Test
    fun serverPathIsLoadedFromTheApiHostAndFullUrlsAsGiven() {
        // The path "/img/a.png" gains the host's scheme and port.
        assertEquals("http://localhost:8080/img/a.png", loaded("/img/a.png"))
        assertEquals("https://cdn.test/b.png", loaded("https://cdn.test/b.png"))
    }
}
