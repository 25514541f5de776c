/*
 * Draws the profile editor from a UserInfoEditUiState and hands every tap or edit to the caller's
 * lambdas, keeping no state of its own beyond the scroll position. The header row is always drawn;
 * everything below it waits for state.user. Edits come back only through new state, so the
 * introduction field shows what the view model stored via onIntroductionChange.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.data.serialize.Gender
import com.pk.playone.R

/**
 * Grey for the labels and the hobby chip borders.
 */
private val Muted = Color(0xFF8E8E96)

/**
 * The profile editor (no file held it): Back, the title and Save; the avatar (a tap shows it,
 * Change picks another), then rows for the nickname, gender and birthday that open their editors,
 * the introduction as a text field and the hobbies (a tap opens the hobby picker).
 */
@Composable
fun UserInfoContent(
    state: UserInfoEditUiState,
    onBack: () -> Unit,
    onPromptPhotoChooser: () -> Unit,
    onAvatarClick: () -> Unit,
    onNicknameClick: () -> Unit,
    onPromptGenderChooser: () -> Unit,
    onShowBirthdayPicker: () -> Unit,
    onIntroductionChange: (String) -> Unit,
    onTagClick: (String) -> Unit,
    onSave: () -> Unit,
) {
    val user = state.user
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.player_profile_back), Modifier.clickable(onClick = onBack))
            Text(stringResource(R.string.user_info_title), Modifier.weight(1f).padding(horizontal = 12.dp), fontWeight = FontWeight.Bold)
            // Save is disabled while a save runs, so a second tap can't start another.
            Text(stringResource(R.string.save), Modifier.clickable(enabled = !state.loading, onClick = onSave))
        }
        // With no user yet only the header row is drawn; the return ends the column's content
        // early.
        if (user == null) return@Column
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Tapping the avatar previews it; only the Change text starts picking a new photo.
            AvatarImage(user.avatar, Modifier.size(72.dp).clickable(onClick = onAvatarClick))
            Text(stringResource(R.string.user_info_change_avatar), Modifier.padding(start = 16.dp).clickable(onClick = onPromptPhotoChooser))
        }
        val genders = stringArrayResource(R.array.gender_choose_items)
        InfoRow(stringResource(R.string.basic_info_nickname), user.nickname, onNicknameClick)
        // SECRET shows an empty value; any other gender shows the array item at its ordinal minus
        // one, so a gender with ordinal 1 shows the first item.
        InfoRow(stringResource(R.string.user_info_gender), if (user.gender == Gender.SECRET) "" else genders[user.gender.ordinal - 1], onPromptGenderChooser)
        InfoRow(stringResource(R.string.user_info_birthday), user.birthday, onShowBirthdayPicker)
        Text(stringResource(R.string.user_info_introduction), Modifier.padding(start = 16.dp, top = 16.dp), color = Muted)
        // The draft introduction wins once it exists; before the first edit it is null and the
        // saved signature shows.
        BasicTextField(
            value = state.introduction ?: user.signature,
            onValueChange = onIntroductionChange,
            modifier = Modifier.padding(16.dp).fillMaxWidth().height(96.dp)
                .border(1.dp, Color.Gray, RoundedCornerShape(8.dp)).padding(10.dp),
        )
        Text(stringResource(R.string.hobby_picker_title), Modifier.padding(start = 16.dp), color = Muted)
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // With no hobbies a single chip with the add-hobby label is shown, and tapping it
            // passes that label to onTagClick.
            for (tag in user.hobby.ifEmpty { listOf(stringResource(R.string.user_info_add_hobby)) }) {
                // clickable comes before border and padding, so the whole chip takes the tap.
                Text(tag, Modifier.clickable { onTagClick(tag) }.border(1.dp, Muted, RoundedCornerShape(12.dp)).padding(horizontal = 10.dp, vertical = 4.dp))
            }
        }
    }
}

/**
 * A label and value row whose whole width opens its editor, with a divider below.
 */
@Composable
private fun InfoRow(label: String, value: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = Muted)
        Text(value, fontSize = 16.sp)
    }
    HorizontalDivider()
}
