package unnamed

import androidx.paging.PagingData
import com.pk.data.network.response.SearchedUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * RoomScopedViewModel's keyword lookup (it was ResolvingLookup's third role): the players found
 * through the view model's repository.
 */
class ActionHandler(scope: CoroutineScope, val source: RoomScopedViewModel) : Refresher<SearchedUser>(scope) {
    override fun resolve(query: String): Flow<PagingData<SearchedUser>> = source.repository!!.lookup(query)
}
