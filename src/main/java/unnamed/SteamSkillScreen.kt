/*
 * Builds a game-picking sheet whose top bar, buttons and back navigation depend on the
 * SteamSkillStrategy passed in. SteamSkillScreen collects the view model's UI state and hands it
 * with callbacks to SkillStrategyContent, which lays out a title bar, a search field, the
 * loading-wrapped game grid and strategy-specific buttons. Item clicks go to viewModel.onGameClick
 * with the strategy and onNext, the search action calls viewModel.search, and confirming passes
 * the currently selected games to onSkillSelected. SkillHeader draws one game card with a selected
 * look.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy
import com.pk.playone.R

@Composable
fun SkillHeader(
    item: SteamGame,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The same 4dp rounded shape is used for the shadow, the background and the icon clip, so the
    // corners line up.
    val shape = RoundedCornerShape(4.dp)
    Column(
        modifier = modifier
            .shadow(4.dp, shape)
            .background(
                if (selected) blend(ColorKt.Accent, CardColors.Background) else CardColors.Background,
                shape,
            )
            .padding(4.dp)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SkillImage(
            imageUrl = item.iconUrl,
            modifier = Modifier
                .clip(shape)
                .fillMaxWidth()
                .aspectRatio(2.15f),
        )
        VerticalSpacer(4.dp)
        // Long names are kept to one line and cut with an ellipsis; the colour follows the
        // selected flag.
        Text(
            text = item.name,
            modifier = Modifier,
            color = if (selected) ColorKt.Selected
            else ColorKt.Default,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
fun LoadingOverlay(
    state: SkillUiState,
    onItemClick: (SteamGame) -> Unit,
    modifier: Modifier,
) {
    // The indicator is shown only while loadState is LoadState2.Loading. The grid is always passed
    // as its content, and the caller's weight modifier is extended to fill the space.
    LoadingIndicator(visible = state.loadState == LoadState2.Loading, modifier = modifier.fillMaxSize()) {
        SkillGrid(state = state, onItemClick = onItemClick)
    }
}

@Composable
fun SteamSkillScreen(
    strategy: SteamSkillStrategy,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    onNext: (SteamGame) -> Unit = {},
    onSkillSelected: (List<SteamGame>) -> Unit,
    viewModel: RoomStatePresenter = hiltViewModel(),
) {
    // The state is collected with lifecycle awareness, and the delegate recomposes the screen on
    // each new value.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    SkillStrategyContent(
        strategy = strategy,
        state = state,
        onItemClick = { game -> viewModel.onGameClick(strategy, game, onNext) },
        onSearch = viewModel::search,
        onBack = onBack,
        onConfirm = { onSkillSelected(viewModel.uiState.value.selectedGames) },
        modifier = modifier,
    )
}

@Composable
fun SkillStrategyContent(
    strategy: SteamSkillStrategy,
    state: SkillUiState,
    onItemClick: (SteamGame) -> Unit,
    onSearch: () -> Unit,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier,
) {
    // The sheet is fixed at 85% of the screen height; on an 800dp screen it is 680dp tall.
    Column(
        modifier = modifier.height(screenHeight() * 0.85f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val isGame = strategy is SteamSkillStrategy.Listing
        TopBar(
            title = if (isGame) stringResource(R.string.listing_game)
            else stringResource(R.string.steam_capital),
            // Back navigation is only offered where the flow allows leaving the screen.
            onBackClick = when (strategy) {
                // QuickOrder and GameList are matched as objects, Listing and Order by type. Order
                // shows the back button only when displayingBackButton is true; Listing never
                // does.
                SteamSkillStrategy.QuickOrder, SteamSkillStrategy.GameList -> onBack
                is SteamSkillStrategy.Listing -> null
                is SteamSkillStrategy.Order -> if (strategy.displayingBackButton) onBack else null
            },
        )
        // The outer padding keeps a 14dp margin outside the rounded background, and the inner
        // padding spaces the text inside it.
        SearchBar(
            query = state.searchField,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp)
                .background(ColorKt.InputBackground, RoundedCornerShape(8.dp))
                .padding(horizontal = 14.dp, vertical = 8.dp),
            placeholder = stringResource(R.string.enter_the_game_name),
            placeholderColor = ColorKt.Hint,
            textStyle = TextStyle(color = ColorKt.Default, fontSize = 17.sp),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            onSearch = { onSearch() },
            lineLimits = TextFieldLineLimits.SingleLine,
            rightContent = { SkillItemsContent(state = state) },
        )
        VerticalSpacer(4.dp)
        // Weight 1 gives the grid all the height left between the search bar and the bottom
        // buttons.
        LoadingOverlay(state = state, onItemClick = onItemClick, modifier = Modifier.weight(1f))
        VerticalSpacer(8.dp)

        // Every button that confirms is enabled only while at least one game is selected; the
        // strategies differ only in label and layout.
        when (strategy) {
            is SteamSkillStrategy.Order -> {
                PrimaryButton(
                    text = stringResource(R.string.next_step),
                    onClick = onConfirm,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .bottomInsetPadding(),
                    enabled = state.selectedGames.isNotEmpty(),
                    cornerRadius = 10.dp,
                )
            }

            SteamSkillStrategy.QuickOrder -> {
                PrimaryButton(
                    text = stringResource(R.string.complete),
                    onClick = onConfirm,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .bottomInsetPadding(),
                    enabled = state.selectedGames.isNotEmpty(),
                    cornerRadius = 10.dp,
                )
            }

            is SteamSkillStrategy.Listing -> {
                // Cancel and confirm split the row width equally through their 0.5 weights, and
                // cancel reuses onBack.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .bottomInsetPadding(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SecondaryButton(
                        text = stringResource(R.string.cancel),
                        onClick = onBack,
                        modifier = Modifier.weight(0.5f),
                        cornerRadius = 10.dp,
                    )
                    HorizontalSpacer(14.dp)
                    PrimaryButton(
                        text = stringResource(R.string.confirm),
                        onClick = onConfirm,
                        modifier = Modifier.weight(0.5f),
                        enabled = state.selectedGames.isNotEmpty(),
                        cornerRadius = 10.dp,
                    )
                }
            }
            // GameList has no bottom buttons.
            SteamSkillStrategy.GameList -> {}
        }
        // The bottom spacer is added only when a button row exists, so GameList ends directly
        // after the grid's spacer.
        if (strategy != SteamSkillStrategy.GameList) {
            VerticalSpacer(8.dp)
        }
    }
}
