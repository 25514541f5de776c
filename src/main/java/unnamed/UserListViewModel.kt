package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model of ComponentProvider's binding 58, on the user repository and the component's
 * list wrapper. No screen in the tree gets it and no file reads a member of it, so it holds only
 * what it is built with.
 */
class UserListViewModel(
    val userRepository: UserRepository,
    val listWrapper: ListWrapper,
) : ViewModel()
