package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.pk.data.serialize.DecorationCategory

// The shared profile card's parts (com.pk.ui.user_profile.UserProfileComposables names them; no
// file had them), written from their calls there as source-level Compose: the card's colours, the
// decoration tags, the nickname, id and badge rows, medals, the profile card and photo items, and
// the members of the card's user that the profile answer does not carry. Colours are this build's.

/** The card's colours: plain (no profile theme) or over a profile theme. */
interface ColorSchemeHolderOwner {
    fun titleColor(): Color
    fun contentColor(): Color
    fun disabledColor(): Color
    fun background(): Color

    /** No profile theme: dark text on white. */
    object Plain : ColorSchemeHolderOwner {
        override fun titleColor() = Color(0xFF1F1F29)
        override fun contentColor() = Color(0xFF5C5F66)
        override fun disabledColor() = Color(0xFFB4B7BD)
        override fun background() = Color.White
    }

    /**
     * A profile theme ([url], a video): light text on a dark card. The video itself is not played
     * (the tree has no player for it), so the card shows the dark background.
     */
    data class Themed(val url: String) : ColorSchemeHolderOwner {
        override fun titleColor() = Color.White
        override fun contentColor() = Color(0xFFDADCE3)
        override fun disabledColor() = Color(0xFF85889A)
        override fun background() = Color(0xFF24203A)
    }
}

/** A resolved decoration of the card's user, by its picture. */
class UserTag(private val url: String) {
    fun imageUrl(): String = url
}

/** The avatar frame among the user's decorations (keyed by category name). */
fun avatarFrame(tags: Map<String, UserTag>): UserTag? = tags[DecorationCategory.AVATAR_FRAME.name]

/** The medal shown before the badges. */
fun leadingBadgeTag(tags: Map<String, UserTag>): UserTag? = tags[DecorationCategory.MEDAL.name]

/** The milestone shown after the badges. */
fun trailingBadgeTag(tags: Map<String, UserTag>): UserTag? = tags[DecorationCategory.MILESTONE.name]

/** A group of medals with an optional title. */
data class MedalGroup(val title: String?, val iconUrls: List<String>)

@Composable
fun MedalTitle(title: String, color: Color, modifier: Modifier = Modifier) {
    Text(title, modifier, color = color, fontSize = 13.sp, fontWeight = FontWeight.Medium)
}

@Composable
fun MedalGroupRow(group: MedalGroup, modifier: Modifier = Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally)) {
        group.iconUrls.forEach { AsyncImage(it, null, Modifier.size(32.dp)) }
    }
}

/** The user's profile card (a picture), which the card shows under the badges. */
data class ProfileCard(val imageUrl: String)

@Composable
fun ProfileCardInfo(card: ProfileCard, onClick: () -> Unit, modifier: Modifier = Modifier) {
    AsyncImage(card.imageUrl, null, modifier.height(64.dp).clip(RoundedCornerShape(8.dp)).noRippleClickable(onClick))
}

/** One of the card's photos, in the row at its foot. */
data class ProfileMenuItem(val imageUrl: String)

@Composable
fun ProfileMenuListItem(item: ProfileMenuItem, onItemSelected: (ProfileMenuItem) -> Unit) {
    AsyncImage(item.imageUrl, null, Modifier.size(72.dp).clip(RoundedCornerShape(8.dp)).noRippleClickable({ onItemSelected(item) }))
}

/**
 * The nickname: in the user's gradient [colors] when it has two or more, else in [color]; the
 * [shimmer] colour is not animated here.
 */
@Composable
fun NicknameText(
    nickname: String,
    colors: List<String?>?,
    modifier: Modifier,
    shimmer: String?,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight,
) {
    val gradient = colors.orEmpty().mapNotNull { parseColor(it) }
    val style = if (gradient.size >= 2) TextStyle(brush = Brush.horizontalGradient(gradient)) else TextStyle(color = color)
    Text(nickname, modifier, style = style, fontSize = fontSize, fontWeight = fontWeight, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

private fun parseColor(value: String?): Color? =
    value?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }

/** The id's colour: gold for a pretty id, grey otherwise. */
fun prettyIdStyle(prettyId: String?): Color = if (prettyId.isNullOrEmpty()) Color(0xFF7A7D85) else Color(0xFFE0A100)

@Composable
fun UserIdText(id: String, color: Color) {
    Text(id, color = color, fontSize = 13.sp)
}

/** The badge pictures that are present, in order; none unless [visible]. */
@Composable
fun UserBadgeRow(
    leading: String?,
    primary: String?,
    secondary: String?,
    noble: String?,
    trailing: String?,
    visible: Boolean,
) {
    if (!visible) return
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        listOf(leading, primary, secondary, noble, trailing).filterNot { it.isNullOrEmpty() }
            .forEach { AsyncImage(it, null, Modifier.height(18.dp)) }
    }
}

/** An app drawable; [contentDescription] names a picture that acts as a button. */
@Composable
fun PkImage(@DrawableRes id: Int, modifier: Modifier = Modifier, contentDescription: String? = null) {
    androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(id), contentDescription, modifier)
}

@Composable
fun VDivider(height: Dp, color: Color) {
    Spacer(Modifier.width(1.dp).height(height).background(color))
}

@Composable
fun VerticalSpace(height: Dp) {
    Spacer(Modifier.height(height))
}

@Composable
fun Modifier.verticalScrollable(): Modifier = verticalScroll(rememberScrollState())

// The card's user is the profile answer (NetworkUserMe, as UserProfile2 is read elsewhere). The
// members below are what the card reads and the answer has no field for: the account serves as
// the shown id; a pretty id, a profile card, PK statistics and a medal group are not in the
// answer, so the card shows none of them; nor is the badge row's visibility flag, so the badges
// the answer holds are always shown.
val NetworkUserMe.displayId: String get() = account
val NetworkUserMe.prettyId: String? get() = null
val NetworkUserMe.card: ProfileCard? get() = null
val NetworkUserMe.pkStats: PkStats? get() = null
val NetworkUserMe.medalGroup: MedalGroup? get() = null
val NetworkUserMe.detailVisible: Boolean? get() = true
