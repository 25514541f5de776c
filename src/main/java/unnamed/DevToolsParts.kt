package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

// The dev tools screen's parts (DevToolsFragment; shown from the system settings only where
// R.bool.enable_env_switch is on), as the fragment's calls use them.
// Look and words are this build's.

/** The app's default preferences (the file UiHelpers2.getAppPreferences names). */
fun Context.getAppPreferences(): SharedPreferences =
    getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

/** A stored value of type [T] (String, Int, Boolean, Float or Long), null when none is stored. */
inline fun <reified T> SharedPreferences.getPreference(key: String): T? =
    if (!contains(key)) null else when (T::class) {
        String::class -> getString(key, null)
        Int::class -> getInt(key, -1)
        Boolean::class -> getBoolean(key, false)
        Float::class -> getFloat(key, -1f)
        Long::class -> getLong(key, -1)
        else -> null
    } as T?

/** The dev tools' navigation: the photo wall's debug page has no file in the tree, so it is logged. */
class DevToolsNavigator {
    fun openPhotoWallDebug() = AppLogger.debug("photo wall debug asked; its page has no file")
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberSheetState(): SheetState = rememberModalBottomSheetState()

/** Back, the JS bridge logging switch, the photo wall debug entry and the anchor list entry. */
@Composable
fun DevToolsScreen(
    jsBridgeLogging: Boolean,
    onBackClick: () -> Unit,
    onToggleJsBridgeLogging: () -> Unit,
    onOpenPhotoWallDebug: () -> Unit,
    onShowSheet: () -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize()) {
        TitleBar(stringResource(R.string.dev_tools), onBackClick)
        Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.dev_tools_js_bridge_logging), Modifier.weight(1f), fontSize = 16.sp)
            ToggleSwitch(jsBridgeLogging, true) { onToggleJsBridgeLogging() }
        }
        DevToolsEntry(stringResource(R.string.dev_tools_photo_wall_debug), onOpenPhotoWallDebug)
        DevToolsEntry(stringResource(R.string.dev_tools_anchor_list), onShowSheet)
    }
}

/**
 * The anchor list sheet: its title and a close. What it lists has no source in the tree (no API or
 * store names anchors for the dev tools), so it lists nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnchorListScreen(sheetState: SheetState, onHideSheet: () -> Any, onDismissRequest: () -> Unit, modifier: Modifier) {
    ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState) {
        Column(modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.dev_tools_anchor_list), Modifier.weight(1f), fontSize = 17.sp)
                Text(stringResource(R.string.dev_tools_close), Modifier.clickable { onHideSheet() }, color = AppColors.ButtonBackground)
            }
        }
    }
}

@Composable
private fun DevToolsEntry(title: String, onClick: () -> Unit) {
    Text(title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 16.dp), fontSize = 16.sp)
}
