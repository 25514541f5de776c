// The private voice description's parts (PrivateVoiceDescriptionFragment's role and content),
// as the fragment's calls use them.
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

/**
 * Whom the private voice description is for, with its title and text. `FragmentLaunchAction`
 * cases 1 and 8 name PLAYER; the name `UserRole` is the voice-room card's enum, hence the suffix.
 */
enum class UserRole2(@StringRes val titleRes: Int, @StringRes val descriptionRes: Int) {
    PLAYER(R.string.private_voice_description_title, R.string.private_voice_description_player),
}

/**
 * The description sheet's content (`UiComponents.ActionButton`, hand-lowered: a title, its text
 * and a button running [onConfirm]), as source-level Compose; sizes and colours are this build's.
 */
@Composable
fun ActionButton(title: String, description: String, onConfirm: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(description, fontSize = 14.sp)
        Text(
            stringResource(R.string.ok),
            Modifier.align(Alignment.End).clickable(onClick = onConfirm).padding(8.dp),
            Color(0xFF7C4DFF), 15.sp, fontWeight = FontWeight.Bold,
        )
    }
}
