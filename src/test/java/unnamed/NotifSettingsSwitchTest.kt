/*
 * Renders NotifSettingsPanel in a ComposeView inside a Robolectric activity, bound to
 * NotifSettingsViewModel's uiState and its change handlers. Switches are clicked through the
 * semantics tree, by finding the node whose test tag equals a string resource's text. idleUntil
 * lets the load and each change request finish, and the server's notificationSwitches map shows
 * what was sent.
 */
package unnamed

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pk.playone.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Turning notification switches on the settings screen sends each change and shows the server's settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotifSettingsSwitchTest {
    private val backend = startBackend()

    @After
    fun close() {
        backend.stop()
    }

    @Test
    fun aSwitchTurnedOffIsSentAndPushOffTurnsEveryOtherOff() {
        val api = backendRetrofit().create(NotificationSwitchApi::class.java)
        val viewModel = NotifSettingsViewModel(api)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val screen = ComposeView(activity)
        // Attaching the view to the activity lets the composition run, so its root view is child 0
        // when toggle looks for it.
        activity.setContentView(screen)
        screen.setContent {
            NotifSettingsPanel(
                viewModel.uiState.collectAsState().value, {}, viewModel::onPushNotifCheckChange,
                viewModel::onOrderDispatchCheckChange, viewModel::onVisitorCheckChange, viewModel::onFeedCheckChange,
                viewModel::onVoiceRoomDispatchCheckChange, viewModel::onNewFollowerCheckChange, viewModel::onVibrationCheckChange, null,
            )
        }
        // Finds the one merged semantics node tagged with the label's text (single throws if there
        // are none or several) and calls its OnClick action directly, like a tap without touch
        // input.
        fun toggle(label: Int) {
            val text = activity.getString(label)
            (screen.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .single { it.config.getOrNull(SemanticsProperties.TestTag) == text }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        idleUntil { !viewModel.uiState.value.isEmpty }
        // After the load, the first field is false and the other seven are true.
        assertEquals(NotifSettingsUiState(false, true, true, true, true, true, true, true), viewModel.uiState.value)

        toggle(R.string.notif_feed)
        idleUntil { !viewModel.uiState.value.feedSwitchOn }
        // Turning feed off clears only the fifth field, and the server records post_action as
        // false, so feed is sent as post_action.
        assertEquals(NotifSettingsUiState(false, true, true, true, false, true, true, true), viewModel.uiState.value)
        assertEquals(false, backend.notificationSwitches["post_action"])

        toggle(R.string.notif_push)
        idleUntil { !viewModel.uiState.value.pushSwitchOn }
        // Turning push off clears all eight fields, not only push.
        assertEquals(NotifSettingsUiState(false, false, false, false, false, false, false, false), viewModel.uiState.value)
    }
}
