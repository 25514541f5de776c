package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The profile menu's sheet (no file held it): one clickable row per entry of the state, with a
 * divider between rows and none after the last, as the Epoxy layer's ProfileMenuController lays
 * them out.
 */
@Composable
fun ProfileMenuContent(state: ProfileMenuUiState, onAction: (ProfileMenu) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        state.profileMenus.forEachIndexed { index, menu ->
            Text(
                stringResource(menu.title),
                Modifier.fillMaxWidth().clickable { onAction(menu) }.padding(horizontal = 16.dp, vertical = 14.dp),
                fontSize = 16.sp,
            )
            if (index != state.profileMenus.lastIndex) HorizontalDivider()
        }
    }
}
