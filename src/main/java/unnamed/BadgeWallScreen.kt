/*
 * Renders the badge wall from BadgeWallUiState: a title, a loading line while loading, then one
 * card per yearly summary. A tap on a card reports its year upward. The card's badge list appears
 * only when that year is the expanded one and has an entry in badgeWallDataMap.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.data.repository.badge.BadgeSummaryData
import com.pk.playone.R

/**
 * A player's badge wall (no file in the tree; written from its caller, `BadgeWallFragment`): one
 * card a year with the overall rank and score and the gold, silver and bronze scores; a tap on a
 * card opens or closes its list of the year's badges. A failure's message shows as a toast once.
 */
@Composable
fun BadgeWallScreen(
    uiState: BadgeWallUiState,
    onBadgeSummaryCardExpandToggleClick: (Int) -> Unit,
    onErrorMessageHandled: () -> Unit,
    dismissErrorToast: () -> Unit,
) {
    val context = LocalContext.current
    val message = uiState.errorMessage
    // Keyed on the message, the effect runs again only when the message changes. The run with null
    // does nothing, so clearing the message after the toast lets an identical later message show
    // again.
    LaunchedEffect(message) {
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            // Both callbacks run after the toast, handled first, then dismiss.
            onErrorMessageHandled()
            dismissErrorToast()
        }
    }
    LazyColumn(Modifier.fillMaxSize().background(Color(0xFF14141F)).padding(horizontal = 16.dp)) {
        item {
            Text(
                stringResource(R.string.badge_wall_title),
                Modifier.padding(vertical = 16.dp),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        if (uiState.loading) {
            item { Text(stringResource(R.string.badge_wall_loading), color = Color(0xFFB0B0C0), fontSize = 14.sp) }
        }
        // Years are the item keys, so each summary's year must be unique; LazyColumn rejects
        // duplicate keys.
        items(uiState.badgeSummaryList, key = { it.year }) { summary ->
            val expanded = uiState.expandedCardYear == summary.year
            BadgeSummaryCard(summary, expanded, uiState.badgeWallDataMap[summary.year], onBadgeSummaryCardExpandToggleClick)
        }
    }
}

@Composable
private fun BadgeSummaryCard(summary: BadgeSummaryData, expanded: Boolean, card: BadgeWallCardMeta?, onToggle: (Int) -> Unit) {
    // The click sits before the inner padding, so the whole card reacts, padding included. The
    // bottom gap lies outside the background and is not clickable.
    Column(
        Modifier.fillMaxWidth().padding(bottom = 12.dp)
            .background(Color(0xFF262638), RoundedCornerShape(12.dp))
            .clickable { onToggle(summary.year) }
            .padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(summary.year.toString(), Modifier.weight(1f), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(summary.overallRankDescription, color = Color(0xFFFFC940), fontSize = 14.sp)
        }
        Text(stringResource(R.string.badge_wall_score, summary.overallScore), color = Color(0xFFB0B0C0), fontSize = 13.sp)
        Row {
            Text(stringResource(R.string.badge_wall_gold, summary.goldRank.score), Modifier.weight(1f), color = Color(0xFFFFC940), fontSize = 13.sp)
            Text(stringResource(R.string.badge_wall_silver, summary.silverRank.score), Modifier.weight(1f), color = Color(0xFFD0D4DC), fontSize = 13.sp)
            Text(stringResource(R.string.badge_wall_bronze, summary.bronzeRank.score), Modifier.weight(1f), color = Color(0xFFE0A070), fontSize = 13.sp)
        }
        // A null card means the year was never requested. A loading entry shows the loading line
        // over its empty badge list.
        if (expanded && card != null) {
            if (card.loading) Text(stringResource(R.string.badge_wall_loading), color = Color(0xFFB0B0C0), fontSize = 13.sp)
            card.badges.forEach { badge ->
                Column(Modifier.padding(top = 10.dp)) {
                    Text(badge.name, color = Color.White, fontSize = 14.sp)
                    Text(badge.gainSourceDescription, color = Color(0xFFB0B0C0), fontSize = 12.sp)
                }
            }
        }
    }
}
