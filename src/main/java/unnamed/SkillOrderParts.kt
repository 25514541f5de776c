// The parts of the skill page (SkillOrderUiKt) that stay out of the build: the skill list with its
// actions (SkillOrderViewModel, ActionUiState, skillOrderItems have no file), and one review
// (ReviewListData no file). The rest of SkillOrderUiKt.kt; listed in left-out.txt.
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.model.LevelData
import com.pk.model.NobleBadge
import com.pk.model.SimpleSkillData
import com.pk.model.UserBadge
import com.pk.model.UserSkillData
import com.pk.playone.R

/**
 * Lays out the skill page's list as one LazyColumn with 16 dp between items, and leaves what the
 * items are to skillOrderItems, which gets the view model, the list state, the action state and
 * every callback.
 */
@Composable
fun SkillOrderList(
    viewModel: SkillOrderViewModel,
    orderSkillList: OrderSkillUiState,
    actionState: ActionUiState,
    onFollowClick: () -> Unit,
    onFavoriteClick: (Boolean) -> Unit,
    onRecommendClick: (Boolean) -> Unit,
    onLikeClick: (Boolean) -> Unit,
    onCollectClick: (Boolean) -> Unit,
    onDislikeClick: (Boolean) -> Unit,
    onReportClick: (Boolean) -> Unit,
    modifier: Modifier
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The arguments follow skillOrderItems' own parameter order, not this function's:
        // favorite, follow, collect, dislike, report, like, then actionState, then recommend. Most
        // of the callbacks share the type (Boolean) -> Unit, so two of them swapped here would
        // still compile and would quietly wire the wrong action.
        skillOrderItems(
            viewModel,
            orderSkillList,
            onFavoriteClick,
            onFollowClick,
            onCollectClick,
            onDislikeClick,
            onReportClick,
            onLikeClick,
            actionState,
            onRecommendClick
        )
    }
}

/**
 * Draws one review: a header row with the avatar, a middle column (name, optional skill name,
 * rating) and the date, then the review text under it.
 */
@Composable
fun ItemDetails(review: ReviewListData) {
    // 单条评价
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 4.dp)) {
        // The middle column takes weight 1, so the avatar and the date keep their natural widths
        // and the date stays at the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            AvatarImage(review.avatar, Modifier.size(32.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // vipLevel is always 0 here, whatever the reviewer's level.
                NicknameText(
                    text = review.nickname,
                    color = TextPrimary,
                    fontSize = 13.sp,
                    maxLines = 1,
                    vipLevel = 0
                )
                // The skill line appears only when skillName is non-null and is cut to one line
                // with an ellipsis.
                review.skillName?.let {
                    Text(
                        text = it,
                        modifier = Modifier.fillMaxWidth(),
                        color = TextSecondary,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // readOnly = true, so the stars only show the score and cannot be changed.
                RatingBar(review.score, readOnly = true)
            }
            // The date text comes from parsing createTime and then formatting the parsed value.
            Text(text = formatDate(parseDate(review.createTime)), color = TextPrimary, fontSize = 13.sp)
        }
        VerticalSpacer(14.dp)
        // No maxLines is set, so a long review wraps in full, unlike the one-line fields above.
        Text(text = review.content, color = TextPrimary, fontSize = 13.sp)
    }
}
