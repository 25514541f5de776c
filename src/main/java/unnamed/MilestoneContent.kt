/*
 * Draws a paged list of milestones under a top bar, and a dimmed hint card that can sit over it.
 * MilestoneContent lays out the bar and a LazyColumn that pulls each milestone from the
 * LazyPagingItems. It passes each one to MilestoneRow along with whether the list is the viewer's
 * own, and MilestoneRow picks the trailing label or Claim button from the status and that flag. No
 * state is kept here: presses go straight out through the caller's lambdas, and isLoading only
 * greys and disables Claim.
 */
package unnamed

import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.paging.compose.LazyPagingItems
import com.pk.data.serialize.MilestoneStatus
import com.pk.model.MilestoneOwner
import com.pk.playone.R

/**
 * The milestone list (no file in the tree; written from its caller, `MilestoneFragment`): Back,
 * the title and the hint's "?" on top, then each milestone with its picture, name, mission and
 * progress; the owner's fulfilled milestones carry Claim (not while a claim runs), claimed ones
 * say so. Another user's list shows no Claim.
 */
@Composable
fun MilestoneContent(
    owner: MilestoneOwner?,
    milestones: LazyPagingItems<MilestoneModel>,
    isLoading: Boolean,
    onClaim: (MilestoneModel) -> Unit,
    onDismiss: () -> Unit,
    onShowHint: () -> Unit,
) {
    Column(Modifier.fillMaxSize().background(AppColors.surface)) {
        // A Box, so the "?" can be aligned to the end of the same 48dp strip the top bar draws in.
        Box(Modifier.fillMaxWidth().height(48.dp)) {
            ProfileTopBar(stringResource(R.string.milestone_title), onDismiss)
            // clickable comes before padding, so the 16 by 12dp padding is part of the touch area
            // around the glyph.
            Text(
                "?",
                Modifier.align(Alignment.CenterEnd).clickable(onClick = onShowHint).padding(horizontal = 16.dp, vertical = 12.dp),
                color = AppColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // Reading milestones[index] tells Paging which rows are on screen and lets it fetch
            // the next page; a slot whose item is still null renders nothing.
            items(milestones.itemCount) { index ->
                val milestone = milestones[index] ?: return@items
                // Only MilestoneOwner.Other counts as someone else's list, so a null owner is
                // treated as the viewer's own and can show Claim.
                MilestoneRow(milestone, owner !is MilestoneOwner.Other, isLoading, onClaim)
            }
        }
    }
}

@Composable
private fun MilestoneRow(milestone: MilestoneModel, isOwn: Boolean, isLoading: Boolean, onClaim: (MilestoneModel) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        AvatarImage(milestone.image, Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)))
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text only the width left after the picture, the spacer and the
        // trailing label, so a long name wraps instead of pushing Claim off the row.
        Column(Modifier.weight(1f)) {
            Text(milestone.name, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            milestone.missionDescription?.let { Text(it, color = AppColors.rankDefault, fontSize = 12.sp) }
            // Progress shows only when both numbers are present: score 3 and threshold 10 give
            // "3/10"; either one null hides the line.
            if (milestone.score != null && milestone.threshold != null) {
                Text("${milestone.score}/${milestone.threshold}", color = AppColors.rankDefault, fontSize = 12.sp)
            }
        }
        when {
            // CLAIMED is tested first and does not depend on isOwn, so claimed milestones are
            // labelled on anyone's list; every other case, AVAILABLE on another user's list
            // included, leaves the end of the row empty.
            milestone.status == MilestoneStatus.CLAIMED ->
                Text(stringResource(R.string.milestone_claimed), color = AppColors.rankDefault, fontSize = 13.sp)
            // While isLoading the button turns grey and takes no clicks, so a second claim cannot
            // start before the first ends.
            isOwn && milestone.status == MilestoneStatus.AVAILABLE ->
                Text(
                    stringResource(R.string.milestone_claim),
                    Modifier
                        .clip(RoundedCornerShape(14.dp))
                        .background(if (isLoading) AppColors.rankDefault else ClaimFill)
                        .clickable(enabled = !isLoading) { onClaim(milestone) }
                        .padding(horizontal = 14.dp, vertical = 6.dp),
                    color = Color.White,
                    fontSize = 13.sp,
                )
        }
    }
}

/** The hint over the list: its title, its text, and Close. */
@Composable
fun MilestoneHint(title: String, description: String, onClose: () -> Unit) {
    Box(Modifier.fillMaxSize().background(Color(0x99000000)).clickable(onClick = onClose), contentAlignment = Alignment.Center) {
        // The outer 32dp padding comes before the background, so it leaves a margin around the
        // card; the 20dp padding after it spaces the text inside.
        Column(
            Modifier.padding(32.dp).clip(RoundedCornerShape(14.dp)).background(AppColors.surface).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(title, color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(10.dp))
            Text(description, color = AppColors.textPrimary, fontSize = 13.sp)
            Spacer(Modifier.height(16.dp))
            Text(stringResource(R.string.milestone_close), Modifier.clickable(onClick = onClose).padding(8.dp), color = ClaimFill, fontSize = 14.sp)
        }
    }
}

/**
 * Shared by the enabled Claim button and the hint's Close; a loading Claim swaps it for
 * AppColors.rankDefault.
 */
private val ClaimFill = Color(0xFF2F80ED)
