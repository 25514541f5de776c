/*
 * Shared builders for the voice tests: a fixed NetworkUserMe for a given id and nickname, a paging
 * differ that turns a PagingData flow into items a test can inspect, and a VoiceSession wired from
 * repositories over a given Retrofit, Room database, scope and Json. When voiceTestSession is
 * given a socket, it sets a VoiceRoomSocketRepository over that socket as both the active socket
 * and the message source and marks it READY by hand.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.pk.data.db.AppRoomDatabase
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import dagger.Lazy
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import retrofit2.Retrofit

/** A user of the stand-in, as the voice tests sign them in. */
fun voiceTestUser(id: String, nickname: String) = NetworkUserMe(
    id, id, NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", nickname, null, "$id.png", "hi",
    NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
    OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), null),
    emptyList(), false, "INV", false, false, false, false, emptyList(), 0,
)

/** The items of pages as a list shows them, collected in this view model's scope. */
fun <T : Any> ViewModel.pagedItems(pages: Flow<PagingData<T>>, id: (T) -> Any?): AsyncPagingDataDiffer<T> =
    AsyncPagingDataDiffer(
        object : DiffUtil.ItemCallback<T>() {
            // Items with equal ids count as the same item, so the differ can match old and new
            // pages.
            override fun areItemsTheSame(a: T, b: T) = id(a) == id(b)
            // Contents are compared with equals, so a data class item counts as changed when any
            // property differs.
            override fun areContentsTheSame(a: T, b: T) = a == b
        },
        object : ListUpdateCallback {
            // Updates are discarded; tests read the differ's itemCount and snapshot instead.
            override fun onInserted(position: Int, count: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
        },
        Dispatchers.Main, Dispatchers.Main,
    ).also { differ -> viewModelScope.launch { pages.collectLatest(differ::submitData) } }

/** A voice session on the stand-in; with a socket, that socket is its room's. */
fun voiceTestSession(
    context: Context, retrofit: Retrofit, database: AppRoomDatabase, scope: CoroutineScope, json: Json, socket: Socket?,
): VoiceSession {
    // One ProfileRemoteSource is shared by the local source, the profile repository and
    // UserRepository.
    val profiles = ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)
    val users = UserRepository(
        UserLocalSource(database.getUserDao()) { profiles }, UserProfileRepository(database, profiles),
        retrofit.create(NetworkClient::class.java), profiles,
    )
    val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
    val localStore = ImageCacheManager(context.getSharedPreferences("app", Context.MODE_PRIVATE), dispatchers, scope)
    val socketClient = RoomSocketClient(
        context, ChatRepository(Lazy { json }, dispatchers, users, localStore), scope,
        ApiHostResolver(context, Lazy { Any() }),
        AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json }),
        localStore, dispatchers,
    )
    if (socket != null) {
        val room = VoiceRoomSocketRepository(scope, Lazy { json }, socket, localStore)
        // Marked READY directly instead of waiting for the repository to report it.
        room.state.value = SocketState.READY
        // The same repository serves as both the active socket and the message server, so
        // messageSvr in the tests reaches this room's messages.
        socketClient.activeSocket.value = room
        socketClient.messageSvr.value = room
    }
    // RoomAccessor is the VoiceSession returned; it takes the socket client built above along with
    // the player and event helpers.
    return RoomAccessor(
        TRTCCloudManager(context, dispatchers), context, dispatchers, socketClient, EventHandler(users),
        PlayerHolder(context), EventQueue(0), ViewStateStore(1),
    )
}
