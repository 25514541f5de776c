/*
 * Checks the headers HeaderInterceptor adds to an outgoing OkHttp request, with and without saved
 * sign-in data. Each test calls sent(), which builds a client whose second interceptor records the
 * request as HeaderInterceptor left it and answers with a canned 200. That way no network is
 * reached. The auth store and the image cache both use the "auth" preferences, which the
 * interceptor reads through them. The test runs under the Japanese-language, Japan-region
 * qualifier, and the locale headers reflect that.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.provider.Settings
import com.pk.data.network.response.AuthData
import com.pk.data.serialize.SerializeModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "ja-rJP")
class HeaderInterceptorTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE)
    private val authStore = SharedPreferencesAuthStore(prefs) { SerializeModule.provideSerializationJson() }
    private val localStore =
        ImageCacheManager(prefs, AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main), MainScope())

    /** Sends one request through the interceptor and returns the request the server got. */
    private fun sent(): Request {
        // The ANDROID_ID is written before every send, so DEVICE-ID can be asserted as a1b2c3.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        // A var because the recording interceptor assigns it from inside its lambda.
        var seen: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(context, authStore, localStore))
            .addInterceptor(Interceptor { chain ->
                seen = chain.request()
                // Interceptors run in the order added, so this one sees the request after
                // HeaderInterceptor. Returning a built response ends the chain here, before any
                // connection to api.test.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            }).build()
        client.newCall(Request.Builder().url("http://api.test/api/feed").build()).execute()
        // execute() is synchronous, so seen has been assigned by the time it returns.
        return seen!!
    }

    @Test
    fun signedInRequestCarriesUserDeviceAndLanguageHeaders() {
        // Saved before sending so the interceptor finds a signed-in user: u1 and t1 come back as
        // USER-ID and USER-TOKEN.
        authStore.saveAuthData(AuthData("u1", "t1", "r1", false))
        val request = sent()
        assertEquals("u1", request.header("USER-ID"))
        assertEquals("t1", request.header("USER-TOKEN"))
        assertEquals("a1b2c3", request.header("DEVICE-ID"))
        assertEquals("ANDROID", request.header("PLATFORM"))
        assertEquals("442", request.header("VERSION-CODE"))
        // LOCALE carries only the region, and Accept-Language carries the language-region pair of
        // the ja-rJP qualifier set in @Config.
        assertEquals("JP", request.header("LOCALE"))
        assertEquals("ja-JP", request.header("Accept-Language"))
    }

    @Test
    fun signedOutRequestHasNoUserHeaders() {
        // No auth data is saved, so only the user headers drop out; DEVICE-ID is still sent.
        val request = sent()
        assertNull(request.header("USER-ID"))
        assertNull(request.header("USER-TOKEN"))
        assertEquals("a1b2c3", request.header("DEVICE-ID"))
    }
}
