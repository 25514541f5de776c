package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R
import androidx.compose.ui.res.stringResource

// The group topic picker's content (TopicPickerUi.TopicPickerScreen, which has no file), written
// as source-level Compose: a close/title bar over a grid of topic chips. The chip is the picker's
// grid item (ListItemContent case 10): a 4 dp rounded fill, the accent when chosen, 10 dp padding,
// 13 sp centred text on one line, white when chosen. While loading a spinner shows; an empty list
// after loading offers the reload.

/** A chosen chip's fill (the app's dark blue) and an unchosen one's. */
private val ChosenChip = Color(0xFF1E2A4A)
private val PlainChip = Color(0xFFEDEEF2)
private val PlainChipText = Color(0xFF5C6270)

@Composable
fun TopicPickerScreen(
    state: GroupTopicPickerViewState,
    onClose: () -> Unit,
    onTopicSelected: (GroupTopicUiModel) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.close),
                Modifier.clickable(onClick = onClose).padding(horizontal = 16.dp, vertical = 8.dp),
            )
            Text(stringResource(R.string.group_topic_title), fontSize = 17.sp)
        }
        Box(Modifier.fillMaxWidth().weight(1f)) {
            when {
                state.loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                state.uiModels.isEmpty() -> Text(
                    stringResource(R.string.group_topic_reload),
                    Modifier.align(Alignment.Center).clickable(onClick = onRefresh).padding(16.dp),
                )
                else -> LazyVerticalGrid(
                    GridCells.Fixed(3),
                    Modifier.fillMaxSize().padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    items(state.uiModels) { item ->
                        Text(
                            item.title,
                            Modifier
                                .background(if (item.selected) ChosenChip else PlainChip, RoundedCornerShape(4.dp))
                                .clickable { onTopicSelected(item) }
                                .padding(10.dp),
                            color = if (item.selected) Color.White else PlainChipText,
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}
