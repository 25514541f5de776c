/*
 * Builds the rank sheet for one gift wall ranking. GiftWallRankRouteContent hands everything to
 * RankSummaryDetails, which picks a title and a description by sender type and time range, then
 * turns the summary's sender data into RankEntry rows for LeaderboardList. The title, its colour
 * and the description each branch on First versus Most. The title also branches on AllTime versus
 * Yearly, and the yearly case embeds the year. The row conversions are remembered per input, so
 * recomposition does not remap data that has not changed.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.feature.player_profile.gift_wall.model.GiftWallRankSenderData
import com.pk.feature.player_profile.gift_wall.model.GiftWallRankSummaryData
import com.pk.model.TimeRange
import com.pk.playone.R
import java.text.NumberFormat

/**
 * The gift wall's rank sheet: the ranking of one sender type over one time range.
 */
@Composable
fun GiftWallRankRouteContent(
    senderType: GiftWallSenderType,
    timeRange: TimeRange,
    summaryData: GiftWallRankSummaryData,
    modifier: Modifier = Modifier,
) {
    // A thin entry point: all layout and data mapping happen in RankSummaryDetails.
    RankSummaryDetails(senderType, timeRange, summaryData, modifier)
}

/**
 * Written as source-level Compose from the hand-lowered `GiftWallRankViewKt.RankSummaryDetails`
 * (which stays out): title, description, then the leaderboard of 20 places with the viewer's own
 * place below it; 540 dp high, top corners rounded.
 */
@Composable
fun RankSummaryDetails(
    senderType: GiftWallSenderType,
    range: TimeRange,
    data: GiftWallRankSummaryData,
    modifier: Modifier = Modifier,
) {
    // clip comes before background, so the fill itself gets the rounded top corners. Swapping the
    // two would paint square corners under a clipped region.
    Column(
        modifier
            .clip(RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp))
            .background(AppColors.surface)
            .fillMaxWidth()
            .height(540.dp)
            .padding(top = 16.dp)
    ) {
        // This when is an expression with no else, so it compiles only because AllTime and Yearly
        // cover every TimeRange. AllTime is matched as a value and Yearly by type, which also
        // smart-casts range to read its year.
        val title = when (range) {
            TimeRange.AllTime -> stringResource(
                when (senderType) {
                    GiftWallSenderType.First -> R.string.gift_wall_first_sender_rank_all_time
                    GiftWallSenderType.Most -> R.string.gift_wall_most_sender_rank_all_time
                }
            )
            is TimeRange.Yearly -> stringResource(
                when (senderType) {
                    // The year goes in through toString, so it reaches the format string as plain
                    // digits with no number formatting applied.
                    GiftWallSenderType.First -> R.string.gift_wall_first_sender_rank_of_the_year
                    GiftWallSenderType.Most -> R.string.gift_wall_most_sender_rank_of_the_year
                },
                range.year.toString(),
            )
        }
        // The title is centred on its own row. Its colour is chosen by sender type alone, not by
        // time range.
        Text(
            title,
            Modifier.align(Alignment.CenterHorizontally),
            color = when (senderType) {
                GiftWallSenderType.First -> FirstSenderTitle
                GiftWallSenderType.Most -> MostSenderTitle
            },
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(10.dp))
        // Unlike the title, this branch tests equality with AllTime, so every other range, that is
        // any Yearly one, gets the plain description without a year.
        val description = if (range == TimeRange.AllTime) {
            when (senderType) {
                GiftWallSenderType.First -> R.string.gift_wall_first_sender_rank__all_time_description
                GiftWallSenderType.Most -> R.string.gift_wall_most_sender_rank_all_time_description
            }
        } else {
            when (senderType) {
                GiftWallSenderType.First -> R.string.gift_wall_first_sender_rank_description
                GiftWallSenderType.Most -> R.string.gift_wall_most_sender_rank_description
            }
        }
        Text(
            stringResource(description),
            Modifier.align(Alignment.CenterHorizontally),
            color = DescriptionText,
            fontSize = 12.sp,
        )
        Spacer(Modifier.height(10.dp))
        // remember keyed on rankList remaps only when the key changes, so the RankEntry list is
        // rebuilt only for new rank data.
        val items = remember(data.rankList) { data.rankList.map { it.toRankEntry() } }
        // myRank may be null. The remembered value is then null, and LeaderboardList receives no
        // row for the viewer's own place.
        val myItem = remember(data.myRank) { data.myRank?.toRankEntry() }
        LeaderboardList(items, 20, myRank = myItem)
    }
}

/** A sender with no rank is placed last. */
private fun GiftWallRankSenderData.toRankEntry() =
    RankEntry(rank ?: Long.MAX_VALUE, avatar, "", nickname, formatCount(giftCount))

/** A count with the locale's grouping, e.g. 12,345. */
fun formatCount(count: Long): String = NumberFormat.getIntegerInstance().format(count)

/**
 * Title colours: First and Most each get their own, chosen in the title's when.
 */
private val FirstSenderTitle = Color(0xFFE0A100)
private val MostSenderTitle = Color(0xFFE0457B)
/**
 * Grey used only for the description text.
 */
private val DescriptionText = Color(0xFF8A8F99)
