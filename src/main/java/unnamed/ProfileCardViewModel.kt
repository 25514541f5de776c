package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model of ComponentProvider case 76, on the activity's ProfileBinding. No screen in the
 * tree asks for it by this name, so it holds what the case hands it and nothing more.
 */
class ProfileCardViewModel(
    val profileBinding: ProfileBinding,
) : ViewModel()
