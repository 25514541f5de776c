package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import coil3.compose.AsyncImage

// The small image helpers, colour tokens and weights that the profile screens' composables name.

/** A drawable of the app, drawn without a content description. */
@Composable
fun ResImage(@DrawableRes id: Int, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    Image(painterResource(id), null, modifier, contentScale = contentScale)
}

/**
 * A user's avatar: a URL, or a drawable id where the user has none; [placeholder] shows while a URL
 * loads, and a [frameUrl] (the avatar-frame decoration) is drawn over it.
 */
@Composable
fun AvatarImage(model: Any?, modifier: Modifier = Modifier, frameUrl: String? = null, placeholder: Painter? = null) {
    if (!frameUrl.isNullOrEmpty()) {
        Box(modifier) {
            AvatarImage(model, Modifier.matchParentSize(), placeholder = placeholder)
            AsyncImage(frameUrl, null, Modifier.matchParentSize())
        }
    } else if (model is Int) {
        ResImage(model, modifier, ContentScale.Crop)
    } else {
        AsyncImage(model, null, modifier, placeholder = placeholder, contentScale = ContentScale.Crop)
    }
}

object ImageScales {
    /** A rank band fills its row. */
    val rankBadge = ContentScale.FillBounds
}

object RankWeights {
    val podium = FontWeight.Bold
    val standard = FontWeight.Normal
}

object AccentColors {
    /** The ring round the second place's avatar. */
    val silver = Color(0xFFB0B7C3)
}

/** The first place's number. */
val AppColors.gold get() = Color(0xFFE0A100)

/** The third place's number. */
val AppColors.bronze get() = Color(0xFFB8733D)

/** Body text on a light surface. */
val AppColors.textPrimary get() = Color(0xFF1A1A1A)

/** The places from the fourth on. */
val AppColors.rankDefault get() = Color(0xFF8A8F99)

val AppColors.goldBorder get() = Color(0xFFFFC93C)

val AppColors.bronzeBorder get() = Color(0xFFD08A4E)

val AppColors.divider get() = Color(0x1F000000)

/** The light surface of sheets and cards. */
val AppColors.surface get() = Color.White
