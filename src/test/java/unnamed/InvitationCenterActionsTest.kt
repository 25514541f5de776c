/*
 * Runs InvitationCenterViewModel's onEvent actions inside a real FragmentActivity, against a
 * BackendServer bound to the port of the default API host string. The backend holds the signed-in
 * user u1 and two inviters. Once u1's own code has loaded, CopyCode puts it on the clipboard and
 * shows a toast. InputChanged followed by Submit then binds p1 as u1's inviter. The local
 * idleUntil pumps the main looper with 10 ms pauses until a condition holds or ten seconds pass,
 * because the API calls complete off the main thread.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.playone.R
import java.net.URI
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The invitation centre's actions: the own code is copied, and an inviter's code typed and submitted binds the inviter. */
@RunWith(RobolectricTestRunner::class)
class InvitationCenterActionsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    /**
     * The port is read from the host resource so that requests to the app's default host reach
     * this server.
     */
    private val backend = BackendServer(URI(host).port).start()

    /**
     * setup() takes the activity through create, start and resume, so a fragment can be committed
     * to it.
     */
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Only id, nickname and inviteCode vary between users; the id also fills the second field and
     * the avatar name.
     */
    private fun user(id: String, nickname: String, inviteCode: String) = NetworkUserMe(
        id, id, NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", nickname, null, "$id.png", "hi",
        NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
        OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), null),
        emptyList(), false, inviteCode, false, false, false, false, emptyList(), 0,
    )

    @Test
    fun copyAndSubmitAnInvitersCode() {
        backend.currentUser = user("u1", "Amy", "AMY1")
        // u1 is registered as an inviter too, so the server knows its own code.
        backend.gifts.addInviter(user("u1", "Amy", "AMY1"))
        backend.gifts.addInviter(user("p1", "Pat", "PAT1"))
        val api = Retrofit.Builder().baseUrl(host)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(InviteApi::class.java)
        val viewModel = InvitationCenterViewModel(api, ActionScope(context))
        val activity = controller.get()
        val fragment = Fragment()
        // commitNow attaches the fragment synchronously, before any action needs it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "invite").commitNow()
        fun idleUntil(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            // A do-while, so the looper is idled at least once even if done() already holds.
            do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } while (!done() && System.currentTimeMillis() < deadline)
        }
        idleUntil { viewModel.uiState.value.invitationCode.isNotEmpty() }

        viewModel.onEvent(InvitationCenterAction.CopyCode, fragment)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's first item holds the code loaded for u1.
        assertEquals("AMY1", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(context.getString(R.string.copied), ShadowToast.getTextOfLatestToast())

        viewModel.onEvent(InvitationCenterAction.InputChanged("PAT1"), fragment)
        // Submit sends the input set by InputChanged, so these two events must come in this order.
        viewModel.onEvent(InvitationCenterAction.Submit, fragment)
        idleUntil { viewModel.uiState.value.inviterNickname.isNotEmpty() }
        assertEquals("Pat", viewModel.uiState.value.inviterNickname)
        // The server records the binding under the invitee u1, with Pat as the inviter.
        assertEquals("Pat", backend.gifts.invitedBy["u1"]?.nickname)
    }
}
