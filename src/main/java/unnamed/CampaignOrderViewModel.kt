package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model of ComponentProvider's binding 59, on the order source and the order cache (as
 * binding 57's calendar). No screen in the tree gets it and no file reads a member of it, so it
 * holds only what it is built with.
 */
class CampaignOrderViewModel(
    val orderSync: OrderSync,
    val orderCache: OrderCache,
) : ViewModel()
