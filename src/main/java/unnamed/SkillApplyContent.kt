/*
 * Draws one step of a three-step skill application from SkillApplyState, sending every tap to a
 * callback so the caller owns step changes, picking, recording and sending. The title bar shows
 * the skill's name and a counter reads the current step out of 3. A when on state.step picks the
 * body, and the bottom button runs the same onNext on every step. The description field edits the
 * TextFieldState it is given directly, so its text is kept outside SkillApplyState. The private
 * Choice helper draws each tap target, and the description border uses the same rounded shape.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.model.SimpleSkillData
import com.pk.playone.R

// The skill application's steps (SkillApplyStepFragment; its hand-lowered sheet screens,
// `SkillApplyViews` and `ComposeScreenContent` 21, have no working file): written as source-level
// Compose. The step line counts out of 3 as the left-out one does; Next closes each step. Layout,
// colours and words are this build's own.

private val BoxShape = RoundedCornerShape(8.dp)
/**
 * Used only for the description field's border; BoxShape above also rounds each Choice background.
 */
private val BoxBorder = Color(0xFFD0D3DA)

/**
 * Step 1 the level (a tap opens the level list), step 2 the photo (pick one or take one), step 3
 * the voice (record) and a description; Next on the last step sends the application.
 */
@Composable
fun SkillApplyContent(
    skill: SimpleSkillData,
    state: SkillApplyState,
    description: TextFieldState,
    onBack: () -> Unit,
    onLevelClick: () -> Unit,
    onPickImage: () -> Unit,
    onTakePhoto: () -> Unit,
    onRecord: () -> Unit,
    onNext: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        TitleBar(skill.name, onBack)
        // weight(1f) takes the height left over, which keeps the button at the bottom however tall
        // the step is.
        Column(Modifier.weight(1f).padding(16.dp)) {
            // apply_step is formatted with the current step and the fixed total, so step 2 passes
            // 2 and 3.
            Text(stringResource(R.string.apply_step, state.step, 3), fontSize = 13.sp, color = ColorKt.Hint)
            VerticalSpacer(12.dp)
            // Any step other than 1 or 2, including 0 or values above 3, falls to the voice and
            // description branch.
            when (state.step) {
                1 -> {
                    Text(stringResource(R.string.skill_apply_level), fontSize = 16.sp)
                    VerticalSpacer(8.dp)
                    // getOrNull keeps an out-of-range levelIndex, for example -1, from throwing;
                    // the select-level prompt shows instead.
                    val level = state.levels.getOrNull(state.levelIndex)?.title ?: stringResource(R.string.select_skill_level)
                    Choice(level, onLevelClick)
                }
                2 -> {
                    Text(stringResource(R.string.skill_apply_photo), fontSize = 16.sp)
                    VerticalSpacer(8.dp)
                    // The confirmation appears once photoUrl is non-empty, and both choices stay
                    // visible so another photo can replace it.
                    if (state.photoUrl.isNotEmpty()) Text(stringResource(R.string.skill_apply_photo_done), color = ColorKt.Accent)
                    Row {
                        Choice(stringResource(R.string.skill_apply_pick_photo), onPickImage)
                        // With 4 dp of padding on each side, the spacer gives 8 dp of width
                        // between the two choices.
                        Spacer(Modifier.padding(4.dp))
                        Choice(stringResource(R.string.skill_apply_take_photo), onTakePhoto)
                    }
                }
                else -> {
                    Text(stringResource(R.string.skill_apply_voice), fontSize = 16.sp)
                    VerticalSpacer(8.dp)
                    if (state.recordingPath.isNotEmpty()) Text(stringResource(R.string.skill_apply_voice_done), color = ColorKt.Accent)
                    Choice(stringResource(R.string.click_to_record), onRecord)
                    VerticalSpacer(16.dp)
                    Text(stringResource(R.string.skill_apply_description), fontSize = 16.sp)
                    VerticalSpacer(8.dp)
                    BasicTextField(
                        description,
                        Modifier.fillMaxWidth().border(1.dp, BoxBorder, BoxShape).padding(12.dp).testTag("skill_description"),
                    )
                }
            }
        }
        // The label is next_step below step 3 and submit from step 3 on; the button is off while
        // state.loading is true.
        PrimaryButton(
            stringResource(if (state.step < 3) R.string.next_step else R.string.submit), onNext,
            Modifier.fillMaxWidth().padding(16.dp), !state.loading, 8.dp,
        )
    }
}

@Composable
private fun Choice(text: String, onClick: () -> Unit) {
    // The background is drawn before clickable and the padding comes after, so the whole tinted
    // box, padding included, takes the tap.
    Text(
        text,
        Modifier.background(ColorKt.InputBackground, BoxShape).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
    )
}
