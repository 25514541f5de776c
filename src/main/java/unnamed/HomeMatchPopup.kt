/*
 * Fills the space it is given with a scrim and centres a column in it: a fixed-size rounded art
 * box above a clickable Close label. Tapping the label only calls onClick, so hiding the popup is
 * left to the caller.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pk.playone.R

/**
 * The home match popup (HomeMatchScreens.HomeMatchLayout): a dimmed screen with the popup's art (a
 * plain placeholder shape; the art has no file) and a Close button, the one action the fragment hands
 * in.
 */
@Composable
fun HomeMatchPopup(modifier: Modifier, onClick: () -> Unit) {
    // The caller's modifier comes first and fillMaxSize follows it, so the scrim spreads over all
    // the space the caller allows.
    Box(modifier.fillMaxSize().background(colorResource(R.color.home_match_scrim)), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The art box is 280 by 360 dp, and its colour is drawn in the 16 dp rounded shape.
            Box(Modifier.size(280.dp, 360.dp).background(colorResource(R.color.home_match_art), RoundedCornerShape(16.dp)))
            // The modifiers run background, then clickable, then padding, so the white pill and
            // the touch area both take in the 32 by 10 dp padding.
            Text(
                stringResource(R.string.home_match_close),
                Modifier.background(Color.White, RoundedCornerShape(20.dp)).clickable(onClick = onClick)
                    .padding(horizontal = 32.dp, vertical = 10.dp),
                color = colorResource(R.color.home_match_art),
            )
        }
    }
}
