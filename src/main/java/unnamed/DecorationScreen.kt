/*
 * Renders the user's decorations from MyDecorationTabViewModel. The view model's uiState supplies
 * the selected category and its items flow supplies the rows; both are collected with the
 * lifecycle, and its events flow becomes toasts. Taps on a tab or Wear go back to the view model
 * (selectCategory, wear), and the screen shows their effect only once the view model publishes new
 * state, so no selection or wear result is held here. Preview taps for two categories leave
 * through the caller's callbacks instead. categoryNameRes picks the string resource each tab
 * shows.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.data.serialize.DecorationCategory
import com.pk.feature.decoration.api.model.DecorationStartDestination
import com.pk.playone.R

/**
 * The decoration screen (written from DecorationFragment's call; the fragment's item, action,
 * reload and navigation handlers have no body, so they are held and not called): at
 * [DecorationStartDestination.MyDecoration], a top bar with back, a row of the decoration
 * categories, and the user's decorations of the selected one, each worn with Wear
 * ([MyDecorationTabViewModel]); the one in use says so. A wear's result is toasted.
 */
@Composable
fun DecorationScreen(
    startDestination: DecorationStartDestination,
    onDismiss: () -> Unit,
    onItemClick: (Any?) -> Unit,
    onCloseClick: (Any?) -> Unit,
    onConfirmAction: (Any?, Any?) -> Unit,
    onUpdateAction: (Any?, Any?) -> Unit,
    onCloseAction: (Any?) -> Unit,
    onBack: () -> Unit,
    onReloadClick: () -> Unit,
    onResetClick: (Any?) -> Unit,
    onForwardClick: () -> Unit,
    onBackwardClick: () -> Unit,
    onRestoreClick: () -> Unit,
    modifier: Modifier?,
) {
    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so recomposition
    // reuses the same view model and its state.
    val viewModel = hiltViewModel<MyDecorationTabViewModel>()
    // uiState and items are separate flows, so the highlighted tab and the rows can update on
    // different frames; collection pauses while the lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val items by viewModel.items.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on the view model, so the collector starts once per instance and is cancelled when the
    // screen leaves composition rather than on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            val text = when (event) {
                is ShowDecorationApplied -> context.getString(R.string.decoration_worn)
                is ShowDecorationFailure -> event.message.orEmpty()
                is ShowDecorationNotice -> event.message.orEmpty()
            }
            // Each event gives one short toast; a failure or notice whose message is null still
            // toasts, with empty text.
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
    // A null modifier falls back to the plain Modifier, so callers may pass nothing.
    Column((modifier ?: Modifier).fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("<", Modifier.clickable(onClick = onBack).padding(end = 12.dp), fontSize = 18.sp)
            Text(stringResource(R.string.decoration_mine_title), fontSize = 18.sp)
        }
        // Horizontal scrolling keeps every category reachable when the tabs are wider than the
        // screen.
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // UNDEFINE is filtered out here, so the tab row never asks categoryNameRes for its
            // empty-string branch.
            for (category in DecorationCategory.entries.filter { it != DecorationCategory.UNDEFINE }) {
                // A tab is highlighted only when it equals the state's category; after a tap the
                // highlight moves only once selectCategory updates uiState.
                val selected = category == uiState.decorationCategory
                Text(
                    stringResource(categoryNameRes(category)), Modifier.clickable { viewModel.selectCategory(category) }.padding(vertical = 8.dp),
                    color = if (selected) AppColors.ButtonBackground else Color.Gray,
                )
            }
        }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Rows follow the order of the items flow; an empty list leaves the area under the
            // tabs blank.
            for (item in items) {
                Row(Modifier.fillMaxWidth().background(Color(0xFFF4F4F6)).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(item.name)
                    Spacer(Modifier.weight(1f))
                    // A profile theme or a card frame is seen on the user's profile first (the
                    // screen's two-argument callbacks: user id, the item's image).
                    val preview = when (item.decorationCategory) {
                        DecorationCategory.PROFILE_THEME -> onConfirmAction
                        DecorationCategory.CARD_FRAME -> onUpdateAction
                        else -> null
                    }
                    // Categories other than the two above get no preview link.
                    if (preview != null) Text(
                        stringResource(R.string.decoration_preview),
                        Modifier.clickable { preview(viewModel.userId, item.itemCellImage) }.padding(end = 12.dp),
                        color = AppColors.ButtonBackground,
                    )
                    // An item in use gets a plain label with no click, so Wear is offered only for
                    // items not already worn.
                    if (item.isInUse) {
                        Text(stringResource(R.string.decoration_in_use), color = Color.Gray)
                    } else {
                        Text(stringResource(R.string.decoration_wear), Modifier.clickable { viewModel.wear(item) }, color = AppColors.ButtonBackground)
                    }
                }
            }
        }
    }
}

/**
 * Used as a when expression over the enum, so it must cover every DecorationCategory entry and
 * stops compiling if a new one is left unmapped.
 */
fun categoryNameRes(category: DecorationCategory): Int {
    return when (category) {
        // UNDEFINE is logged and maps to an empty string resource, not an exception.
        DecorationCategory.UNDEFINE -> {
            AppLogger.debug("unknown category")
            R.string.empty
        }
        DecorationCategory.AVATAR_FRAME -> R.string.avatar_frame
        DecorationCategory.CHAT_FRAME -> R.string.chat_frame
        DecorationCategory.MEDAL -> R.string.medal
        DecorationCategory.NICKNAME_ENTRY_ANIM -> R.string.nickname_entry_anim
        DecorationCategory.VEHICLE -> R.string.vehicle
        DecorationCategory.PROFILE_THEME -> R.string.profile_theme
        DecorationCategory.MIC_RIPPLE_EFFECT -> R.string.mic_ripple_effect
        DecorationCategory.PLAYER_PROFILE -> R.string.player_profile_animation
        DecorationCategory.MILESTONE -> R.string.milestone
        DecorationCategory.CARD_FRAME -> R.string.card_frame
        DecorationCategory.SEAT_ENTRY_ANIM -> R.string.seat_entry_anim
        DecorationCategory.STATUS_BUBBLE -> R.string.status_bubble_title
    }
}
