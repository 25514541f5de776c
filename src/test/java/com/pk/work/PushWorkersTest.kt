/*
 * Runs PushDecisionWorker and PushRegistrationWorker directly, with a real AuthStateHolder and
 * FcmRegistrar kept in Robolectric shared preferences. FirebaseMessaging is set to fail every
 * token fetch throughout. The decision test steps through no auth data, a fresh accepted
 * registration, and stale or refused ones, writing each stored registration as JSON under
 * push.info. The registration test checks the Result a worker run gives for a failed token fetch
 * at different run attempts, and for input without a token.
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
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessaging
import com.pk.data.network.response.AuthData
import dagger.Lazy
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import unnamed.ApiService
import unnamed.AppCoroutineDispatchers
import unnamed.AuthStateHolder
import unnamed.ConfigPreferences
import unnamed.FcmException
import unnamed.FcmRegistrar
import unnamed.PushStore
import unnamed.SharedPreferencesAuthStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushWorkersTest {
    /**
     * The same Json instance is handed to the auth store and to ConfigPreferences, so unknown keys
     * in either stored record are ignored.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
    private val holder = AuthStateHolder(
        SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json }
    )
    /**
     * PushStore reads the same app preferences that storeRegistration writes to, so the records
     * written there are the ones the registrar sees.
     */
    private val registrar = FcmRegistrar(
        context,
        AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main),
        Retrofit.Builder().baseUrl("http://api.test/").build().create(ApiService::class.java),
        PushStore(ConfigPreferences(prefs, Lazy { json })),
    )

    // No FCM token can be had in these tests, as without Play services or a network.
    init {
        // The flag is set before any test runs and cleared after each test, so it does not carry
        // over to other users of the shared FirebaseMessaging instance.
        FirebaseMessaging.getInstance().failTokenFetches(true)
    }

    @After
    fun allowTokenFetches() = FirebaseMessaging.getInstance().failTokenFetches(false)

    /**
     * attempt becomes the run attempt count, which the registration test raises to 5 to see the
     * result change from retry to failure.
     */
    private fun params(input: Data, attempt: Int = 0): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), attempt, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") },
        )
    }

    private fun decide() = runBlocking { PushDecisionWorker(context, params(Data.EMPTY), holder, registrar).doWork() }

    /**
     * The timestamp is now minus ageMillis, so 60,000 gives a record one minute old; status 0 is
     * the accepted case in these tests.
     */
    private fun storeRegistration(ageMillis: Long, status: Int) {
        val timestamp = System.currentTimeMillis() - ageMillis
        prefs.edit().putString("push.info", """{"timestamp":$timestamp,"id":"t","key":"t","status":$status}""").apply()
    }

    @Test
    fun pushDecisionSucceedsOnlyForAFreshAcceptedRegistration() {
        // With no auth data saved yet, the decision fails.
        assertEquals(ListenableWorker.Result.failure(), decide())

        holder.save(AuthData("u1", "t1", "r1", false))
        storeRegistration(ageMillis = 60_000L, status = 0)
        assertEquals(ListenableWorker.Result.success(), decide())

        // A day-old or refused registration is sent again; here no FCM token can be had.
        storeRegistration(ageMillis = 86_400_000L + 60_000L, status = 0)
        // 86,400,000 ms is one day, so one more minute makes the record over a day old; the failed
        // token fetch then comes out of doWork as a thrown FcmException, not as a Result.
        assertThrows(FcmException::class.java) { decide() }
        storeRegistration(ageMillis = 60_000L, status = 1)
        // A one-minute-old record with status 1 also leads to a new registration attempt and the
        // same exception.
        assertThrows(FcmException::class.java) { decide() }
    }

    @Test
    fun pushRegistrationRetriesAFailedTokenFetchAndFailsWithoutAToken() {
        holder.save(AuthData("u1", "t1", "r1", false))
        fun register(input: Data, attempt: Int = 0) =
            runBlocking { PushRegistrationWorker(context, params(input, attempt), holder, registrar).doWork() }

        // On attempt 0, with provider 0 and a token in the input, the failed token fetch makes the
        // worker ask for a retry.
        assertEquals(ListenableWorker.Result.retry(), register(workDataOf("KEY_PROVIDER" to 0, "KEY_TOKEN" to "tok")))
        // The same input at run attempt 5 fails instead of retrying.
        assertEquals(ListenableWorker.Result.failure(), register(workDataOf("KEY_PROVIDER" to 0, "KEY_TOKEN" to "tok"), attempt = 5))
        // Without KEY_TOKEN the work fails, even on attempt 0.
        assertEquals(ListenableWorker.Result.failure(), register(workDataOf("KEY_PROVIDER" to 0)))
    }
}
