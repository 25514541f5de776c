/*
 * Draws a dark panel with a title over the view model's games, shown as a four-column grid of
 * square icons with names, or as a spinner in the grid's place while the state is Loading. A tap
 * on a game only calls openGame on the view model, and the answers arrive on two event flows. Each
 * event on eventFlow becomes a short toast of its message, and each config on configFlow is handed
 * to onGameClick, so launching a game is left to the caller.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.pk.feature.game.api.model.WebGameConfig
import com.pk.playone.R

/**
 * The voice room's game entry sheet (source-level; the tree's hand-lowered `GameEntryUi` has no
 * file): a title, then the room's mini games in a grid, each its square icon (10 dp corners), 4 dp,
 * and its name (12 sp, white, medium), as the tree's game grid item draws them; a spinner while
 * loading. A tapped game's launch config goes to [onGameClick]; a failed load or launch is a toast.
 */
object GameEntryUi {
    @Composable
    fun gameEntry(
        onGameClick: (WebGameConfig) -> Unit,
        modifier: Modifier = Modifier,
        viewModel: HotDecorationPreviewViewModel = hiltViewModel(),
    ) {
        val state by viewModel.state.collectAsStateWithLifecycle()
        val context = LocalContext.current
        // The context is read here during composition, because a composition local cannot be read
        // inside the event callback.
        CollectEvents(viewModel::eventFlow) { Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show() }
        CollectEvents(viewModel::configFlow) { onGameClick(it) }
        Column(modifier.fillMaxWidth().background(Color(0xFF1E1B2E)).padding(16.dp)) {
            Text(stringResource(R.string.voice_room_games), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(12.dp))
            // Only Loading hides the grid; any other state, a failed load included, draws the grid
            // with whatever games the state holds, which may be none.
            if (state.loadState == LoadState2.Loading) {
                Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else {
                // The grid's height is fixed at 240 dp, so rows beyond it scroll inside the grid
                // instead of growing the panel.
                LazyVerticalGrid(
                    GridCells.Fixed(4),
                    Modifier.fillMaxWidth().height(240.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    items(state.games) { game ->
                        Column(Modifier.clickable { viewModel.openGame(game) }, horizontalAlignment = Alignment.CenterHorizontally) {
                            // aspectRatio(1f) after fillMaxWidth makes each icon a square as wide
                            // as its cell, clipped to rounded corners; the background colour shows
                            // until the image draws, and stays if it never loads.
                            AsyncImage(
                                game.gameImage, null,
                                Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(10.dp)).background(Color(0xFF33304A)),
                            )
                            Spacer(Modifier.height(4.dp))
                            Text(game.gameName, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                        }
                    }
                }
            }
        }
    }
}
