// The chat room's (ChatRoomFragment's) small parts, as the fragment's calls use them: its argument
// delegates, logger and keyboard helper, the flow collectors, the link and event types, the
// callbacks its screen calls back on, and the navigators of its deep links (each opens its screen
// by class name, as ScreenOpeners does, with the arguments that screen reads).
package unnamed

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.core.os.bundleOf
import com.pk.data.network.socket.request.ExtraContentRequest
import com.pk.feature.chat.room.ChatRoomFragment
import com.pk.feature.free_trial.FreeTrialFragment
import com.pk.feature.guild.guild_list.GuildListFragment
import com.pk.feature.quick_order.QuickOrderFragment
import com.pk.model.ChatRoomEntryPoint
import com.pk.playone.R
import java.io.File
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The chat room's logger: Timber through AppLogger. */
object ChatRoomLogger {
    fun d(message: String) = AppLogger.debug(message)
    fun i(message: String) = AppLogger.info(message)
    fun w(message: String) = AppLogger.warn(message)
}

val logger get() = ChatRoomLogger

/** A fragment argument with a default, kept under the property's name (as [ArgumentDelegate]). */
fun <T> argument(default: T): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
    private val stored = ArgumentDelegate<T>()

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        if (thisRef.arguments?.containsKey(property.name) == true) stored.getValue(thisRef, property) else default

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) = stored.setValue(thisRef, property, value)
}

/** A fragment argument that may be absent (null). */
fun <T> nullableArgument(): ReadWriteProperty<Fragment, T?> = argument(null)

fun Fragment.hideKeyboard() {
    val view = view ?: return
    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/** Collects the flow that [flow] gives while the screen's lifecycle is at least [minState]. */
@Composable
fun <T> CollectFlowWithLifecycle(flow: () -> Flow<T>, minState: Lifecycle.State = Lifecycle.State.STARTED, collector: (T) -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(lifecycle) {
        lifecycle.repeatOnLifecycle(minState) { flow().collect { collector(it) } }
    }
}

/** Runs [onStop] each time the screen's lifecycle stops. */
@Composable
fun LifecycleEffects(onStop: () -> Unit) = OnLifecycleEvent(onStop = onStop)

/** A permission refused: the notice names what it is needed for (the permission itself is logged, not shown). */
fun Activity.showPermissionDeniedDialog(permission: String, text: String) {
    AppLogger.info("permission denied $permission")
    AlertDialog.Builder(this).setTitle(R.string.insufficient_permissions).setMessage(text).setPositiveButton(android.R.string.ok, null).show()
}

/** Opens the chat room with [userId] over [containerId], on the back stack unless [addToBackStack] is false. */
@JvmOverloads
fun navigateToChatRoom(
    fragmentManager: FragmentManager, containerId: Int, userId: String, addToBackStack: Boolean, visitorType: VisitorType,
    entryPoint: ChatRoomEntryPoint = ChatRoomEntryPoint.OTHERS,
) {
    AppLogger.debug("navigateToChatRoom $userId from $visitorType")
    val fragment = ChatRoomFragment()
    fragment.arguments = bundleOf("containerId" to containerId, "userId" to userId, "fromEntryPoint" to entryPoint)
    val tag = "ChatRoomFragment_$userId"
    val transaction = fragmentManager.beginTransaction().add(containerId, fragment, tag)
    if (addToBackStack) transaction.addToBackStack(tag)
    transaction.commit()
}

enum class VisitorType { VISITOR, OWNER }

enum class LinkType {
    WEB, DEEP_LINK;

    companion object {
        /** A chat message's link type (its extra content's `type`): "web" opens a page, any other is a deep link (this build's reading). */
        fun of(value: String?) = if (value == WEB.name.lowercase()) WEB else DEEP_LINK
    }
}

/** The deep links a chat message can carry; [value] is the link's text (this build's names). */
enum class DeepLinkType(val value: String) {
    USER_PROFILE("user_profile"),
    FREE_TRIAL("free_trial"),
    QUICK_ORDER("quick_order"),
    GROUP("group"),
    CHARGE("charge"),
    MY_DECORATE("my_decorate"),
    NOBLE("noble"),
    VOICE_ROOM_DISPATCH("voice_room_dispatch"),
    GUILD_INFO("guild_info"),
    GUILD_LIST("guild_list"),
    CREATE_GUILD_SUCCESS("create_guild_success"),
    GIFT_TRANSACTION("gift_transaction"),
    RECOMMEND_GAME("recommend_game"),
}

enum class DecorationPage { MyDecoration }

/** Where a chat photo is taken from. */
enum class ImageSource { Album, Camera }

sealed interface VoicePlayerDelegateUiEvent {
    data class ShowPermissionDeniedAlert(val permission: String, val text: String) : VoicePlayerDelegateUiEvent
    data object ShowRecordingBeyond60S : VoicePlayerDelegateUiEvent
}

/** A message to send again: its client id, content (a text, or a photo's or clip's address), format and extra content. */
data class ScaffoldParams(val clientId: String, val content: String, val format: String = "text", val extraContent: ExtraContentRequest? = null)

interface ChatRoomCallback {
    fun onReload()
}

interface ChatRoomActionListener {
    fun onReportClick(contentId: String)
}

/** The settings link of the chat room's pivot section. */
interface ScreenCallback2 {
    fun onNotifSettingsClick()
}

/** The chat room's view-model arguments: the peer, the session if known, an official account. */
data class ChatViewModelArgs(val userId: String, val sessionId: String?, val isOfficial: Boolean)

/** The chat room's colours and shapes. */
val Cyan = Color(0xFF00B8D4)
val Gold = Color(0xFFFFC107)
val PrimaryMuted = Color(0x1F00B8D4)
val TagShape = RoundedCornerShape(12)
val DefaultCorner = RectangleShape

/**
 * The album picker of a fragment: registered before use; the picked image, copied to a cache file,
 * goes to the collector of [pickImage] (the chat room's view model, ChatRoomSyncBlock case 6).
 */
class PhotoPicker @Inject constructor() {
    private var launcher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private val results = Channel<ImageResult>(Channel.BUFFERED)

    fun registerLauncher(fragment: Fragment) {
        val context = fragment.requireContext().applicationContext
        launcher = fragment.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> onPicked(context, uri) }
    }

    /** Registers the picker on an activity (the streamer console's), before it starts. */
    fun register(activity: androidx.activity.ComponentActivity) {
        val context = activity.applicationContext
        launcher = activity.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> onPicked(context, uri) }
    }

    private fun onPicked(context: android.content.Context, uri: android.net.Uri?) {
        AppLogger.debug("picked $uri")
        if (uri != null) {
            val file = File.createTempFile("picked", ".jpg", context.cacheDir)
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            results.trySend(ImageResult(file))
        }
    }

    /** Hands each picked image to [onResult] while the caller's coroutine runs. */
    suspend fun pickImage(onResult: (ImageResult) -> Unit) {
        results.receiveAsFlow().collect { onResult(it) }
    }

    fun openPhotoPickerPage(fragment: Fragment) {
        AppLogger.debug("openPhotoPickerPage ${fragment.javaClass.simpleName}")
        launcher?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}

/** Reports the chat room's actions: a friend's chat opened, a dispatch id followed. */
class ChannelingAnalyticsChannel @Inject constructor() {
    fun onFriendClick(visitorType: VisitorType) = AppLogger.info("friend click $visitorType")
    fun onValue(value: Long) = AppLogger.info("dispatch $value")
}

class FreeTrialNavigator @Inject constructor() {
    operator fun invoke(fragmentManager: FragmentManager, containerId: Int) = FreeTrialFragment.show(fragmentManager, containerId)
}

class QuickOrderNavigator @Inject constructor() {
    operator fun invoke(fragmentManager: FragmentManager, containerId: Int) =
        addFragment(fragmentManager, QuickOrderFragment(), containerId, "QuickOrderFragment")
}

class NobleNavigator @Inject constructor() {
    operator fun invoke(fragmentManager: FragmentManager, containerId: Int, initialNobleLevel: Int?) = addFragment(
        fragmentManager, com.pk.feature.noble.NobleFragment().also { it.initialNobleLevel = initialNobleLevel }, containerId, "NobleFragment",
    )

    fun navigateCallGuide(fragmentManager: FragmentManager, containerId: Int) = invoke(fragmentManager, containerId, null)
}

class GuildNavigator @Inject constructor() {
    fun guildInfo(fragmentManager: FragmentManager, containerId: Int, guildId: String, navigateToReviewTab: Boolean) {
        val fragment = com.pk.feature.guild.guild_info.GuildInfoFragment()
        fragment.guildId = guildId
        fragment.containerId = containerId
        fragment.navigateToReviewTab = navigateToReviewTab
        addFragment(fragmentManager, fragment, containerId, "GuildInfoFragment")
    }

    fun navGuildList(fragmentManager: FragmentManager, containerId: Int) = addFragment(
        fragmentManager, GuildListFragment().apply { arguments = bundleOf("containerId" to containerId) }, containerId, "GuildListFragment",
    )

    /** A guild just made: its page. */
    fun navGuildSuccess(fragmentManager: FragmentManager, containerId: Int, guildId: String) = guildInfo(fragmentManager, containerId, guildId, false)
}

class DecorationNavigator @Inject constructor() {
    fun navigate(fragmentManager: FragmentManager, containerId: Int, page: DecorationPage) {
        val fragment = com.pk.feature.decoration.DecorationFragment()
        fragment.arguments = androidx.core.os.bundleOf(
            "containerId" to containerId, "startDestination" to com.pk.feature.decoration.api.model.DecorationStartDestination.valueOf(page.name),
        )
        addFragment(fragmentManager, fragment, containerId, "DecorationFragment_$page")
    }
}

/** Injected into the chat room; nothing there calls it yet. */
class GiftNavigator @Inject constructor()

/** Injected into the chat room; nothing there calls it yet. */
class AudioPlayer @Inject constructor()

/** Injected into the chat room; nothing there calls it yet. */
class PermissionChecker @Inject constructor()
