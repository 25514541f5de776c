/*
 * Compose content for the splash screen. IntroAdScreen stacks three layers in order: the splash
 * drawable, then the quick intro pager when the state has intro images, then the ad with its skip
 * countdown when the state has an ad. QuickIntroPager pages through image URLs with dots and a
 * next or start button. SkipCountdownAd shows a full-screen ad with a skip pill. None of them keep
 * time or navigate; the countdown value and every click's effect come from the caller.
 */
package unnamed

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.pk.model.AdData
import com.pk.playone.R
import kotlinx.coroutines.launch

// The splash screen's composables (IntroAdScreen, QuickIntroPager, SkipCountdownAd), on the real Compose, foundation and Coil calls.

/** The highlighted countdown number of the ad's skip pill. */
private val CountdownColor = Color(0xFFFFC107)

/** The ad skip pill's fill. */
private val SkipPillColor = Color(0x66000000)

/** The quick intro's inactive page dot and its skip label. */
private val IntroMutedColor = Color(0xFF9E9E9E)

/** The quick intro's active page dot. */
private val IntroActiveColor = Color(0xFF1E2A4A)

/**
 * The splash drawable, with the quick intro over it while it has pages and the ad with its
 * countdown while there is one.
 */
@Composable
fun IntroAdScreen(
    state: SplashUiState,
    onAdClick: (AdData) -> Unit,
    onAdSkip: () -> Unit,
    onIntroSkip: () -> Unit,
    onIntroFinish: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val pages = state.quickIntroImages
    // In a Box later children draw on top, so an ad present together with intro pages covers the
    // pager.
    Box(Modifier.fillMaxSize()) {
        Image(painterResource(R.drawable.splash), null, Modifier.align(Alignment.Center))
        // The intro pager is composed only when there are pages.
        if (pages.isNotEmpty()) {
            QuickIntroPager(pages, onIntroSkip, onIntroFinish)
        }
        // The ad is copied to a local so the non-null check still holds inside the click lambda.
        val ad = state.ad
        if (ad != null) {
            // The click is wrapped so the caller receives the ad itself.
            SkipCountdownAd(ad, state.remainingTimeSec, { onAdClick(ad) }, onAdSkip)
        }
    }
}

/**
 * The quick intro pages on white; the button goes to the next page, or finishes on the last.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun QuickIntroPager(
    pages: List<String>,
    onSkip: () -> Unit,
    onFinish: () -> Unit,
) {
    // testTagsAsResourceId exposes the Skip label's test tag as a resource id, so UI tests outside
    // Compose can find it.
    Box(Modifier.fillMaxSize().background(Color.White, RectangleShape).semantics { testTagsAsResourceId = true }) {
        // The page count lambda reads pages.size, so the pager follows the list's size.
        val pagerState = rememberPagerState(0) { pages.size }
        // Each page crops its image to fill the screen, and Coil's AsyncImage does the loading.
        HorizontalPager(pagerState) { page ->
            AsyncImage(pages[page], null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Column(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().navigationBarsPadding()
                .padding(horizontal = 20.dp, vertical = 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(3.66.dp)) {
                // There is one dot per page, and the dot of the current page takes the active
                // color.
                repeat(pagerState.pageCount) { index ->
                    val color = if (index == pagerState.currentPage) IntroActiveColor else IntroMutedColor
                    Box(Modifier.size(6.dp).background(color, CircleShape))
                }
            }
            Spacer(Modifier.height(10.dp))
            val coroutineScope = rememberCoroutineScope()
            // Derived once, from the pager state and pages of the first composition.
            val isLastPage by remember { derivedStateOf { pagerState.currentPage == pages.lastIndex } }
            // The label switches from next step to get started on the last page, read from the
            // derived state.
            Text(
                stringResource(if (isLastPage) R.string.get_started else R.string.next_step),
                Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(IntroActiveColor)
                    .clickable {
                        // With one page isLastPage is true from the start, so the button finishes
                        // at once; with three pages it finishes on index 2.
                        if (isLastPage) {
                            onFinish()
                        } else {
                            // The scroll runs in the remembered scope because a click handler
                            // cannot suspend and the scroll animates.
                            coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                        }
                    }
                    .padding(vertical = 12.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
            )
        }
        // Declared after the pager and the button, so it draws above them at the top end, clear of
        // the status bar.
        Text(
            stringResource(R.string.skip),
            Modifier.align(Alignment.TopEnd).statusBarsPadding().padding(top = 20.dp, end = 20.dp)
                .clickable(onClick = onSkip).testTag("SkipQuickIntro"),
            color = IntroMutedColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * The ad over the whole screen, opened by a click, with a skip pill counting down at the top end.
 */
@Composable
fun SkipCountdownAd(
    ad: AdData,
    countdown: Int,
    onClick: () -> Unit,
    onSkip: () -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        // The whole image is the click target that opens the ad.
        AsyncImage(ad.imageUrl, null, Modifier.fillMaxSize().clickable(onClick = onClick), contentScale = ContentScale.Crop)
        // The skip label and the number form one annotated string so only the number takes the
        // countdown color; a countdown of 3 reads as the skip label, a space, then a highlighted
        // 3.
        val text = buildAnnotatedString {
            append(stringResource(R.string.skip))
            append(" ")
            withStyle(SpanStyle(color = CountdownColor)) {
                append(countdown.toString())
            }
        }
        // Because clickable follows the inner padding, presses register on the text area only, not
        // on the pill's padded rim.
        Text(
            text,
            Modifier.align(Alignment.TopEnd).statusBarsPadding().padding(top = 46.dp, end = 16.dp)
                .border(1.dp, Color.White, RoundedCornerShape(16.dp))
                .background(SkipPillColor, RoundedCornerShape(16.dp))
                .padding(horizontal = 14.dp, vertical = 6.dp)
                .clickable(onClick = onSkip),
            color = Color.White,
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
        )
    }
}
