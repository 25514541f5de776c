/*
 * Builds a MainViewModel over an in-memory Room database, the server from startBackend() and a
 * shared-preferences auth holder, then checks the events it sends for pushes, links, voice rooms,
 * sign-out and popups. Each test wires the model through viewModel() and reads mainEvent, uiEvent,
 * popupTasks or the process-wide VoiceRoomNotifier. Auth changes and delayed work run on
 * Robolectric's main looper, so tests idle that looper after changing auth and while waiting for
 * popups. close() runs after every test and resets the notifier, so a launch event from one test
 * does not reach the next.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.room.Room
import com.pk.billing.PlayStoreBilling
import com.pk.data.db.AppRoomDatabase
import com.pk.data.network.response.RoomConfig
import com.pk.data.serialize.GachaType
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.data.serialize.NotificationContentType
import com.pk.data.serialize.VoiceQuality
import java.time.Duration
import java.time.LocalDate
import com.pk.model.LoggedOutReason
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main view model routes MainActivity's extras and the session's end to the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    /**
     * allowMainThreadQueries is needed because Robolectric runs the test on the main thread, where
     * Room otherwise refuses queries.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).allowMainThreadQueries().build()
    private val prefs = context.getSharedPreferences("main", Context.MODE_PRIVATE)
    /**
     * The view model gets this same holder, so tests can change the session through
     * updateAuthState and the model sees it; a new holder inside viewModel() would cut that link.
     */
    private val auth = AuthStateHolder(SharedPreferencesAuthStore(prefs) { Json })

    @After
    fun close() {
        database.close()
        backend.stop()
        // The notifier is one for the JVM and replays its latest event to each MainActivity that
        // resumes: a launch left here would open the voice room in later tests' main screens.
        VoiceRoomNotifier.events.value = VoiceRoomCloseEvent
    }

    /**
     * By default the session is a Lazy over a plain Any and the battle store is empty; the
     * voice-room test passes its own session and store to reach the confirm-leave path.
     */
    private fun viewModel(session: Lazy<*> = Lazy { Any() }, battles: GachaStateStore = GachaStateStore()): MainViewModel {
        val retrofit = backendRetrofit()
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
        // One IO scope is shared by the chat socket, the image cache and the data loader, and no
        // test cancels it.
        val scope = CoroutineScope(Dispatchers.IO)
        val api = ResultCallAdapterFactory.create(retrofit, ApiService::class.java)
        val users = userRepository(database, retrofit)
        // The Unconfined scope lets the config repository start its work on the calling thread,
        // without a dispatch.
        val config = ConfigRepository({ api }, dispatchers, CoroutineScope(Dispatchers.Unconfined), prefs, { Json })
        val localStore = ImageCacheManager(prefs, dispatchers, scope)
        return MainViewModel(
            config,
            PurchaseProcessor(retrofit.create(IapApi::class.java), PlayStoreBilling(context, dispatchers), database.getMessageDao(), dispatchers),
            auth,
            ChatMessageSocket(
                ChatRepository(Lazy { Json }, dispatchers, users, localStore), scope, users,
                ApiHostResolver(context, Lazy { Any() }), NetworkStateProvider(context), auth, localStore, dispatchers,
            ),
            users,
            ProfileLoader(ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)),
            AccountStore(prefs),
            Channel(),
            NotificationPermissionHelper(context, prefs),
            CouponPromoManager(ContentLoader(retrofit.create(CouponApi::class.java), users)),
            session,
            EventChannelHolder(),
            object : SeatApi {
                // Every seat call does nothing and seatChanges emits nothing, so no seat state
                // reaches the view model.
                override suspend fun resetState() {}
                override suspend fun takeSeat(seatPosition: Int, seatType: SeatType) {}
                override suspend fun leaveSeat(seatPosition: Int, seatType: SeatType) {}
                override suspend fun blockMic(seatPosition: Int, seatType: SeatType) {}
                override suspend fun muteMyMic() {}
                override suspend fun unmuteMyMic() {}
                override suspend fun forceLeaveSeat(seatPosition: Int, seatType: SeatType) {}
                override suspend fun lockSeat(seatPosition: Int, seatType: SeatType) {}
                override suspend fun unlockSeat(seatPosition: Int, seatType: SeatType) {}
                override suspend fun takeAnyOpenSeat() {}
                override fun seatChanges() = kotlinx.coroutines.flow.emptyFlow<SeatInfo?>()
            },
            ThirdPartyLoginService(common.core.data.repository.auth.AuthRepository()),
            prefs,
            api,
            retrofit.create(SignInApi::class.java),
            UrlBuilder(Lazy { config }, Lazy { localStore }),
            GachaBattleController(ResultCallAdapterFactory.create(retrofit, GachaBattleApi::class.java), battles, null),
            null,
            ResultCallAdapterFactory.create(retrofit, SkillApi::class.java),
            null,
            DataLoader(auth, ResultCallAdapterFactory.create(retrofit, RecommendApi::class.java), scope),
            MultiRoleHolder3(prefs),
            ActionScope(context),
            null,
        )
    }

    @Test
    fun mainActivityExtrasBecomeMainEvents() = runBlocking {
        // The switch is set before the view model and its config repository exist, so the first
        // config load already forces guests to sign in.
        backend.switches["force_user_signin_signup"] = true
        val viewModel = viewModel()

        // A tapped push opens what it names.
        val push = Intent().putExtra("notify_director_data", NotificationContentType.Feed.contentType)
        viewModel.handlePushNotification(push)
        // mainEvent.first() waits for the next event, so each assertion consumes exactly one event
        // in order; an extra or missing event shifts every assertion after it.
        assertEquals(SwitchToFeedEvent, viewModel.mainEvent.first())

        // The ad link waits for the sign-in that the config forces on a guest...
        viewModel.handleAdRedirect("playone://ad")
        assertEquals(SaveAdRedirectEvent("playone://ad"), viewModel.mainEvent.first())
        // For a guest, one redirect yields two events in this order: save the link, then navigate
        // to login with a null argument.
        assertEquals(NavigateToLoginEvent(null), viewModel.mainEvent.first())
        // ...and opens at once for a signed-in user.
        auth.updateAuthState(SignedInState)
        // Idling the main looper delivers the new auth state to the view model before the second
        // redirect; otherwise the user could still count as a guest.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.handleAdRedirect("playone://ad")
        assertEquals(OpenDeepLinkEvent("playone://ad"), viewModel.mainEvent.first())

        // A MainNavDest.Group opens its chat group.
        viewModel.openChatGroup("g1")
        assertEquals(OpenChatGroupEvent("g1"), viewModel.mainEvent.first())

        // A MainNavDest.VoiceRoom, with no room open and no battle waiting, launches the room.
        viewModel.openVoiceRoom("r1", "", "i1", forceTakeFirstSeatIfOpen = true)
        // The launch is not sent on mainEvent but set as the notifier's value, with
        // CreateVoiceRoomType.Undefined because no type was given; this is why close() resets the
        // notifier.
        assertEquals(
            VoiceRoomLaunchEvent("r1", "", "i1", true, CreateVoiceRoomType.Undefined),
            VoiceRoomNotifier.events.value,
        )
    }

    @Test
    fun aRoomFromAListAsksFirstWhileABattleWaitsInAnother() = runBlocking {
        // A config for room r0 in roomConfigFlow marks a voice room as already open in this
        // session.
        val session = voiceTestSession(context, backendRetrofit(), database, CoroutineScope(Dispatchers.Unconfined), Json, null)
        session.roomConfigFlow.value = RoomConfig(
            "r0", "", "", "", false, false, "", 0, "", "", VoiceQuality.DEFAULT, "", "", "", false, 0, false,
        )
        val battles = GachaStateStore()
        // Pairing b1 is stored and made current, so a battle is waiting when the new room is
        // chosen.
        battles.pairings["b1"] = Pairing("b1", MyGachaBattleMemoryDataModel("b1", "u1", "Amy", "a.png", 1, GachaType.LowPriceEgg))
        battles.setCurrentBattle("b1")
        val viewModel = viewModel(Lazy { session }, battles)

        viewModel.enterVoiceRoom("r1", CreateVoiceRoomType.HomeHotVoiceRoom)
        // Entering r1 from the hot list while r0 is open and b1 is waiting asks for confirmation
        // instead of launching; withTimeoutOrNull makes a missing event fail as null after 2 s
        // instead of hanging.
        assertEquals(
            ConfirmLeaveVoiceRoomEvent("r1", "", null, false, CreateVoiceRoomType.HomeHotVoiceRoom),
            withTimeoutOrNull(2_000) { viewModel.mainEvent.first() },
        )
    }

    @Test
    fun aSessionEndedElsewhereReachesTheScreen() = runBlocking {
        val viewModel = viewModel()
        // Runs the work the view model queued on the main looper at construction, before the auth
        // change below.
        shadowOf(Looper.getMainLooper()).idle()

        auth.updateAuthState(LoggedOutState(LoggedOutReason.LoggedOtherDevice))
        shadowOf(Looper.getMainLooper()).idle()
        // The other-device sign-out comes on uiEvent, not mainEvent, and carries the same reason.
        assertEquals(LoggedOutEvent(LoggedOutReason.LoggedOtherDevice), viewModel.uiEvent.first())
    }

    /**
     * Sets a current user whose registration date lies daysAgo days before today, collects
     * popupTasks, and polls until a popup arrives or 4 s of wall time pass; it returns whatever
     * was collected, an empty list if nothing came.
     */
    private fun popupsForUserRegistered(daysAgo: Long): List<PopupTask> {
        backend.currentUser = NetworkUserMe(
            "amy", "u1", NetworkGender.FEMALE, "2000-01-02", false, LocalDate.now().minusDays(daysAgo).toString(), "Amy", null,
            "a.png", "hi", NetworkOnlineStatus.ONLINE, 3, 4, 5, false, null, true, true,
            OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png")),
            listOf("music"), true, "INV", false, false, false, false, emptyList(), 2,
        )
        val viewModel = viewModel()
        val popups = mutableListOf<PopupTask>()
        // The Unconfined launch starts collecting at once on this thread; the job is never
        // cancelled.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.popupTasks.collect { popups += it } }
        // The notification check waits 3 s (looper time); the profile comes from the backend.
        val deadline = System.currentTimeMillis() + 4_000
        while (popups.isEmpty() && System.currentTimeMillis() < deadline) {
            // Each round moves looper time 500 ms, so the 3 s wait passes after six rounds; the 50
            // ms sleep gives the profile fetch real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
        return popups
    }

    @Test
    fun aUserRegisteredThisWeekIsOfferedMatches() {
        // Three days after registration yields exactly one HomeMatchTask; ten days (below) yields
        // none, so the cutoff lies between the two.
        assertEquals(listOf(HomeMatchTask), popupsForUserRegistered(3))
    }

    @Test
    fun anOlderUserIsNot() {
        assertEquals(emptyList<PopupTask>(), popupsForUserRegistered(10))
    }
}
