/*
 * Draws the hobby picker from a HobbyPickerUiState and reports each tap through a callback,
 * keeping no state of its own. A top bar holds back and the title, with Save laid over its right
 * end, greyed and not clickable while loading. Below, each option is a rounded label in a wrapping
 * row: filled blue with white text when selected, outlined grey otherwise; a tap passes that
 * option's hobby to onLabelClick.
 */
package unnamed

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.pk.model.HobbyData
import com.pk.playone.R

/**
 * The hobby picker (no file in the tree; written from its caller, `HobbyPickerFragment`): Back,
 * the title and Save on top, then the hobbies as labels, the picked ones filled.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HobbyPickerScreen(
    state: HobbyPickerUiState,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onLabelClick: (HobbyData) -> Unit,
    modifier: Modifier? = null,
) {
    // A null modifier falls back to a plain Modifier, so the full-size surface background applies
    // either way.
    Column((modifier ?: Modifier).fillMaxSize().background(AppColors.surface)) {
        // Save sits in a Box over ProfileTopBar, so it can be aligned to the end of the 48dp bar.
        Box(Modifier.fillMaxWidth().height(48.dp)) {
            ProfileTopBar(stringResource(R.string.hobby_picker_title), onBack)
            // Disabling the click while a request runs keeps a second save from starting from this
            // button; the colour change shows the disabled state.
            Text(
                stringResource(R.string.hobby_picker_save),
                Modifier.align(Alignment.CenterEnd).clickable(enabled = !state.loading, onClick = onSave)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                color = if (state.loading) AppColors.rankDefault else LabelSelected,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // FlowRow wraps the labels onto a new line when one is full, with 8dp gaps both across and
        // down.
        FlowRow(
            Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The clip comes first, so the fill and the click ripple stay inside the rounded
            // shape; the border follows the same 16dp shape.
            state.options.forEach { option ->
                Text(
                    option.hobby.name,
                    Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(if (option.selected) LabelSelected else Color.Transparent)
                        .border(1.dp, if (option.selected) LabelSelected else AppColors.rankDefault, RoundedCornerShape(16.dp))
                        .clickable { onLabelClick(option.hobby) }
                        .padding(horizontal = 14.dp, vertical = 6.dp),
                    color = if (option.selected) Color.White else AppColors.textPrimary,
                    fontSize = 13.sp,
                )
            }
        }
    }
}

/**
 * Blue shared by selected labels and the enabled Save text.
 */
private val LabelSelected = Color(0xFF2F80ED)
