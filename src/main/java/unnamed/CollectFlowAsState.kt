package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

/** A flow's latest value as Compose state, null until the first one arrives. */
@Composable
fun <T> Flow<T>.collectFlowAsState(): State<T?> = collectAsState(null)

/** Pages of a paging flow as the list's items. */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectFlowAsState(): LazyPagingItems<T> = collectAsLazyPagingItems()
