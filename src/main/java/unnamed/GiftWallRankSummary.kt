package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.pk.feature.player_profile.gift_wall.model.GiftWallRankSenderData
import com.pk.feature.player_profile.gift_wall.model.GiftWallRankSummaryData
import com.pk.feature.player_profile.gift_wall.model.GiftWallSender
import com.pk.model.TimeRange
import com.pk.playone.R

/** A ranked sender of the gift wall summary: the sender the summary's cards show (`GiftWallUi` reads them as [GiftWallSender]). */
typealias GiftWallRankInfo = GiftWallSender

/** The wire form of a ranked sender: the gift wall's sender ([UserInfo], the wire names of `NetworkGiftWallSenderDataSerializer`). */
typealias NetworkGiftWallSender = UserInfo

/** The rank sheet of one sender type over one time range, as the profile's event opens it. */
data class ShowGiftWallRankSummary(
    val senderType: GiftWallSenderType,
    val timeRange: TimeRange,
    val summaryData: GiftWallRankSummaryData,
)

/** A missing rank, count or threshold reads 0, missing flags false and missing lists empty. */
fun NetworkGiftWallSummaryData.toGiftWallSummary() = GiftWallSummary(
    rank ?: 0, giftCount ?: 0, rankUpThreshold ?: 0, hasSameGiftCountAsOthers == true, reportingYear,
    isYearlyRankingEnded == true, percentileRanking,
    firstSenderRankList.orEmpty().map { it.toGiftWallSender() }, mostSenderRankList.orEmpty().map { it.toGiftWallSender() },
)

fun NetworkGiftWallRankSenderData.toGiftWallRankSenderData() =
    GiftWallRankSenderData(nickname.orEmpty(), avatar.orEmpty(), giftCount ?: 0, rank)

fun NetworkGiftWallRankSummaryData.toGiftWallRankSummaryData() =
    GiftWallRankSummaryData(rankList.orEmpty().map { it.toGiftWallRankSenderData() }, myRank?.toGiftWallRankSenderData())

/**
 * The profile's gift wall summary, written as source-level Compose from the hand-lowered
 * `GiftWallUi.RankSummary` (which stays out): the header (the gift wall's name and its arrow, when
 * [showHeader]), the count of gift types received, the rank's title and its line, then the first
 * senders' and the top senders' cards, each opening its ranking through [onSenderTypeClick]. The
 * rank tier's background art has no file; the colours follow `rankColor`.
 */
@Composable
fun RankSummary(
    summary: GiftWallSummary,
    onSenderTypeClick: (GiftWallSenderType) -> Unit,
    showHeader: Boolean,
    modifier: Modifier = Modifier,
    onHeaderClick: () -> Unit = {},
) {
    val color = rankColor(summary)
    val rank = summary.rank
    Column(modifier.fillMaxWidth().background(SummaryBackground, RoundedCornerShape(12.dp)).padding(14.dp)) {
        if (showHeader) {
            Row(Modifier.fillMaxWidth().clickable(onClick = onHeaderClick), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.gift_wall), Modifier.weight(1f), color = color, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                Image(painterResource(R.drawable.ic_gift_wall_arrow), null, Modifier.size(20.dp), colorFilter = ColorFilter.tint(color))
            }
        }
        Text(stringResource(R.string.gift_wall_number_of_received_gift_types, summary.giftCount), color = Color.White, fontSize = 12.sp)
        Spacer(Modifier.height(6.dp))
        val title = when {
            rank <= 300 -> stringResource(R.string.gift_wall_title_of_rank, rank.toString())
            rank <= 500 -> stringResource(R.string.gift_wall_title_of_rank, "301-500")
            rank <= 1000 -> stringResource(R.string.gift_wall_title_of_rank, "501-1000")
            else -> stringResource(R.string.gift_wall_title_of_rank_over_than_1000)
        }
        Text(title, color = color, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 2)
        val percentile = summary.percentileRanking
        val description = when {
            summary.isYearlyRankingEnded -> if (percentile == null) {
                AppLogger.error("percentileRanking should not to be null when isRankingFinalized == true")
                ""
            } else {
                val shown = when {
                    percentile <= 0.1f -> "0.1"
                    percentile <= 10f -> String.format("%.1f", percentile)
                    else -> String.format("%.0f", percentile)
                }
                stringResource(R.string.gift_wall_percentile_ranking_description, shown)
            }
            rank == 1L -> stringResource(R.string.gift_wall_rank_1_description)
            rank > 1000 -> stringResource(R.string.gift_wall_rank_over_than_1000_description)
            summary.hasSameGiftCountAsOthers -> stringResource(R.string.gift_wall_unlock_more_gifts_to_surpass_the_previous_one, 1L)
            else -> stringResource(R.string.gift_wall_unlock_more_gifts_to_surpass_the_previous_one, summary.rankUpThreshold)
        }
        Text(description, color = color, fontSize = 12.sp, maxLines = 2)
        Spacer(Modifier.height(10.dp))
        SenderRankingCard(GiftWallSenderType.First, summary.firstSenderRankList, Modifier.clickable { onSenderTypeClick(GiftWallSenderType.First) })
        Spacer(Modifier.height(6.dp))
        SenderRankingCard(GiftWallSenderType.Most, summary.mostSenderRankList, Modifier.clickable { onSenderTypeClick(GiftWallSenderType.Most) })
    }
}

/** A sender type's card: its title on a pill fading from the type's colour, and its first three senders' avatars (the default avatar in an empty place). */
@Composable
fun SenderRankingCard(senderType: GiftWallSenderType, senders: List<GiftWallRankInfo>, modifier: Modifier = Modifier) {
    val (title, accent) = when (senderType) {
        GiftWallSenderType.First -> R.string.gift_wall_first_sender_rank_all_time to FirstSenderAccent
        GiftWallSenderType.Most -> R.string.gift_wall_most_sender_rank_all_time to TopSenderAccent
    }
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            stringResource(title),
            Modifier.weight(1f).background(Brush.horizontalGradient(listOf(accent, accent.copy(alpha = 0f))), CircleShape)
                .padding(start = 10.dp, top = 4.dp, bottom = 4.dp),
            color = Color.White, fontSize = 12.sp,
        )
        Row(horizontalArrangement = Arrangement.spacedBy((-8).dp)) {
            listOf(TopSenderAccent, Color.White, ThirdSenderBorder).forEachIndexed { index, border ->
                val avatar = senders.getOrNull(index)?.avatar?.takeIf { it.isNotEmpty() }
                AsyncImage(
                    avatar ?: R.drawable.ic_default_avatar, null,
                    Modifier.size(32.dp).clip(CircleShape).border(2.dp, border, CircleShape),
                )
            }
        }
    }
}

/** The rank's colour: white for the all-time ranking, else by the rank's tier. */
fun rankColor(summary: GiftWallSummary): Color = when {
    summary.timeRange is TimeRange.AllTime -> Color.White
    summary.rank <= 100 -> RankTop100
    summary.rank <= 300 -> RankTop300
    summary.rank <= 500 -> RankTop500
    summary.rank <= 1000 -> RankTop1000
    else -> RankBeyond1000
}

private val SummaryBackground = Color(0xFF2B2340)
private val FirstSenderAccent = Color(0xFFE0A100)
private val TopSenderAccent = Color(0xFFE0457B)
private val ThirdSenderBorder = Color(0xFFC77B30)
private val RankTop100 = Color(0xFFFFD54F)
private val RankTop300 = Color(0xFFFF8A65)
private val RankTop500 = Color(0xFFBA68C8)
private val RankTop1000 = Color(0xFF64B5F6)
private val RankBeyond1000 = Color(0xFFB0BEC5)
