// The room topic picker's screen (VoiceRoomTopicFragment) as source-level Compose: Close and the
// title, then the topics in a column, the chosen one marked.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.feature.voice_room.ui.topic_picker.view.VoiceRoomTopicModel
import com.pk.playone.R

@Composable
fun VoiceRoomTopicScreen(state: VoiceRoomTopicUiState, onClose: () -> Unit, onTopicSelected: (VoiceRoomTopicModel) -> Unit) {
    Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.close), Modifier.clickable(onClick = onClose).padding(8.dp), color = Color(0xFF7C5CFF))
            Text(stringResource(R.string.topic), fontSize = 17.sp)
        }
        state.topics.forEach { topic ->
            Text(
                topic.topicName,
                Modifier.fillMaxWidth().background(if (topic.isSelected) Color(0xFF7C5CFF) else Color(0xFFF2F2F2), RoundedCornerShape(10.dp))
                    .clickable { onTopicSelected(topic) }.padding(12.dp),
                color = if (topic.isSelected) Color.White else Color.Black,
            )
        }
    }
}
