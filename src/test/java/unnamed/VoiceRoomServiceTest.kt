/*
 * Runs VoiceRoomService under Robolectric with VoiceServiceTestApp as the application, so the
 * service's Hilt injection calls a per-test inject lambda. Each test builds voice sessions on
 * socket.io connections to a local BackendServer and sets the service's fields in inject. It then
 * starts the service and drives it only through broadcasts under the playone.voice.live action
 * prefix, and through room pushes caused by seat requests. Assertions read the foreground and
 * posted notifications and the seat state seen on another user's socket, with main-looper waits
 * between steps.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.room.Room
import backend.BackendServer
import com.pk.data.db.AppRoomDatabase
import com.pk.data.network.response.RoomConfig
import com.pk.data.serialize.VoiceQuality
import com.pk.feature.voice_room.service.VoiceRoomService
import com.pk.feature.voice_room.service.VoiceRoomService_GeneratedInjector
import com.pk.playone.R
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.socket.client.IO
import java.net.URI
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** An application whose service component injects the voice room service with [inject]. */
class VoiceServiceTestApp : Application(), GeneratedComponentManager<Any> {
    /**
     * Each test sets this before the service is created; the default does nothing and leaves the
     * service's fields unset.
     */
    var inject: (VoiceRoomService) -> Unit = {}

    /**
     * Hilt's ServiceComponentManager casts the application's generated component to
     * ServiceComponentBuilderEntryPoint to get a builder for the service component.
     */
    override fun generatedComponent(): Any = object : ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
        override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
            // The service passed in is ignored and the same builder is returned.
            override fun service(service: Service) = this
            // The built component also implements the service's generated injector, so the
            // injection call on service creation runs inject.
            override fun build(): ServiceComponent = object : ServiceComponent, VoiceRoomService_GeneratedInjector {
                override fun injectVoiceRoomService(voiceRoomService: VoiceRoomService) = inject(voiceRoomService)
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = VoiceServiceTestApp::class)
class VoiceRoomServiceTest {
    private val app = RuntimeEnvironment.getApplication() as VoiceServiceTestApp
    private val host = app.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()
    private val database = Room.inMemoryDatabaseBuilder(app, AppRoomDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Shared by the sessions; cancelled in close before the database and server.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val json = Json { ignoreUnknownKeys = true }

    @After
    fun close() {
        scope.cancel()
        database.close()
        backend.stop()
    }

    @Test
    fun theServiceShowsTheJoinedRoomInItsNotificationAndCloseStopsIt() {
        // Amy ("u1") in room r1 of Owen ("u9"), on the room's socket of the stand-in.
        backend.voiceRooms["r1"] = JsonObject(mapOf("title" to JsonPrimitive("Room"), "owner_user_id" to JsonPrimitive("u9")))
        // The token is bound to r1 on the server before the socket sends it in its connect query.
        val token = backend.issueToken("u1").also { backend.voiceRoomTokens[it] = "r1" }
        val socket = IO.socket(URI(host).resolve("/voice").toString(), IO.Options().apply { forceNew = true; query = "token=$token" })
        val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val session = voiceTestSession(app, retrofit, database, scope, json, socket)
        socket.connect()
        // A positional RoomConfig for r1 with owner u9 and the same token; the session exposes it
        // through roomConfigFlow, and the service is started with it.
        val config = RoomConfig(
            "r1", "s1", token, "sig", true, false, "u9", 1400, "app", "biz", VoiceQuality.SPEECH,
            "https://cdn.example/r1.flv", "cdn.example", "dns", false, 0, false,
        )
        session.roomConfigFlow.value = config

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A single builder type is registered, and its Provider makes a new
        // VoiceRoomNotificationBuilder2 each time it is asked.
        val builders = NotificationDispatcher(app, manager, mapOf(VoiceRoomNotificationBuilder2::class.java to Provider { VoiceRoomNotificationBuilder2(app) }))
        // Runs when the service is created below and fills the fields the service would otherwise
        // get from Hilt.
        app.inject = {
            it.voiceSession = session
            it.notificationHelper = NotificationHelper(app, manager, builders)
            it.nfFactory = builders
            it.authRepo = AuthStateHolder(SharedPreferencesAuthStore(app.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json })
        }

        // Under Robolectric, starting a service only records the intent, so the test takes it from
        // nextStartedService and builds the service itself.
        VoiceRoomServiceBinder(app).start(config)
        val intent = shadowOf(app).nextStartedService
        assertEquals(VoiceRoomService::class.java.name, intent.component?.className)
        // create runs injection through VoiceServiceTestApp; startCommand then runs with flags 0
        // and start id 1.
        val service = Robolectric.buildService(VoiceRoomService::class.java, intent).create().startCommand(0, 1).get()
        val shown = shadowOf(service).lastForegroundNotification
        // The foreground notification offers exactly the Mute and Close actions, in that order.
        assertEquals(listOf("Mute", "Close"), shown.actions.map { it.title.toString() })

        // Taking a seat makes the room push its info; the notification then shows the room's title.
        awaitMain { session.socketClient.messageSvr.value!!.roomMessages.subscriptionCount.value > 0 }
        // Asked off the main thread: its answer may need the main looper, which the wait below idles.
        scope.launch(Dispatchers.IO) { session.socketClient.askSeat(3, CommonSeatType) }
        // android.title is the extras key for a notification's title; the wait ends once the
        // posted notification carries the room's title.
        awaitMain { shadowOf(manager).getNotification(17000000)?.extras?.getString("android.title") == "Room" }
        assertEquals("Room", shadowOf(manager).getNotification(17000000)?.extras?.getString("android.title"))

        // setPackage keeps the broadcast inside this app; the service is expected to stop itself
        // on it.
        app.sendBroadcast(Intent("playone.voice.live.action_close").setPackage(app.packageName))
        // isStoppedBySelf turns true once the service calls stopSelf.
        awaitMain { shadowOf(service).isStoppedBySelf }
        assertTrue(shadowOf(service).isStoppedBySelf)
        // This test keeps no socket list, so its one socket is closed here.
        socket.close()
    }

    @Test
    fun theNotificationsMicActionsMuteAndUnmuteTheSeatedUsersSeatForEveryViewer() {
        // Amy ("u1") sits on seat 3 of Owen's ("u9") room r1; Owen watches the room on his own socket.
        backend.voiceRooms["r1"] = JsonObject(mapOf("title" to JsonPrimitive("Room"), "owner_user_id" to JsonPrimitive("u9")))
        // The profile of amy() is fetched while amy() is the current user, before any seat manager
        // is built.
        val users = userRepository(database, backendRetrofit())
        backend.currentUser = amy()
        runBlocking { users.service.fetchProfile() }
        // Two Unconfined dispatchers and Main, so most repository work runs inline in the caller.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        val sockets = mutableListOf<io.socket.client.Socket>()
        // Each of u1 and u9 gets a token bound to r1, its own socket and session, and a
        // SeatManager over them; destructuring names the two managers amy and owen.
        val (amy, owen) = listOf("u1", "u9").map { userId ->
            val token = backend.issueToken(userId).also { backend.voiceRoomTokens[it] = "r1" }
            val socket = IO.socket(URI(host).resolve("/voice").toString(), IO.Options().apply { forceNew = true; query = "token=$token" })
            val session = voiceTestSession(app, backendRetrofit(), database, scope, json, socket)
            socket.connect()
            sockets += socket
            session.roomConfigFlow.value = RoomConfig(
                "r1", "s1", token, "sig", true, false, "u9", 1400, "app", "biz", VoiceQuality.SPEECH,
                "https://cdn.example/r1.flv", "cdn.example", "dns", false, 0, false,
            )
            // The lambda returns the SeatManager, and its session is reached later through
            // seatService.
            SeatManager(users, session, scope, dispatchers)
        }
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builders = NotificationDispatcher(app, manager, mapOf(VoiceRoomNotificationBuilder2::class.java to Provider { VoiceRoomNotificationBuilder2(app) }))
        // The service gets u1's session and u1's SeatManager as its seat API, so the
        // notification's mic actions act on u1's seat.
        app.inject = {
            it.voiceSession = amy.seatService
            it.seatApi = amy
            it.notificationHelper = NotificationHelper(app, manager, builders)
            it.nfFactory = builders
            it.authRepo = AuthStateHolder(SharedPreferencesAuthStore(app.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json })
        }
        // Built from an explicit intent, without a start call through the app as in the first
        // test.
        val service = Robolectric.buildService(VoiceRoomService::class.java, Intent(app, VoiceRoomService::class.java)).create().startCommand(0, 1).get()
        // A room push reaches only sockets in the room and collectors already listening: both
        // sockets connected, Amy's seats and the service's room info, and Owen's seats.
        val listening = { session: SeatManager -> session.seatService.socketClient.messageSvr.value!!.roomMessages.subscriptionCount.value }
        awaitMain { sockets.all { it.connected() } && listening(amy) >= 2 && listening(owen) >= 1 }
        // Run on IO, off the main thread, while awaitMain idles the main looper.
        scope.launch(Dispatchers.IO) { amy.takeSeat(3, CommonSeatType) }
        awaitMain { (amy.seats.value[3] as? OccupiedSeat)?.userId == "u1" }
        // Seat 3 as u9 sees it, or null while it is not an OccupiedSeat.
        val owensSeat = { owen.seats.value[3] as? OccupiedSeat }

        // Appends the action name to the playone.voice.live. prefix and sends it only to this
        // app's package.
        fun send(action: String) = app.sendBroadcast(Intent("playone.voice.live.$action").setPackage(app.packageName))
        send("action_mic_off")
        // Read from u9's seats, so the mute has to reach the server and come back over the other
        // socket.
        awaitMain { owensSeat()?.isMicMuted == true }
        assertEquals("u1" to true, owensSeat()?.let { it.userId to it.isMicMuted })

        // Without the microphone permission, mic on only asks for it: the seat stays muted.
        send("action_mic_on")
        // ShadowToast records shown toasts; the wait ends once any toast appears.
        awaitMain { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.voice_room_mic_permission_required), ShadowToast.getTextOfLatestToast())
        assertEquals(true, owensSeat()?.isMicMuted)

        // Granted through the shadow application, so the next mic-on passes the permission check.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        send("action_mic_on")
        awaitMain { owensSeat()?.isMicMuted == false }
        assertEquals("u1" to false, owensSeat()?.let { it.userId to it.isMicMuted })
        send("action_close")
        awaitMain { shadowOf(service).isStoppedBySelf }
        // The sockets are closed only after the service has stopped.
        sockets.forEach { it.close() }
    }
}
