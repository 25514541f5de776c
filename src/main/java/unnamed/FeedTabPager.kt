package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.compose.AsyncImage
import com.pk.data.serialize.Gender
import com.pk.playone.R
import java.time.LocalDate
import java.time.Period
import kotlinx.coroutines.launch

// The Feed tab's pager of the feed and the match page (ComposableContent case 0, the page, and
// TabTitleComposer case 2, the titles), written as source-level Compose: the hand-lowered pager
// that builds them has no file.

/** The Feed tab's pages, in the pager's order (TabTitleComposer case 2 reads them under the name HomeTab). */
enum class TabType { Feed, Match }

/** The pages' titles over the pager (a tap scrolls there); the Feed page is the feed's lists, the Match page its cards. */
@Composable
fun FeedTabPager(feedComposableProvider: FeedComposableProvider, chargeNavigator: ChargeNavigator, modifier: Modifier = Modifier) {
    val tabs = remember { listOf(TabType.Feed, TabType.Match) }
    val pagerState = rememberPagerState { tabs.size }
    val coroutineScope = rememberCoroutineScope()
    Column(modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 6.dp)) {
            tabs.forEachIndexed { index, tab ->
                Text(
                    stringResource(if (tab == TabType.Match) R.string.match else R.string.feed),
                    Modifier.clickable { coroutineScope.launch { pagerState.animateScrollToPage(index) } }.padding(horizontal = 10.dp, vertical = 10.dp),
                    fontSize = 20.sp,
                    fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            // An index outside the tabs draws nothing.
            when (tabs.getOrNull(page)) {
                TabType.Feed -> HomeScreen(feedComposableProvider, chargeNavigator)
                TabType.Match -> MatchTab.MatchContent(Modifier.fillMaxSize())
                null -> Unit
            }
        }
    }
}

object MatchTab {
    /**
     * The recommended companions as a stack of cards, the view model's last user on top: swiped
     * to the right the user is followed, to the left passed; either way the card leaves.
     */
    @Composable
    internal fun MatchContent(modifier: Modifier = Modifier, viewModel: SelectionViewModel = hiltViewModel()) {
        val users = viewModel.selectedItems
        Box(modifier.padding(16.dp)) {
            // The top three cards are drawn, the top one last.
            users.takeLast(3).forEach { user ->
                key(user.userId) {
                    MatchUserCard(user, user == users.lastOrNull(), viewModel::onSwiped, Modifier.fillMaxSize())
                }
            }
        }
    }

    /**
     * A companion's card: the picture (a solid placeholder until it loads), the name, and the age
     * on a chip coloured by gender. Only the top card follows a horizontal drag: released past
     * 100 dp it leaves to that side, else it goes back.
     */
    @Composable
    private fun MatchUserCard(user: MatchUser, isTop: Boolean, onSwiped: (MatchUser, SwipeDirection) -> Unit, modifier: Modifier) {
        var offsetX by remember { mutableFloatStateOf(0f) }
        val threshold = with(LocalDensity.current) { 100.dp.toPx() }
        val drag = if (!isTop) Modifier else Modifier.pointerInput(user.userId) {
            detectHorizontalDragGestures(
                onDragEnd = {
                    when {
                        offsetX > threshold -> onSwiped(user, SwipeDirection.Right)
                        offsetX < -threshold -> onSwiped(user, SwipeDirection.Left)
                        else -> offsetX = 0f
                    }
                },
                onDragCancel = { offsetX = 0f },
            ) { change, dragAmount ->
                change.consume()
                offsetX += dragAmount
            }
        }
        Box(
            modifier.graphicsLayer { translationX = offsetX; rotationZ = offsetX / 40f }.then(drag)
                .clip(RoundedCornerShape(16.dp)).background(Color(0xFF3A3A4A)),
        ) {
            AsyncImage(
                user.avatarUrl, null, Modifier.fillMaxSize(),
                placeholder = ColorPainter(Color(0xFF6B5B95)), error = ColorPainter(Color(0xFF6B5B95)),
                fallback = ColorPainter(Color(0xFF6B5B95)), contentScale = ContentScale.Crop,
            )
            Column(
                Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color(0x99000000)).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Text(user.name, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                user.birthday?.let { birthday ->
                    Text(
                        Period.between(birthday, LocalDate.now()).years.toString(),
                        Modifier.clip(RoundedCornerShape(10.dp)).background(genderColor(user.gender))
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                        color = Color.White,
                        fontSize = 13.sp,
                    )
                }
            }
        }
    }

    private fun genderColor(gender: Gender) = when (gender) {
        Gender.MALE -> Color(0xFF3D7BE0)
        Gender.FEMALE -> Color(0xFFE0508C)
        Gender.SECRET -> Color(0xFF8A8A8A)
    }
}
