/*
 * Runs a main-activity job chosen by kind: kind 0 wraps the voice session job registry state in
 * TransformedFlow and rvf.D; any other kind syncs the main view model when shouldSync allows,
 * returning Unit.
 */
package unnamed

import com.pk.playone.ui.main.MainActivity
import kotlinx.coroutines.flow.asStateFlow

class MainActivityVoiceSessionTask(
    private val activity: MainActivity,
    private val kind: Int,
) {
    suspend fun run(): Any? {
        if (kind == 0) {
            val session = activity.voiceSession
            return rvf.D(TransformedFlow(session.jobRegistry.state.asStateFlow(), 11))
        } else {
            val viewModel = activity.getMainViewModel()
            if (viewModel.shouldSync()) {
                activity.getMainViewModel().sync()
            }
            return Unit
        }
    }
}
