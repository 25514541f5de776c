package usercard

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.chat_group.chat_group_profile.CardAction
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CollectEvents

/**
 * The card of a user in the live room (a tapped comment sender's), over the room: a round avatar
 * placeholder, the user's name and account, and Follow (Following once followed). Its arguments
 * are the left-out show call's: the room, the user, whether the viewer owns the room, and
 * whether the room is in landscape (the owner's and landscape forms have no file, so only the
 * user is read).
 */
@AndroidEntryPoint
class UserCardFragment : Hilt_UserCardFragment() {

    private val viewModel: UserCardViewModel by viewModels { defaultViewModelProviderFactory }

    @Composable
    override fun composeContent() {
        val state = viewModel.uiState.collectAsStateWithLifecycle().value
        CollectEvents(viewModel::uiEvent) { message -> context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() } }
        Column(Modifier.fillMaxWidth().background(Color.White).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier.size(72.dp).background(Color(0xFFC9CCD2), CircleShape))
            Spacer(Modifier.height(12.dp))
            BasicText(state.user?.nickname.orEmpty(), style = TextStyle(color = Color(0xFF1E1F24), fontSize = 18.sp))
            BasicText(state.user?.account.orEmpty(), style = TextStyle(color = Color(0xFF7A7D85), fontSize = 12.sp))
            Spacer(Modifier.height(20.dp))
            val followLabel = if (state.isFollowing) R.string.already_followed else R.string.follow
            CardAction(stringResource(followLabel), if (state.isFollowing) Color(0xFF9A9DA5) else Color(0xFF00B8D4), viewModel::onFollowClick)
        }
    }

    companion object {
        /** Shows [userId]'s card in live room [roomId] (tag "UserCardFragment"). */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, roomId: String, userId: String, isOwner: Boolean, isLandscapeMode: Boolean) {
            UserCardFragment().apply {
                arguments = bundleOf("roomId" to roomId, "userId" to userId, "isOwner" to isOwner, "isLandscapeMode" to isLandscapeMode)
            }.show(fragmentManager, "UserCardFragment")
        }
    }
}
