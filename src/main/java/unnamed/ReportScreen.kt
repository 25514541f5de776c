/*
 * Draws the report sheet as a column with rounded top corners: the title, a loading line while the
 * reasons first load, a scrollable list of reasons, and Cancel. Tapping a reason passes its text
 * to onSubmit unless state.loading is set. Cancel always calls onDismiss.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

/**
 * The report sheet (no file in the tree; written from its caller, `ReportDialog`): a title, the
 * reasons to pick from (a pick sends the report), and Cancel. Picks are ignored while a report is
 * being sent.
 */
@Composable
fun ReportScreen(state: ReportUiState, onSubmit: (String) -> Unit, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp))
            .background(AppColors.surface)
            .padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.report), Modifier.padding(8.dp), color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        // initialLoading only adds this line. The reasons list below still renders and stays empty
        // until the reasons arrive.
        if (state.initialLoading) {
            Text(stringResource(R.string.report_loading), Modifier.padding(16.dp), color = AppColors.rankDefault, fontSize = 14.sp)
        }
        // A weight with fill = false lets the list shrink to its content. When the reasons
        // overflow, the list takes only the height left after the title and Cancel and scrolls, so
        // Cancel stays on screen.
        Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
            // Each reason's text is both its label and the value submitted. Clicks are disabled
            // while loading, so picking again during a send does nothing.
            state.reasons.forEach { reason ->
                Text(
                    reason,
                    Modifier
                        .fillMaxWidth()
                        .clickable(enabled = !state.loading) { onSubmit(reason) }
                        .padding(horizontal = 20.dp, vertical = 14.dp),
                    color = AppColors.textPrimary,
                    fontSize = 14.sp,
                )
                HorizontalDivider(color = AppColors.divider)
            }
        }
        // Cancel is not gated by loading, so the sheet can still be dismissed while a report is
        // being sent.
        Text(
            stringResource(R.string.cancel),
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onDismiss)
                .padding(14.dp),
            color = AppColors.rankDefault,
            fontSize = 14.sp,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
    }
}
