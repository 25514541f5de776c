package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pk.playone.R

/**
 * The update dialog's content: a title, the message, the update button and, unless the update is
 * forced, a later button.
 */
@Composable
fun ForceUpdateDialog(
    forceUpdate: Boolean,
    onUpdate: () -> Unit,
    onLater: () -> Unit,
    modifier: Modifier,
) {
    Surface(modifier = modifier, shape = RoundedCornerShape(16.dp)) {
        Column(Modifier.padding(24.dp)) {
            Text(stringResource(R.string.update_title), style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(12.dp))
            Text(stringResource(R.string.update_message), style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(24.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                if (!forceUpdate) {
                    TextButton(onClick = onLater) {
                        Text(stringResource(R.string.update_later))
                    }
                }
                Button(onClick = onUpdate) {
                    Text(stringResource(R.string.update_now))
                }
            }
        }
    }
}
