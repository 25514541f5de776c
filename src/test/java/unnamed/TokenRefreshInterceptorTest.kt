/*
 * Tests the token refresh interceptor with OkHttp alone. A fake server interceptor answers every
 * request with a 200 and a JSON body, so each outcome is told by the body's code field. Feed
 * requests go out with token t1 while the auth holder, backed by shared preferences, stores t1 and
 * r1. The tests check the retry after a refresh, the logout when the refresh returns no data, and
 * the logout carrying the server's message on the blocked code.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.pk.data.network.response.AuthData
import com.pk.model.LoggedOutReason
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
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
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenRefreshInterceptorTest {
    private val json = Json { ignoreUnknownKeys = true }
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE)
    private val holder = AuthStateHolder(SharedPreferencesAuthStore(prefs) { json })
    /**
     * Records, in order, the USER-TOKEN header of every feed request reaching the fake server, so
     * a retry shows up as a second entry.
     */
    private val tokensSeen = mutableListOf<String?>()

    /** Plays the API: answers each request from [answer] as a 200 with a JSON body. */
    private fun server(answer: (Request) -> String) = Interceptor { chain ->
        val request = chain.request()
        if (request.url.encodedPath == "/api/feed") tokensSeen += request.header("USER-TOKEN")
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(answer(request).toResponseBody("application/json".toMediaType())).build()
    }

    private fun call(answer: (Request) -> String): Response {
        // The refresh API gets its own client holding only the fake server, so the refresh call
        // itself does not pass through the interceptor under test.
        val tokenClient = OkHttpClient.Builder().addInterceptor(server(answer)).build()
        val tokenApi = Retrofit.Builder().baseUrl("http://api.test/").client(tokenClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(SignInApi::class.java)
        val jsonHolder = JsonHolder().apply { this.json = dagger.Lazy { this@TokenRefreshInterceptorTest.json } }
        // Order matters: the interceptor under test comes first, so it receives the server's
        // answer and can refresh and retry before the response returns.
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenRefreshInterceptor({ tokenApi }, holder, jsonHolder))
            .addInterceptor(server(answer)).build()
        val request = Request.Builder().url("http://api.test/api/feed").header("USER-TOKEN", "t1").build()
        return client.newCall(request).execute()
    }

    @Test
    fun expiredTokenIsRefreshedAndTheRequestRetried() {
        holder.save(AuthData("u1", "t1", "r1", false))
        val response = call { request ->
            when {
                // Trace: the feed with t1 gets code 401, the interceptor calls refresh and
                // receives t2 and r2, and the retried feed carries t2 and gets code 0.
                request.url.encodedPath == "/api/sign_in/v1/refresh_token" ->
                    """{"code":0,"msg":"ok","data":{"user_id":"u1","user_token":"t2","refresh_token":"r2","first_login":0}}"""
                request.header("USER-TOKEN") == "t2" -> """{"code":0,"msg":"ok"}"""
                else -> """{"code":401,"msg":"token expired"}"""
            }
        }
        assertEquals(listOf("t1", "t2"), tokensSeen)
        assertEquals(200, response.code)
        // The stored auth data now holds the new refresh token, so the refresh result was saved.
        assertEquals("r2", holder.currentAuthData()!!.refreshToken)
    }

    @Test
    fun failedRefreshLogsOutAndAnswers401() {
        holder.save(AuthData("u1", "t1", "r1", false))
        val response = call { request ->
            if (request.url.encodedPath == "/api/sign_in/v1/refresh_token") """{"code":0,"msg":"ok"}"""
            else """{"code":401,"msg":"token expired"}"""
        }
        // The caller gets 401 even though the fake server answered every request with 200.
        assertEquals(401, response.code)
        assertNull(holder.currentAuthData())
        assertEquals(LoggedOutState(LoggedOutReason.RefreshTokenFailed), holder.authState.value)
    }

    @Test
    fun blockedAccountIsLoggedOutWithTheServerHint() {
        holder.save(AuthData("u1", "t1", "r1", false))
        // Every request gets code 100028, and its msg is expected back as the Blocked reason.
        call { """{"code":100028,"msg":"account blocked"}""" }
        assertNull(holder.currentAuthData())
        assertEquals(LoggedOutState(LoggedOutReason.Blocked("account blocked")), holder.authState.value)
    }
}
