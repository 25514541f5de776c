/*
 * Draws the create/edit group form from CreateChatGroupViewModel and sends the user's taps back
 * out. State comes from stateFlow and one-off results from eventFlow: a saved group goes to
 * onEdited or onCreated, and a failure becomes a toast. The name field edits the state's
 * NicknameHolder in place, so submit reads the text straight from that holder rather than from a
 * state copy. Picture, topic, announcement and talk-topic taps only call the passed callbacks with
 * the current values, while the private toggle and the submit button call the view model directly.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.data.network.response.ChatGroupData
import com.pk.playone.R

// The create/edit group form (`ColumnLayout.CreateChatGroupScreen`, no file), written as
// source-level Compose after its hand-lowered body `CreateGroupFormContent`: the title bar, then a
// scrolling column with 16 dp side padding (the cover and background pictures, topic, announcement,
// the private switch and its hint, the talk topic and its description, the group name field, the
// hint), then the submit button (20 dp padding), disabled while the name is empty or a save runs.
// The field looks and colours are this build's; a button is a clickable Text.

@Composable
fun CreateChatGroupScreen(
    chatGroupData: ChatGroupData?,
    viewModel: CreateChatGroupViewModel,
    onBack: () -> Unit,
    onPickImage: (Any) -> Any?,
    onTopicClick: (Any) -> Any?,
    onAnnouncementClick: (Any) -> Any?,
    onTalkTopicClick: (String?, String) -> Unit,
    onCreated: (Any) -> Any?,
    onEdited: (Any) -> Any?,
) {
    // collectAsState recomposes this screen on each new state, and .value is the snapshot every
    // row below reads.
    val state = viewModel.stateFlow.collectAsState().value
    // Edit mode comes only from the passed chatGroupData, not from state.groupId. It picks the
    // title, the button text and which callback gets the saved group.
    val isEditMode = chatGroupData != null
    val context = LocalContext.current
    // The saved group is handed on untyped. A failure with no message shows an empty toast.
    CollectEvents(viewModel::eventFlow) { event ->
        when (event) {
            is GroupSaved -> if (isEditMode) onEdited(event.group) else onCreated(event.group)
            is GroupSaveFailed -> Toast.makeText(context, event.message ?: "", Toast.LENGTH_SHORT).show()
        }
    }
    // Compose observes this read of the text, so each keystroke recomposes the screen and
    // re-checks the button's enabled state below.
    val name = state.remoteConfig.textState.text
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("<", Modifier.clickable(onClick = onBack).padding(end = 16.dp), fontSize = 18.sp)
            Text(stringResource(if (isEditMode) R.string.edit_group_title else R.string.create_group_title), fontSize = 17.sp)
        }
        // weight(1f) gives this column all the height the 48 dp title bar and the button leave, so
        // the button stays pinned below the scrolling part.
        Column(Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
            Spacer(Modifier.height(16.dp))
            Row {
                // Both slots share onPickImage and are told apart by the ImagePickTarget they
                // pass: CoverImageTarget here, BackgroundImageTarget for the second.
                PictureSlot(state.groupCover, "Cover") { onPickImage(CoverImageTarget) }
                Spacer(Modifier.width(16.dp))
                PictureSlot(state.customBackground, "Background") { onPickImage(BackgroundImageTarget) }
            }
            Spacer(Modifier.height(16.dp))
            // The current tag goes to onTopicClick so the picker can start from it. An empty tag
            // shows as the not-set text.
            SettingItem(stringResource(R.string.topic), state.groupTag) { onTopicClick(state.groupTag) }
            Spacer(Modifier.height(16.dp))
            // The current announcement is passed on in the same way, so its editor opens with that
            // text.
            SettingItem(stringResource(R.string.announcement), state.announcement) { onAnnouncementClick(state.announcement) }
            Spacer(Modifier.height(16.dp))
            // The track is 44 by 24 dp. The thumb is 20 dp plus 2 dp padding on each side, so 24
            // dp: it fills the height and travels 44 - 24 = 20 dp when its alignment flips from
            // start to end. A tap sends the negation of the value read in this composition to
            // setPrivateGroup.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.private_group), Modifier.weight(1f), fontSize = 15.sp)
                // A plain toggle (material3's Switch needs the material ripple, not served).
                Box(
                    Modifier.size(44.dp, 24.dp).background(if (state.isPrivateGroup) Color(0xFF00B8D4) else Color(0xFFC9CCD2), RoundedCornerShape(12.dp))
                        .clickable { viewModel.setPrivateGroup(!state.isPrivateGroup) },
                    contentAlignment = if (state.isPrivateGroup) Alignment.CenterEnd else Alignment.CenterStart,
                ) { Box(Modifier.padding(2.dp).size(20.dp).background(Color.White, RoundedCornerShape(10.dp))) }
            }
            Spacer(Modifier.height(4.dp))
            Text(stringResource(R.string.private_group_hint), color = Color(0xFF9A9DA6), fontSize = 11.sp)
            Spacer(Modifier.height(16.dp))
            // groupId is null when creating. The talk-topic callback, typed like
            // CreateChatGroupBiCallback, then gets null plus the current topic; in edit mode it
            // gets the group's id.
            SettingItem(stringResource(R.string.group_talk_topic_title), state.groupTopic) { onTalkTopicClick(state.groupId, state.groupTopic) }
            Spacer(Modifier.height(4.dp))
            Text(stringResource(R.string.group_talk_topic_create_description), color = Color(0xFFB4B7BF), fontSize = 11.sp)
            Spacer(Modifier.height(18.dp))
            Text(stringResource(R.string.group_name_hint), fontSize = 13.sp, color = Color(0xFF5C5F66))
            // There is no onValueChange: the field writes into the holder's TextFieldState, and
            // stateFlow is not updated on typing. submit later reads this text through
            // currentValue.
            BasicTextField(
                state.remoteConfig.textState,
                Modifier.fillMaxWidth().padding(top = 6.dp)
                    .border(1.dp, Color(0xFFD0D3DA), RoundedCornerShape(8.dp)).padding(12.dp),
            )
            Spacer(Modifier.weight(1f))
            Text(stringResource(R.string.create_group_hint), Modifier.padding(4.dp), color = Color(0xFF7A7D85), fontSize = 13.sp)
        }
        // isNotBlank keeps a name of only spaces from enabling the button. loading disables it
        // while a save runs, and submit also returns early then.
        val enabled = name.isNotBlank() && !state.loading
        // Modifier order matters here. The 20 dp padding sits outside the coloured, clickable
        // area, while the 12 dp vertical padding lies inside it and so is part of the tap target.
        Text(
            stringResource(if (isEditMode) R.string.edit_group_complete else R.string.create_group),
            Modifier.fillMaxWidth().padding(20.dp)
                .background(if (enabled) Color(0xFF00B8D4) else Color(0xFFC9CCD2), RoundedCornerShape(12.dp))
                .clickable(enabled = enabled, onClick = viewModel::submit).padding(vertical = 12.dp),
            color = Color.White, fontSize = 16.sp, textAlign = TextAlign.Center,
        )
    }
}

/** One of the form's two pictures: grey until one is set, a tap picks one. */
@Composable
private fun PictureSlot(url: String?, label: String, onClick: () -> Unit) {
    // A null or empty url gives the grey fill and any other value the blue-grey one. The slot
    // shows only its label, never the picture itself.
    Box(
        Modifier.size(80.dp).background(if (url.isNullOrEmpty()) Color(0xFFE3E5EA) else Color(0xFF9EC9D1), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) { Text(label, fontSize = 12.sp, color = Color(0xFF5C5F66)) }
}

/** A form row: the title, then the value set (or "Not set"); a tap opens its editor. */
@Composable
private fun SettingItem(title: String, value: String, onClick: () -> Unit) {
    // clickable comes before the padding, so the 8 dp above and below the text is tappable too.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), fontSize = 15.sp)
        // ifEmpty swaps in the not-set string only for an empty value. A value made of spaces is
        // shown as it is.
        Text(value.ifEmpty { stringResource(R.string.group_not_set) }, color = Color(0xFF7A7D85), fontSize = 14.sp)
        Text(" >", color = Color(0xFF7A7D85), fontSize = 14.sp)
    }
}
