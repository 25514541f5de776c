package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model of ComponentProvider case 82, on the voice room's data repository
 * (RoomDataRepository, the app's RankingRepository). No screen in the tree asks for it by this
 * name, so it holds what the case hands it and nothing more.
 */
class SnapshotGiftContract2(
    val homeFeedRepository: RankingRepository,
) : ViewModel()
