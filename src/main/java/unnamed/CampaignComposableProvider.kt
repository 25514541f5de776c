package unnamed

import javax.inject.Inject

/**
 * What MainActivity, the quick-order and player-profile screens have injected for campaign
 * content and hand on to their composables. No caller reads a member of it yet, so it holds none.
 */
class CampaignComposableProvider @Inject constructor()
