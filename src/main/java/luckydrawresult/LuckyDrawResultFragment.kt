/*
 * Shows the result of the live room's last lucky draw as a dialog built from the room's shared
 * state. On first composition it asks the view model to load the record. It then redraws from
 * uiState as the record arrives, so the dialog holds no data of its own. The companion's show
 * builds the arguments and attaches the dialog under its tag.
 */
package luckydrawresult

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.playone.R
import com.pk.playone.ui.streaming_room.live_room.LiveRoomViewModel
import com.pk.ui.interop.ComposeDialogFragment
import com.pk.playone.ui.streaming_room.live_room.LiveRoomDialogPanel
import com.pk.playone.ui.streaming_room.live_room.LiveRoomDialogColors.DarkText
import com.pk.playone.ui.streaming_room.live_room.LiveRoomDialogColors.DimText

/**
 * The result of the live room's last lucky draw: its title, reward and gift, how
 * many joined and how many gifts it took, and its winners (name and account), or that nobody won.
 * It reads the room's view model, the activity's; `isOwner` is kept as an argument but not read
 * (no other form of the result has a file).
 */
class LuckyDrawResultFragment : ComposeDialogFragment() {

    /**
     * Activity-scoped, so the dialog shares the room screen's instance and its state.
     */
    private val viewModel: LiveRoomViewModel by activityViewModels()

    @Composable
    override fun composeContent() {
        // Keyed on Unit, the load runs once each time the content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) { viewModel.loadLuckyDrawRecord() }
        // Reading the state in composition recomposes the panel on each emission; the record stays
        // null until the load fills it.
        val record = viewModel.uiState.collectAsStateWithLifecycle().value.luckyDrawRecord
        LiveRoomDialogPanel(stringResource(R.string.live_lucky_draw_result), Alignment.CenterHorizontally) {
            Spacer(Modifier.height(12.dp))
            // Until then the panel shows only its title and top space.
            if (record == null) return@LiveRoomDialogPanel
            BasicText(record.title, style = TextStyle(color = DarkText, fontSize = 16.sp))
            BasicText(stringResource(R.string.live_lucky_draw_reward, record.rewardName, record.rewardCount), style = TextStyle(color = DimText, fontSize = 14.sp))
            // These counts go in as they are, without the fallback to 0 that the draw screen uses.
            BasicText(
                stringResource(R.string.live_lucky_draw_joined, record.participantCount, record.receivedGiftCount),
                style = TextStyle(color = DimText, fontSize = 14.sp),
            )
            Spacer(Modifier.height(16.dp))
            BasicText(stringResource(R.string.live_lucky_draw_winners), style = TextStyle(color = DarkText, fontSize = 15.sp, fontWeight = FontWeight.Bold))
            // With no winners this line stands alone, and the loop below draws nothing.
            if (record.winnerList.isEmpty()) {
                BasicText(stringResource(R.string.live_lucky_draw_no_winner), style = TextStyle(color = DimText, fontSize = 14.sp))
            }
            record.winnerList.forEach { winner ->
                BasicText(winner.nickname, Modifier.padding(top = 6.dp), style = TextStyle(color = DarkText, fontSize = 14.sp))
                // A missing account becomes an empty line, so each winner keeps two rows.
                BasicText(winner.userName.orEmpty(), style = TextStyle(color = DimText, fontSize = 12.sp))
            }
        }
    }

    companion object {
        /** Shows the result of room [roomId]'s last draw (tag "LuckyDrawResultFragment"). */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, roomId: String, isOwner: Boolean) {
            // Each call makes a new dialog; the tag lets the fragment manager find it later.
            LuckyDrawResultFragment().apply {
                arguments = bundleOf("roomId" to roomId, "isOwner" to isOwner)
            }.show(fragmentManager, "LuckyDrawResultFragment")
        }
    }
}
