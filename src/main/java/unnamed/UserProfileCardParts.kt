// The profile card's relation and defaults (DecorationPreviewUserProfileDialog's calls).
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Whose profile the card shows, seen from the signed-in user. */
enum class UserProfileRelation { Self, Other }

/** How the card is laid out: its avatar's size. */
data class UserProfileConfig(val avatarSize: Dp)

object UserProfileDefaults {
    val config = UserProfileConfig(avatarSize = 72.dp)
}
