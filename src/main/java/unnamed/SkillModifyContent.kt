package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

// The skill modification screen (SkillModifyFragment; its hand-lowered sections have no working
// file): written as source-level Compose. Layout, colours and words are this build's own.

private val FieldShape = RoundedCornerShape(8.dp)

/**
 * The title bar with Back, the skill's name, then its level (a tap opens the level list), whether
 * it takes orders, whether it offers a free trial, the description, and Save.
 */
@Composable
fun SkillModifyContent(
    uiState: SkillModifyUiState,
    description: TextFieldState,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    onLevelClick: () -> Unit,
    onOpenChange: (Boolean) -> Unit,
    onTrialClick: () -> Unit,
    onGamesClick: () -> Unit = {},
) {
    val skill = uiState.skillStatusData
    Column(Modifier.fillMaxSize()) {
        TitleBar(skill.skill.name, onBackClick)
        Column(Modifier.weight(1f).padding(16.dp)) {
            Setting(stringResource(R.string.skill_apply_level), skill.level.title, onLevelClick)
            // A Steam (root) skill lists its games; a tap opens the Steam sheet's listing.
            if (skill.skill.isRootSkill == true) {
                Setting(stringResource(R.string.listing_game), skill.skill.subSkills.orEmpty().joinToString { it.name }.ifEmpty { "+" }, onGamesClick)
            }
            ToggleRow(stringResource(R.string.skill_management_open), skill.status == 3, onOpenChange)
            ToggleRow(stringResource(R.string.skill_modify_trial), skill.trial) { onTrialClick() }
            VerticalSpacer(16.dp)
            Text(stringResource(R.string.skill_apply_description), fontSize = 16.sp)
            VerticalSpacer(8.dp)
            BasicTextField(description, Modifier.fillMaxWidth().border(1.dp, Color(0xFFD0D3DA), FieldShape).padding(12.dp))
        }
        PrimaryButton(stringResource(R.string.save), onSaveClick, Modifier.fillMaxWidth().padding(16.dp), !uiState.loading, 8.dp)
    }
}

@Composable
private fun Setting(label: String, value: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), fontSize = 16.sp)
        Text(value, Modifier.background(ColorKt.InputBackground, FieldShape).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp))
    }
}

@Composable
private fun ToggleRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), fontSize = 16.sp)
        ToggleSwitch(checked, true, onChange)
    }
}
