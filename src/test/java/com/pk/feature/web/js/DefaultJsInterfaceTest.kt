/*
 * Tests DefaultJsInterface with no activity. bridge builds it by hand over the app's repositories,
 * backed by an in-memory database and a Retrofit client for the backend started with each test
 * instance. Its AuthKeeper always reports u1 as signed in. A WebViewModel is attached, and the
 * redirect test reads its uiEvent channel, while the profile test pumps the main looper until the
 * late answer arrives. The database and backend are closed after each test.
 */
package com.pk.feature.web.js

import android.os.Looper
import com.pk.data.network.response.AuthData
import kotlinx.serialization.json.Json
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AuthKeeper
import unnamed.NetworkClient
import unnamed.ProfileRemoteSource
import unnamed.RedirectToProfilePageEvent
import unnamed.UserLocalSource
import unnamed.UserProfileRepository
import unnamed.UserRepository
import unnamed.WebViewModel
import unnamed.amy
import unnamed.backendRetrofit
import unnamed.inMemoryDatabase
import unnamed.startBackend
import unnamed.ResultCallAdapterFactory
import wendu.dsbridge.CompletionHandler

@RunWith(RobolectricTestRunner::class)
class DefaultJsInterfaceTest {
    private val backend = startBackend()
    private val database = inMemoryDatabase()
    private val viewModel = WebViewModel()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    private fun bridge(): DefaultJsInterface {
        // ignoreUnknownKeys lets parsing succeed on JSON that carries fields the target types do
        // not declare.
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = backendRetrofit()
        // The same api object feeds the local source, the profile repository and the repository
        // itself, so every profile call goes to the started backend.
        val api = ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)
        val repository = UserRepository(
            UserLocalSource(database.getUserDao()) { api },
            UserProfileRepository(database, api),
            retrofit.create(NetworkClient::class.java),
            api,
        )
        // Saving and clearing do nothing, so the bridge always sees u1 with the token "token",
        // whatever it tries to write.
        val signedIn = object : AuthKeeper {
            override fun loadAuthData() = AuthData("u1", "token", "refresh", false)
            override fun saveAuthData(authData: AuthData) = Unit
            override fun clearAuthData() = Unit
        }
        // The view model is attached before any call, because the redirect events are read from
        // its uiEvent channel.
        return DefaultJsInterface(signedIn, json, repository).also { it.attachViewModel(viewModel) }
    }

    @Test
    fun nativeGetUserInfoAnswersWithTheSignedInUser() {
        backend.currentUser = amy()
        val answers = mutableListOf<String>()
        bridge().nativeGetUserInfo("{}", CompletionHandler { answers += it })
        // The profile is fetched off the main thread and answered back on it.
        repeat(100) {
            // Up to 100 rounds, with a 50 ms sleep only while no answer has come, bound the wait
            // to about five seconds. Idling goes on after the answer, so a late second answer
            // would make single() fail.
            shadowOf(Looper.getMainLooper()).idle()
            if (answers.isEmpty()) Thread.sleep(50)
        }
        val answer = JSONObject(answers.single())
        assertEquals("u1", answer.getString("userId"))
        assertEquals("Amy", answer.getString("userName"))
        assertEquals("a.png", answer.getString("userAvatar"))
    }

    @Test
    fun nativeRedirectToProfilePageOpensThatProfileAndIgnoresAMessageWithoutOne() {
        val bridge = bridge()
        bridge.nativeRedirectToProfilePage("""{"userId":"u7"}""")
        // tryReceive never suspends, so the event must already be in the channel when the bridge
        // call returns.
        assertEquals(RedirectToProfilePageEvent("u7"), viewModel.uiEvent.tryReceive().getOrNull())

        bridge.nativeRedirectToProfilePage("{}")
        // A message without userId must send nothing; getOrNull turns the empty channel's failed
        // receive into null.
        assertNull(viewModel.uiEvent.tryReceive().getOrNull())
    }
}
