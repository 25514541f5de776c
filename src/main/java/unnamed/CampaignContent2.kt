package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * The photo preview of PhotoPreviewFragment: the photos side by side in a full-screen pager on
 * black, opened at [initialPos]; a tap on a photo closes the preview.
 */
@Composable
fun CampaignContent2(initialPos: Int, urls: List<String>, modifier: Modifier?, onDismiss: () -> Unit) {
    val pagerState = rememberPagerState(initialPos) { urls.size }
    HorizontalPager(pagerState, (modifier ?: Modifier).fillMaxSize().background(Color.Black)) { page ->
        AsyncImage(urls[page], null, Modifier.fillMaxSize().clickable(onClick = onDismiss), contentScale = ContentScale.Fit)
    }
}
