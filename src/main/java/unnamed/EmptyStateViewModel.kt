package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model of ComponentProvider case 71, written from that case: it takes nothing, and no
 * screen in the tree reads a member of it.
 */
class EmptyStateViewModel : ViewModel()
