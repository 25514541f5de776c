/*
 * Draws the group chat and the join page from a group's data. ChatGroupScreen collects
 * GroupChatViewModel's messages and ads flows, so every reload, sent text or stored push
 * recomposes it. Its text field edits the view model's own TextFieldState, which sendText later
 * reads and clears. Taps are handed out through the callback parameters, carrying the group id,
 * topic, ad or envelope data each one needs. JoinGroupScreen only reads ChatGroupData; its button
 * calls onJoin until isApplying turns it into a disabled waiting label.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.data.network.response.ChatGroupData
import com.pk.playone.ui.home_voice_room_list_tab.AdBanners
import com.pk.playone.ui.home_voice_room_list_tab.FloatingAd
import com.pk.playone.R

// The group screens (no file: `ChatGroupScreen`, `JoinGroupScreen`), written as source-level
// Compose from ChatGroupFragment's calls, which fix their parameters and order. What the screens
// show and their look are this build's: the chat has a title bar (back, the group's name and
// member count; the talk topic under it opens its editor), the messages newest at the bottom (a red
// envelope as a red bubble that opens it), and an input with the red envelope form and Send; the join screen shows the group and Join (or "Waiting for approval").
// Buttons are clickable Text (material3's Button needs the material ripple, not served).

@Composable
fun ChatGroupScreen(
    groupData: ChatGroupData,
    repository: GroupChatViewModel,
    onBack: () -> Unit,
    onMore: () -> Unit,
    showNewMessagePrompt: () -> Unit,
    hideNewMessagePrompt: () -> Unit,
    onMenuAction: (Any?) -> Unit,
    onRedEnvelopeReward: (Any?, Any?) -> Unit,
    onRepositoryItem: (Any?) -> Unit,
    onBannerClick: (Any?) -> Any?,
    onTalkTopicEdit: (Any?, Any?) -> Unit,
    onItem6: (Any?) -> Any?,
    onItem7: (Any?) -> Any?,
    onRepositoryAction2: () -> Unit,
    onItem8: (Any?) -> Any?,
    onRedEnvelopeSetting: (Any?, Any?) -> Unit,
    onSend: () -> Unit,
    onRepositoryAction1: () -> Unit,
    onItem1: (Any?) -> Any?,
    onReport: (Any?, Any?) -> Unit,
    onItem2: (Any?) -> Any?,
    onItem3: (Any?) -> Any?,
    onCopy: (String) -> Unit,
    modifier: Modifier?,
) {
    // collectAsState subscribes to the view model's list, so each reload, send or pushed message
    // redraws the messages.
    val messages = repository.messages.collectAsState().value
    Column((modifier ?: Modifier).fillMaxSize().background(Color(0xFFF4F5F7))) {
        Row(Modifier.fillMaxWidth().height(48.dp).background(Color.White).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("<", Modifier.clickable(onClick = onBack).padding(end = 16.dp), fontSize = 18.sp)
            Column(Modifier.weight(1f)) {
                Text(groupData.groupName, fontSize = 16.sp)
                // The member count is formatted into the group_members_count string resource.
                Text(stringResource(R.string.group_members_count, groupData.groupMemberCount), fontSize = 11.sp, color = Color(0xFF7A7D85))
            }
            // The owner menu (its sheet lists the owner's entries only to the owner), then the members.
            Text(stringResource(R.string.group_owner_menu), Modifier.clickable { onItem8(groupData) }.padding(start = 16.dp), fontSize = 14.sp)
            // The "..." text only calls onMore; what opens is up to the caller.
            Text("...", Modifier.clickable(onClick = onMore).padding(start = 16.dp), fontSize = 18.sp)
        }
        // The topic bar appears only for a non-empty topic. A tap passes the pair (group id,
        // topic), the same order ChatGroupPairAction kind 3 reads as its first and second
        // arguments.
        if (groupData.groupTalkTopic.isNotEmpty()) {
            Text(groupData.groupTalkTopic, Modifier.fillMaxWidth().background(Color(0xFFE6F7FA)).clickable { onTalkTopicEdit(groupData.groupId, groupData.groupTalkTopic) }.padding(horizontal = 16.dp, vertical = 6.dp), fontSize = 12.sp)
        }
        // The group's banners (a tap: ChatGroupItemAction 5), and the floating ad over the messages
        // (its link: item 7; its × closes it for good), the Voice tab's ad views.
        val ads = repository.ads.collectAsState().value
        // GroupChatAds starts with an empty banner list, so nothing shows here until loadBanners
        // has stored its result.
        if (ads.banners.isNotEmpty()) {
            AdBanners(ads.banners, { onBannerClick(it) }, Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp))
        }
        // weight(1f) gives this box the height between the header and the input row. The floating
        // ad is aligned inside it, over the messages.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // reverseLayout puts item 0 at the bottom. The view model's list is read back newest
            // first, so the newest message sits at the bottom and the list opens there.
            LazyColumn(
                Modifier.fillMaxSize().testTag("groupMessages"),
                reverseLayout = true,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Keys let rows keep their identity when the list is replaced after a reload.
                // Compose rejects two items with the same key, so messageId must be unique within
                // the list.
                items(messages, key = { it.messageId }) { message ->
                    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)) {
                        Box(Modifier.size(36.dp).background(Color(0xFFC9CCD2), CircleShape))
                        Spacer(Modifier.width(8.dp))
                        Column {
                            Text(message.senderName, fontSize = 12.sp, color = Color(0xFF7A7D85))
                            val envelopeId = message.extraContent?.redEnvelopId
                            // Only format "envelope" with a non-null envelope id becomes a red
                            // bubble. An envelope message without an id, or any other format,
                            // falls through to plain text.
                            if (message.format == "envelope" && envelopeId != null) {
                                // A red envelope: tapping opens it and shows what the user received.
                                Column(
                                    Modifier.padding(top = 2.dp).background(Color(0xFFE5484D), RoundedCornerShape(8.dp))
                                        .clickable { repository.openEnvelope(envelopeId) { onRedEnvelopeReward(it, ChatGroupRedEnvelopeType.Normal) } }
                                        .padding(horizontal = 12.dp, vertical = 8.dp),
                                ) {
                                    // A null or empty envelope comment falls back to the
                                    // red_envelope_message string.
                                    Text(message.extraContent?.envelopeComment.orEmpty().ifEmpty { stringResource(R.string.red_envelope_message) }, color = Color.White, fontSize = 15.sp)
                                    Text(stringResource(R.string.red_envelope_open), color = Color(0xFFFFD36B), fontSize = 12.sp)
                                }
                            } else {
                                // Plain messages show their content text in a white rounded
                                // bubble.
                                Text(
                                    message.content,
                                    Modifier.padding(top = 2.dp).background(Color.White, RoundedCornerShape(8.dp)).padding(horizontal = 10.dp, vertical = 6.dp),
                                    fontSize = 15.sp,
                                )
                            }
                        }
                    }
                }
            }
            // Copying adData to a local val lets the null check below smart-cast it.
            val floatingAd = ads.adData
            // The ad shows only when the flag is on and data is present. loadFloatingAd sets both,
            // and closeFloatingAd clears the flag.
            if (ads.isAdBannerVisible && floatingAd != null) {
                // A tap forwards the ad's jumpUrl to onItem7 only when it is non-null. The close
                // action saves the closed flag on the IO dispatcher, then hides the ad.
                FloatingAd(floatingAd, { floatingAd.jumpUrl?.let(onItem7) }, repository::closeFloatingAd, Modifier.align(Alignment.BottomEnd).padding(end = 18.dp, bottom = 16.dp))
            }
        }
        // The input row stays at the bottom because the message box above takes the remaining
        // height.
        Row(Modifier.fillMaxWidth().background(Color.White).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The red envelope form (ChatGroupActionHandler's fallback case; the voice-room option off).
            Text(
                stringResource(R.string.red_envelope_title),
                Modifier.padding(end = 8.dp).background(Color(0xFFE5484D), RoundedCornerShape(16.dp))
                    .clickable { onRedEnvelopeSetting(groupData.groupId, false) }.padding(horizontal = 10.dp, vertical = 8.dp),
                color = Color.White, fontSize = 12.sp,
            )
            // The field edits the view model's TextFieldState, so typed text survives
            // recomposition and is the text sendText reads and clears.
            BasicTextField(
                repository.input,
                Modifier.weight(1f).border(1.dp, Color(0xFFD0D3DA), RoundedCornerShape(18.dp)).padding(horizontal = 12.dp, vertical = 8.dp),
            )
            // Send only calls onSend. In the view model, sendText ignores blank input, so an empty
            // field sends nothing.
            Text(
                stringResource(R.string.group_send),
                Modifier.padding(start = 8.dp).background(Color(0xFF00B8D4), RoundedCornerShape(16.dp))
                    .clickable(onClick = onSend).padding(horizontal = 14.dp, vertical = 8.dp),
                color = Color.White, fontSize = 14.sp,
            )
        }
    }
}

/**
 * Shows a non-member the group's name, member count, tag, announcement and owner, with a join
 * button at the bottom.
 */
@Composable
fun JoinGroupScreen(
    groupData: ChatGroupData,
    onBack: () -> Unit,
    onShare: () -> Unit,
    onReport: () -> Unit,
    onOwnerClick: (Any?) -> Any?,
    onJoin: () -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("<", Modifier.clickable(onClick = onBack).padding(end = 16.dp), fontSize = 18.sp)
        }
        // weight(1f) fills the space above the button, keeping the button at the screen's bottom.
        Column(Modifier.weight(1f).fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier.size(96.dp).background(Color(0xFFC9CCD2), RoundedCornerShape(12.dp)))
            Spacer(Modifier.height(12.dp))
            Text(groupData.groupName, fontSize = 18.sp)
            Text(stringResource(R.string.group_members_count, groupData.groupMemberCount), fontSize = 12.sp, color = Color(0xFF7A7D85))
            Spacer(Modifier.height(16.dp))
            // The tag and the announcement are each drawn only when non-empty.
            if (groupData.groupTag.isNotEmpty()) Text(groupData.groupTag, fontSize = 13.sp, color = Color(0xFF00B8D4))
            if (groupData.announcement.isNotEmpty()) Text(groupData.announcement, Modifier.padding(top = 8.dp), fontSize = 14.sp, textAlign = TextAlign.Center)
            Spacer(Modifier.height(16.dp))
            // Tapping the owner row passes the owner's id to onOwnerClick.
            Row(Modifier.clickable { onOwnerClick(groupData.ownerId) }, verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(28.dp).background(Color(0xFFC9CCD2), CircleShape))
                Text(groupData.groupOwnerNickname, Modifier.padding(start = 8.dp), fontSize = 13.sp)
            }
        }
        // While an application is pending, the label switches to the waiting text and the button
        // turns grey. clickable with enabled false also ignores taps, so onJoin is not called
        // again.
        val applying = groupData.isApplying
        Text(
            stringResource(if (applying) R.string.group_applying else R.string.join_group),
            Modifier.fillMaxWidth().padding(20.dp)
                .background(if (applying) Color(0xFFC9CCD2) else Color(0xFF00B8D4), RoundedCornerShape(12.dp))
                .clickable(enabled = !applying, onClick = onJoin).padding(vertical = 12.dp),
            color = Color.White, fontSize = 16.sp, textAlign = TextAlign.Center,
        )
    }
}
