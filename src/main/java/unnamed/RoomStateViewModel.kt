package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pk.data.network.response.RelationshipData
import com.pk.model.RelationshipType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow

/**
 * Exposes a paged, cached result flow of one relationship list, built when the view model is
 * created (the relationship page's view model, made through its creation callback with the list's
 * type).
 */
class RoomStateViewModel @AssistedInject constructor(
    @Assisted relationshipType: RelationshipType,
    api: RelationshipApi,
) : ViewModel() {

    // cachedIn on the view model's scope shares one upstream among collectors and keeps it
    // alive until the view model is cleared.
    val relationships: Flow<PagingData<RelationshipData>> =
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) { RelationshipPagingSource(relationshipType, api) }
            .flow.cachedIn(viewModelScope)

    @AssistedFactory
    interface Factory {
        fun create(relationshipType: RelationshipType): RoomStateViewModel
    }
}
