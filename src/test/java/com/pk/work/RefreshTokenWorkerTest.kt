/*
 * Runs RefreshTokenWorker against an OtpApi whose HTTP calls never leave the process. An OkHttp
 * interceptor records each request's path and body and answers with a fixed status and JSON body.
 * Each test saves auth data in an AuthStateHolder kept in shared preferences, runs the worker
 * once, and checks both the Result and the access token the holder keeps afterwards.
 */
package com.pk.work

import android.app.Application
import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.pk.data.network.response.AuthData
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import unnamed.AuthStateHolder
import unnamed.OtpApi
import unnamed.SharedPreferencesAuthStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefreshTokenWorkerTest {
    private val json = Json { ignoreUnknownKeys = true }
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Saving auth data here in each test sets the refresh token that the worker then sends.
     */
    private val holder = AuthStateHolder(
        SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json }
    )
    /**
     * Each entry is the request path, one space, then the body as sent, in call order.
     */
    private val bodiesSent = mutableListOf<String>()

    /** Runs the worker against an API whose refresh endpoint answers [code] with [body]. */
    private fun refresh(code: Int, body: String): ListenableWorker.Result {
        // The interceptor answers without calling chain.proceed, so no connection to api.test is
        // ever opened.
        val server = Interceptor { chain ->
            val request = chain.request()
            // The request body is written into an okio Buffer so it can be read back as UTF-8
            // text.
            val buffer = okio.Buffer().also { request.body!!.writeTo(it) }
            bodiesSent += request.url.encodedPath + " " + buffer.readUtf8()
            // Response.Builder needs a request, protocol, code and message before build; the
            // message text is not checked.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("-")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
        // The converter uses the same Json, so fields of the answer that the response type lacks
        // are ignored.
        val api = Retrofit.Builder().baseUrl("http://api.test/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(OtpApi::class.java)
        val executor = Executors.newSingleThreadExecutor()
        // Run attempt 1 with no input; the updaters throw if the worker reports progress or asks
        // to go to the foreground.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") },
        )
        return runBlocking { RefreshTokenWorker(context, params, api, holder).doWork() }
    }

    @Test
    fun refreshedTokensAreStored() {
        holder.save(AuthData("u1", "t1", "r1", false))
        // The answer's data uses snake_case keys; user_token t2 is expected to become the stored
        // access token.
        val result = refresh(200, """{"code":0,"msg":"ok","data":{"user_id":"u1","user_token":"t2","refresh_token":"r2","first_login":0}}""")
        assertEquals(ListenableWorker.Result.success(), result)
        // Exactly one request was made, to the refresh path, with the stored refresh token r1 as
        // its JSON body.
        assertEquals(listOf("""/api/sign_in/v1/refresh_token {"refresh_token":"r1"}"""), bodiesSent)
        assertEquals("t2", holder.currentAuthData()!!.accessToken)
    }

    @Test
    fun failedRefreshFailsTheWorkAndKeepsTheStoredTokens() {
        holder.save(AuthData("u1", "t1", "r1", false))
        // A 500 answer ends the work with failure rather than a retry.
        assertEquals(ListenableWorker.Result.failure(), refresh(500, "{}"))
        // The access token is still t1, so the failed answer did not overwrite the saved auth
        // data.
        assertEquals("t1", holder.currentAuthData()!!.accessToken)
    }
}
