/*
 * Draws the sign-up basic-info step from a PhotoUiState and hands every tap or edit back through
 * its callbacks. The only state it keeps itself is the birthday text as typed. That text reaches
 * the caller only once it parses as a date. The avatar and next button turn their taps on and off
 * from the upload and next-enabled flags, and LabelledField draws both text inputs.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.pk.playone.R
import java.time.LocalDate
import java.time.format.DateTimeParseException

// The sign-up basic-info step's Compose content (no file in the tree holds it; source-level Compose
// on foundation calls like the other sign-in screens). Layout, colours and words are this build's own.

private val FieldShape = RoundedCornerShape(8.dp)
/**
 * The next button's fill while isNextEnabled is false.
 */
private val DisabledButton = Color(0xFFB0B4BF)
/**
 * Behind the avatar circles, and also the border colour of the text fields.
 */
private val AvatarBackground = Color(0xFFD0D3DA)

/**
 * The basic-info step (BasicUserInfoSetupFragment): the avatar (tap to take or pick a photo), the
 * server's default avatars to pick from, the nickname, the birthday (yyyy-MM-dd) and the next step
 * once both are filled.
 */
@Composable
fun BasicUserInfoContent(
    uiState: PhotoUiState,
    onNicknameInputChange: (String) -> Unit,
    onAvatarClick: () -> Unit,
    onNextStepClick: () -> Unit,
    onBirthdayChange: (LocalDate) -> Unit,
    onDefaultAvatarClick: (String) -> Unit,
) {
    // The children sit 16 dp apart inside 20 dp of padding.
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.basic_info_title), fontSize = 17.sp)
        // The tap is off while a photo uploads, so a second pick can't start before the first
        // finishes.
        Box(
            Modifier.size(88.dp).clip(CircleShape).background(AvatarBackground)
                .clickable(enabled = !uiState.isUploading, onClick = onAvatarClick).testTag("basicInfoAvatar"),
            contentAlignment = Alignment.Center,
        ) {
            val avatar = uiState.avatar
            // With no avatar yet, the circle shows text instead: the uploading label while
            // isUploading, the add-photo label otherwise.
            if (avatar != null) AsyncImage(avatar.url, null, Modifier.fillMaxSize())
            else Text(stringResource(if (uiState.isUploading) R.string.basic_info_uploading else R.string.basic_info_add_photo), fontSize = 12.sp)
        }
        // The default-avatar row is left out when members is empty. Each tap passes that image's
        // url.
        if (uiState.members.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                uiState.members.forEach { url ->
                    AsyncImage(
                        url, null,
                        Modifier.size(48.dp).clip(CircleShape).background(AvatarBackground)
                            .clickable { onDefaultAvatarClick(url) }.testTag("basicInfoDefaultAvatar"),
                    )
                }
            }
        }
        // The nickname field echoes uiState.nickname, so its text changes only when the caller
        // updates the state.
        LabelledField(stringResource(R.string.basic_info_nickname), uiState.nickname, onNicknameInputChange, "basicInfoNickname")
        // The initial value is the ISO form of uiState.birthday (e.g. 2000-01-31), or empty.
        // remember has no key, so a later change to uiState.birthday won't replace what is shown.
        var birthday by remember { mutableStateOf(uiState.birthday?.toString().orEmpty()) }
        LabelledField(stringResource(R.string.basic_info_birthday), birthday, { text ->
            birthday = text
            try {
                // LocalDate.parse takes only ISO yyyy-MM-dd. "2000-1-5" throws, so the caller
                // keeps its last valid date while the field shows the partial text.
                onBirthdayChange(LocalDate.parse(text))
            } catch (_: DateTimeParseException) {
                // Kept as typed until it reads as a date.
            }
        }, "basicInfoBirthday")
        // Both the colour and whether the button takes taps follow isNextEnabled.
        Box(
            Modifier.fillMaxWidth().height(44.dp).clip(FieldShape)
                .background(if (uiState.isNextEnabled) AppColors.ButtonBackground else DisabledButton)
                .clickable(enabled = uiState.isNextEnabled, onClick = onNextStepClick).testTag("basicInfoNext"),
            contentAlignment = Alignment.Center,
        ) {
            Text(stringResource(R.string.basic_info_next), color = Color.White)
        }
    }
}

/**
 * A small grey label over a single-line bordered input. The tag goes on the input itself, so tests
 * reach the editable field.
 */
@Composable
private fun LabelledField(label: String, value: String, onValueChange: (String) -> Unit, tag: String) {
    Column {
        Text(label, fontSize = 12.sp, color = Color(0xFF6B7080))
        Spacer(Modifier.height(4.dp))
        BasicTextField(
            value, onValueChange,
            Modifier.fillMaxWidth().border(1.dp, AvatarBackground, FieldShape).padding(12.dp).testTag(tag),
            singleLine = true,
        )
    }
}
