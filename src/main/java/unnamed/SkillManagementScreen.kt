package unnamed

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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.model.SkillStatusData
import com.pk.playone.R

// The skill management screen (SkillManagementFragment; `ComposeUtils4.renderSkillManagement`, the
// hand-lowered body, has no file): written as source-level Compose from the fragment's call and
// SkillManagementUiState's rows. Layout, colours and words are this build's own.

private val RowBackground = Color(0xFFF4F4F6)

/**
 * The title bar with Back, then under pull to refresh the rows: the header with the add button
 * ([onRegisterClick], `SharedUtils.AddSkillButton`), then each skill (name, level, price, whether it
 * is open); a tapped skill opens its modification ([onNavigateToModify]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SkillManagementScreen(
    state: SkillManagementUiState,
    onCloseClick: () -> Unit,
    onNavigateToModify: (SkillStatusData) -> Unit,
    onRegisterClick: () -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize()) {
        TitleBar(stringResource(R.string.my_profile_skill_management), onCloseClick)
        PullToRefreshBox(state.loadState == LoadState2.Refreshing, onRefresh, Modifier.weight(1f).fillMaxWidth()) {
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                items(state.items) { row ->
                    when (row) {
                        is SkillSectionHeader -> AddSkillButton(onRegisterClick)
                        is SkillItem -> SkillRowContent(row.data) { onNavigateToModify(row.data) }
                    }
                }
            }
        }
    }
}

@Composable
private fun AddSkillButton(onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.skill_management_list_title), Modifier.weight(1f), fontSize = 16.sp)
        Text(stringResource(R.string.skill_management_add), Modifier.clickable(onClick = onClick).padding(8.dp), color = ColorKt.Accent)
    }
}

@Composable
private fun SkillRowContent(skill: SkillStatusData, onClick: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(vertical = 4.dp).background(RowBackground, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick).padding(12.dp),
    ) {
        Text(skill.skill.name, fontSize = 16.sp)
        Text(
            stringResource(R.string.skill_management_row, skill.level.title, skill.diamond, skill.skill.unit),
            fontSize = 13.sp, color = ColorKt.Hint,
        )
        // Status 3 is what the skill repository sends for an open skill.
        Text(
            stringResource(if (skill.status == 3) R.string.skill_management_open else R.string.skill_management_closed),
            fontSize = 13.sp, color = if (skill.status == 3) ColorKt.Accent else ColorKt.Hint,
        )
    }
}
