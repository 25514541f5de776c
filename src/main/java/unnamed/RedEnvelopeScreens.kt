package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.data.network.response.RedEnvelopeData
import com.pk.playone.R

/** Which kind of chat group envelope was opened (RedEnvelopeRewardDialog's argument; no file). */
enum class ChatGroupRedEnvelopeType { Normal, Voice, Official }

/** The parent that an opened envelope's voice-room redirect goes through (ChatGroupFragment). */
interface RedEnvelopeRewardListener

/**
 * What an opened envelope gave (no file: `RedEnvelopeRewardScreen`), written from the dialog's
 * call: the sender, the diamonds received (or the server's message when none were left), the
 * comment, and a close action (which also follows a Voice envelope's redirect). Look is this build's.
 */
@Composable
fun RedEnvelopeRewardScreen(
    type: ChatGroupRedEnvelopeType,
    data: RedEnvelopeData,
    onClose: () -> Unit,
    modifier: Modifier?,
) {
    Column(
        (modifier ?: Modifier).width(280.dp).background(Color(0xFFE5484D), RoundedCornerShape(16.dp)).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(Modifier.size(56.dp).background(Color(0xFFFFD36B), CircleShape))
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.red_envelope_from, data.envelopeOwnerName), color = Color.White, fontSize = 14.sp)
        Spacer(Modifier.height(12.dp))
        if (data.receivedDiamonds > 0) {
            Text(stringResource(R.string.red_envelope_received, data.receivedDiamonds), color = Color(0xFFFFD36B), fontSize = 22.sp)
        } else {
            Text(data.message, color = Color.White, fontSize = 16.sp, textAlign = TextAlign.Center)
        }
        if (data.comment.isNotEmpty()) Text(data.comment, Modifier.padding(top = 8.dp), color = Color.White, fontSize = 13.sp)
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(if (type == ChatGroupRedEnvelopeType.Voice) R.string.red_envelope_go_voice_room else R.string.close),
            Modifier.background(Color.White, RoundedCornerShape(16.dp)).clickable(onClick = onClose).padding(horizontal = 20.dp, vertical = 8.dp),
            color = Color(0xFFE5484D), fontSize = 14.sp,
        )
    }
}
