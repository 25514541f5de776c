package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The invitation centre's screen: the own code is copied, and an inviter's code typed and submitted binds the inviter. */
@RunWith(RobolectricTestRunner::class)
class InvitationCenterScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()

    @After
    fun close() = backend.stop()

    private fun user(id: String, nickname: String, inviteCode: String) = NetworkUserMe(
        id, id, NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", nickname, null, "$id.png", "hi",
        NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
        OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), null),
        emptyList(), false, inviteCode, false, false, false, false, emptyList(), 0,
    )

    @Test
    fun copyAndSubmitAnInvitersCode() {
        backend.currentUser = user("u1", "Amy", "AMY1")
        backend.gifts.addInviter(user("u1", "Amy", "AMY1"))
        backend.gifts.addInviter(user("p1", "Pat", "PAT1"))
        val api = Retrofit.Builder().baseUrl(host)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(InviteApi::class.java)
        val viewModel = SearchViewModel2(api, ActionScope(context))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "invite").commitNow()
        val screen = ComposeView(activity)
        activity.setContentView(screen)
        screen.setContent {
            InvitationCenterScreen(viewModel.stateFlow.collectAsState().value, { viewModel.onEvent(it, fragment) }, androidx.compose.ui.Modifier)
        }
        fun idleUntil(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            // Snapshot changes are sent here: the global snapshot observer that Compose starts once
            // per JVM belongs to an earlier test.
            do { Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } while (!done() && System.currentTimeMillis() < deadline)
        }
        fun nodes(): List<SemanticsNode> =
            (screen.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        fun click(label: Int) = nodes().single { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == context.getString(label) } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { viewModel.uiState.value.invitationCode.isNotEmpty() }

        click(R.string.invitation_copy)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        assertEquals("AMY1", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(context.getString(R.string.copied), ShadowToast.getTextOfLatestToast())

        nodes().single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("PAT1"))
        idleUntil { viewModel.uiState.value.inputInvitationCode == "PAT1" }
        click(R.string.invitation_submit)
        idleUntil { viewModel.uiState.value.inviterNickname.isNotEmpty() }
        assertEquals("Pat", backend.gifts.invitedBy["u1"]?.nickname)
        assertTrue(nodes().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.startsWith("Pat") } == true })
    }
}
