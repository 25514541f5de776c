package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.pk.playone.R

/*
 * The design-system pieces the Steam skill picker (SteamSkillScreen.kt) calls, which no file
 * holds: written from their calls; colours are this build's own. The all-skills and review
 * screens use them too.
 */

/** Text and surface colours of the skill screens. */
object ColorKt {
    val Accent = Color(0xFF7B5CFF)
    val Selected = Color(0xFF7B5CFF)
    val Default = Color(0xFF1C1C28)
    val InputBackground = Color(0xFFF2F3F7)
    val Hint = Color(0xFF9A9CA8)
}

/** A card's fill. */
object CardColors {
    val Background = Color.White
}

/** [top] laid at a fifth of its strength over [bottom]: a selected card's tint. */
fun blend(top: Color, bottom: Color): Color = top.copy(alpha = 0.2f).compositeOver(bottom)

@Composable
fun screenHeight(): Dp = LocalConfiguration.current.screenHeightDp.dp

fun Modifier.bottomInsetPadding(): Modifier = navigationBarsPadding()

@Composable
fun VerticalSpacer(height: Dp) = Spacer(Modifier.height(height))

@Composable
fun HorizontalSpacer(width: Dp) = Spacer(Modifier.width(width))

/** A title bar; the back action shows only when there is one. */
@Composable
fun TopBar(title: String, onBackClick: (() -> Unit)?) {
    Box(Modifier.fillMaxWidth().height(48.dp)) {
        if (onBackClick != null) {
            Text(
                stringResource(R.string.back),
                Modifier.align(Alignment.CenterStart).clickable(onClick = onBackClick).padding(horizontal = 14.dp),
                color = ColorKt.Default,
            )
        }
        Text(title, Modifier.align(Alignment.Center), color = ColorKt.Default, fontSize = 17.sp, fontWeight = FontWeight.Bold)
    }
}

/** A one-field search row: the placeholder while empty, the search key submits. */
@Composable
fun SearchBar(
    query: TextFieldState,
    modifier: Modifier,
    placeholder: String,
    placeholderColor: Color,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    onSearch: () -> Unit,
    lineLimits: TextFieldLineLimits,
    rightContent: @Composable () -> Unit,
) {
    BasicTextField(
        state = query,
        modifier = modifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        onKeyboardAction = { onSearch() },
        lineLimits = lineLimits,
        decorator = { field ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) {
                    if (query.text.isEmpty()) Text(placeholder, color = placeholderColor, fontSize = textStyle.fontSize)
                    field()
                }
                rightContent()
            }
        },
    )
}

/** The number of games selected, at the search field's end. */
@Composable
fun SkillItemsContent(state: SkillUiState) {
    if (state.selectedIds.isNotEmpty()) Text(state.selectedIds.size.toString(), color = ColorKt.Selected, fontSize = 14.sp)
}

/** The games shown, three a row (a guess). */
@Composable
fun SkillGrid(state: SkillUiState, onItemClick: (SteamGame) -> Unit) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.padding(horizontal = 14.dp),
        contentPadding = androidx.compose.foundation.layout.PaddingValues(vertical = 8.dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
    ) {
        items(state.items, key = { it.id }) { game ->
            SkillHeader(game, game.id in state.selectedIds, { onItemClick(game) }, Modifier)
        }
    }
}

/** A game's icon (a grey card until it loads). */
@Composable
fun SkillImage(imageUrl: String, modifier: Modifier) {
    AsyncImage(model = imageUrl, contentDescription = null, modifier = modifier.background(ColorKt.InputBackground))
}

/** [content], under a progress ring while [visible]. */
@Composable
fun LoadingIndicator(visible: Boolean, modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(modifier, contentAlignment = Alignment.Center) {
        content()
        if (visible) CircularProgressIndicator(color = ColorKt.Accent)
    }
}

/** The filled action button. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, cornerRadius: Dp) {
    Box(
        modifier.height(44.dp).background(if (enabled) ColorKt.Accent else ColorKt.Hint, RoundedCornerShape(cornerRadius))
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = Color.White)
    }
}

/** The outlined action button. */
@Composable
fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier, cornerRadius: Dp) {
    Box(
        modifier.height(44.dp).border(1.dp, ColorKt.Accent, RoundedCornerShape(cornerRadius)).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = ColorKt.Accent)
    }
}
