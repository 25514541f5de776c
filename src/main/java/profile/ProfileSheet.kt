package profile

import androidx.fragment.app.FragmentManager
import usercard.UserCardFragment

/**
 * A user's profile sheet: the user card (UserCardFragment), opened outside any room. [name] is not
 * shown (the card reads the user's own profile); [isOwner] and [isLandscapeMode] are passed on.
 */
object ProfileSheet {
    fun show(fragmentManager: FragmentManager, userId: String, name: String, isOwner: Boolean, isLandscapeMode: Boolean) {
        UserCardFragment.show(fragmentManager, "", userId, isOwner, isLandscapeMode)
    }
}
