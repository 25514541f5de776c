package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model of ComponentProvider case 77, on the activity's ProfileBinding (shared with case
 * 76's ProfileCardViewModel). No screen in the tree asks for it by this name, so it holds what the
 * case hands it and nothing more.
 */
class ProfileViewModel(
    val profileBinding: ProfileBinding,
) : ViewModel()
