/*
 * Draws the cabin list only from the state passed in. It holds no state of its own and reports
 * taps only through the three callbacks, so loading and navigation stay with the caller. A header
 * row comes first, then a count line, then a lazily built list keyed by cabin id. Each row turns
 * one cabin's fields into an avatar and text.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.pk.playone.R

/**
 * The intimate cabin screen (CabinFragment's `CabinScreen`, as source-level Compose; the cabin art,
 * downloaded with the cabin resources, is not drawn): Back, the title and Help; how many cabins the
 * user has of the most allowed; a row per cabin with the partner (a tap opens the chat with them
 * through [onChat]), the relationship, the level and its experience, and whether it is being
 * dissolved.
 */
@Composable
fun CabinScreen(uiState: CabinUiState, onBack: () -> Unit, onHelp: () -> Unit, onChat: (String) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.gift_transaction_back), Modifier.clickable(onClick = onBack).padding(8.dp))
            Text(stringResource(R.string.cabin_title), Modifier.weight(1f).padding(8.dp), fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.gacha_help), Modifier.clickable(onClick = onHelp).padding(8.dp), color = AppColors.ButtonBackground)
        }
        // Total and maxNum come straight from the load result, so the line reads 0 of 0 while the
        // state still holds its starting defaults.
        Text(stringResource(R.string.cabin_count, uiState.cabins.total, uiState.cabins.maxNum), Modifier.padding(horizontal = 16.dp), color = Color.Gray)
        // The empty message waits for loading to end, so the empty starting list shows nothing
        // rather than the no-cabins text.
        if (!uiState.loading && uiState.cabins.items.isEmpty()) {
            Text(stringResource(R.string.cabin_none), Modifier.padding(16.dp), color = Color.Gray)
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            // Keying rows by cabin id lets Compose keep each row's state when the list changes.
            // LazyColumn needs these keys to be unique, so two cabins with the same id would fail
            // here.
            items(uiState.cabins.items, key = { it.id }) { cabin ->
                Row(
                    Modifier.fillMaxWidth().clickable { onChat(cabin.user.userId) }.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With a null content description, accessibility services skip the avatar. The
                    // light gray background stays visible until the image loads, and stays if it
                    // never does.
                    AsyncImage(cabin.user.avatarUrl, null, Modifier.size(40.dp).clip(CircleShape).background(Color.LightGray))
                    Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                        Text(cabin.user.nickname, fontWeight = FontWeight.Bold)
                        // A null relationship gets its own label, so the when covers every case
                        // without an else. For example, CabinRelationship.fromValue(2) takes index
                        // 1 and gives BESTIE, while 0 or 4 gives null.
                        val relationship = when (cabin.relationship) {
                            CabinRelationship.LOVER -> R.string.cabin_lover
                            CabinRelationship.BESTIE -> R.string.cabin_bestie
                            CabinRelationship.SIBLING -> R.string.cabin_sibling
                            null -> R.string.cabin_no_relationship
                        }
                        // The relationship label is resolved first and passed as the first format
                        // argument. Level, experience and the experience ceiling follow it.
                        Text(stringResource(R.string.cabin_level, stringResource(relationship), cabin.level, cabin.exp, cabin.maxExp), fontSize = 12.sp)
                    }
                    // Only DISSOLVING adds the red tag. ACTIVE and a null status show nothing on
                    // the right.
                    if (cabin.status == CabinState.DISSOLVING) Text(stringResource(R.string.cabin_dissolving), color = Color(0xFFC62828), fontSize = 12.sp)
                }
            }
        }
    }
}
