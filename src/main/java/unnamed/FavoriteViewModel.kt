package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model of ComponentProvider's binding 54, on the cabin repository, the component's event
 * dispatcher and the action scope. No screen in the tree gets it and no file reads a member of it,
 * so it holds only what it is built with.
 */
class FavoriteViewModel(
    val repository: CabinRepository,
    val favoriteToggleEvents: BundleWrapper2,
    val actionScope: ActionScope,
) : ViewModel()
