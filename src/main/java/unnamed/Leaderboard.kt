/*
 * Draws a ranked list. TopRankRow draws the podium positions, RankRow draws every later position,
 * and LeaderboardEntry draws the user's own row pinned under the list. LeaderboardList always
 * composes maxVisible rows in a scrolling column, fills gaps past the end of entries with an empty
 * RankEntry, and decides whether the user's rank shows as a number. All three rows share a 56 dp
 * height, a 42 dp centred rank column, a 36 dp circular avatar, a 180 dp single-line name column
 * and a score aligned to the row's end.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

// The leaderboard rows and list.
@Composable
fun TopRankRow(
    entry: RankEntry,
    modifier: Modifier
) {
    // rank is a Long. Only 1, 2 and 3 get a badge, their own colour and an avatar border. Any
    // other value, including 0 or a negative, draws as a plain row.
    val rank = entry.rank
    // The Box layers the badge behind the Row and draws the score above both.
    Box(modifier = modifier.height(56.dp)) {
        // Background badge for the first three places
        if (rank == 1L) {
            // Each of the first three places gets its own badge drawable behind the row, all
            // scaled by ImageScales.rankBadge.
            ResImage(2131230936, contentScale = ImageScales.rankBadge)
        } else if (rank == 2L) {
            ResImage(2131230937, contentScale = ImageScales.rankBadge)
        } else if (rank == 3L) {
            ResImage(2131230938, contentScale = ImageScales.rankBadge)
        }
        Row(modifier = Modifier.matchParentSize()) {
            // Ranks 1 and 3 take gold and bronze, and rank 2 takes the primary text colour. The
            // size and weight test is rank <= 3, so 0 and negatives also get 18 sp and the podium
            // weight.
            Text(
                text = rank.toString(),
                modifier = Modifier.align(Alignment.CenterVertically).padding(start = 16.dp).width(42.dp),
                color = if (rank == 1L) AppColors.gold else if (rank == 2L) AppColors.textPrimary else if (rank == 3L) AppColors.bronze else AppColors.rankDefault,
                fontSize = if (rank <= 3L) 18.sp else 14.sp,
                fontWeight = if (rank <= 3L) RankWeights.podium else RankWeights.standard,
                textAlign = TextAlign.Center
            )
            // This 9 dp plus the avatar's 3 dp start padding gives the same 12 dp gap that RankRow
            // and LeaderboardEntry use.
            Spacer(Modifier.width(9.dp))
            // avatarModel is typed Any because it holds either a drawable id or the avatar string,
            // and AvatarImage receives both.
            val avatar = entry.avatar
            // Falls back to the default avatar drawable when no image is set
            val avatarModel: Any = if (avatar.length == 0) 2131231636 else avatar
            // First place adds a small rotated image over the avatar, and its avatar is
            // offset downward to leave room for it.
            if (rank == 1L) {
                // The Box places the 16×10 dp image, turned 30 degrees counter-clockwise, at its
                // top-left. The avatar sits 6 dp lower, so the image overlaps the avatar's top
                // corner.
                Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                    ResImage(2131231356, Modifier.size(16.dp, 10.dp).rotate(-30f))
                    AvatarImage(
                        avatarModel,
                        Modifier.padding(start = 3.dp, top = 6.dp).size(36.dp).clip(CircleShape)
                            .border(2.dp, AppColors.goldBorder, CircleShape)
                    )
                }
            } else if (rank == 2L) {
                // Second and third place differ only in border colour. Both keep the 3 dp start
                // padding that lines them up with first place.
                AvatarImage(
                    avatarModel,
                    Modifier.align(Alignment.CenterVertically).padding(start = 3.dp).size(36.dp).clip(CircleShape)
                        .border(2.dp, AccentColors.silver, CircleShape)
                )
            } else if (rank == 3L) {
                AvatarImage(
                    avatarModel,
                    Modifier.align(Alignment.CenterVertically).padding(start = 3.dp).size(36.dp).clip(CircleShape)
                        .border(2.dp, AppColors.bronzeBorder, CircleShape)
                )
            } else {
                // From fourth place on, and for any rank outside 1 to 3, the avatar has no border.
                AvatarImage(
                    avatarModel,
                    Modifier.align(Alignment.CenterVertically).padding(start = 3.dp).size(36.dp).clip(CircleShape)
                )
            }
            Spacer(Modifier.width(12.dp))
            val nickname = entry.nickname
            // An empty nickname shows the placeholder string instead of a blank cell.
            val displayName = if (nickname.length == 0) stringResource(R.string.empty_nickname_placeholder) else nickname
            // The fixed 180 dp width with one line and an ellipsis keeps a long name from running
            // under the score drawn at the row's end.
            Text(
                text = displayName,
                modifier = Modifier.align(Alignment.CenterVertically).width(180.dp),
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The score is aligned to the row's end, outside the Row, so it never pushes the
        // nickname column.
        Text(
            text = entry.score,
            modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp),
            color = AppColors.textPrimary,
            fontSize = 14.sp
        )
    }
}

/**
 * Takes only a position and draws the fallback avatar, the placeholder name and a score of "0", so
 * nothing about an entry can reach it.
 */
@Composable
fun RankRow(
    rank: Int,
    modifier: Modifier
) {
    Box(modifier = modifier.height(56.dp)) {
        Row(modifier = Modifier.matchParentSize()) {
            Text(
                text = rank.toString(),
                modifier = Modifier.align(Alignment.CenterVertically).padding(start = 16.dp).width(42.dp),
                color = AppColors.rankDefault,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.width(12.dp))
            // Draws the same drawable id that TopRankRow uses for an empty avatar, through
            // ResImage rather than AvatarImage. It has no 3 dp start padding, so a full 12 dp
            // spacer precedes it.
            ResImage(2131231636, Modifier.align(Alignment.CenterVertically).size(36.dp).clip(CircleShape))
            Spacer(Modifier.width(12.dp))
            Text(
                text = stringResource(R.string.empty_nickname_placeholder),
                modifier = Modifier.align(Alignment.CenterVertically).width(180.dp),
                color = AppColors.textPrimary,
                fontSize = 14.sp
            )
        }
        Text(
            text = "0",
            modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp),
            color = AppColors.textPrimary,
            fontSize = 14.sp
        )
    }
}

/**
 * Unlike TopRankRow, the avatar and nickname pass through unchanged. An empty avatar gets no
 * fallback drawable, and an empty nickname gets no placeholder.
 */
@Composable
fun LeaderboardEntry(
    entry: RankEntry,
    isVisible: Boolean,
    modifier: Modifier
) {
    Box(modifier = modifier.height(56.dp)) {
        Row(modifier = Modifier.matchParentSize()) {
            // When isVisible is false, the rank column shows the not-on-leaderboard string in
            // place of the number, inside the same 42 dp width.
            Text(
                text = if (isVisible) entry.rank.toString() else stringResource(R.string.not_on_leaderboard),
                modifier = Modifier.align(Alignment.CenterVertically).padding(start = 16.dp).width(42.dp),
                color = AppColors.rankDefault,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.width(12.dp))
            AvatarImage(entry.avatar, Modifier.align(Alignment.CenterVertically).size(36.dp).clip(CircleShape))
            Spacer(Modifier.width(12.dp))
            Text(
                text = entry.nickname,
                modifier = Modifier.align(Alignment.CenterVertically).width(180.dp),
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Text(
            text = entry.score,
            modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp),
            color = AppColors.textPrimary,
            fontSize = 14.sp
        )
    }
}

/**
 * maxVisible sets both how many rows are drawn and the highest rank that counts as visible for
 * myRank. A null myRank leaves out both the divider and the pinned row.
 */
@Composable
fun LeaderboardList(
    entries: List<RankEntry>,
    maxVisible: Int,
    listModifier: Modifier = Modifier,
    myRank: RankEntry?
) {
    Column(modifier = listModifier.fillMaxWidth()) {
        // The ranked rows take the remaining height and scroll, so the user's own row
        // below stays pinned.
        Column(modifier = Modifier.weight(1f, true).verticalScroll(rememberScrollState())) {
            // Exactly maxVisible rows are always drawn. Positions past the end of entries
            // get an empty entry with score "0".
            for (index in 0 until maxVisible) {
                // Positions count up from the loop index, not from entry.rank, so the numbers
                // shown run 1, 2, 3 without gaps or repeats whatever ranks the entries carry.
                val absoluteRank = index + 1
                // For example, with two entries and maxVisible 5, indexes 0 and 1 use real entries
                // and indexes 2 to 4 get the empty RankEntry.
                val entry = entries.getOrNull(index) ?: RankEntry(0L, "", "", "", "0")
                if (absoluteRank <= 3) {
                    // The podium row gets a copy of the entry with its rank replaced by the
                    // position. A missing third entry therefore still draws the third badge, and
                    // its empty avatar and name become the fallback avatar and placeholder inside
                    // TopRankRow.
                    TopRankRow(
                        entry = RankEntry(absoluteRank.toLong(), entry.avatar, entry.userId, entry.nickname, entry.score),
                        modifier = Modifier.fillMaxWidth()
                    )
                } else {
                    // Rows from the fourth on show only the position, the default avatar,
                    // the placeholder name and a zero score. The entry's data is not
                    // displayed there.
                    RankRow(
                        rank = absoluteRank,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
        // For example, with maxVisible 10, a myRank.rank of 7 shows "7", while 12 or 0 shows the
        // not-on-leaderboard text.
        if (myRank != null) {
            HorizontalDivider(color = AppColors.divider)
            // The user's own rank shows as a number only when it falls within the drawn
            // rows. Otherwise, including rank 0 or below, the not-on-leaderboard text
            // appears.
            val isVisible = myRank.rank in 1L..maxVisible.toLong()
            LeaderboardEntry(
                entry = myRank,
                isVisible = isVisible,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
