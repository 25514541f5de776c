package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class PlayOrderRepository(
    val api: RecommendApi,
    val dispatcher: CoroutineDispatcher,
)
