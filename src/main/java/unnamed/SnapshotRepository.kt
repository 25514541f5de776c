package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapLatest

class SnapshotRepository(
    private val remote: ProfileRemoteSource,
) {
    /**
     * Starts as EmptySnapshot, so observers get no value until a load, fetch or range update
     * stores a DataHolder.
     */
    private val cache = MutableStateFlow<Any>(EmptySnapshot)

    /**
     * The request takes time first and n second, the reverse of this method's parameter order.
     */
    suspend fun loadAll(n: Int, time: Long): WalletData {
        val result = remote.fetch(SnapshotRequest(time, n))
        cache.value = DataHolder(data = result.data)
        return result.data
    }

    suspend fun fetchSnapshot(): WalletData {
        val result = remote.fetchAll()
        cache.value = DataHolder(data = result.data)
        return result.data
    }

    /**
     * Unlike the other loads, this leaves the cache untouched.
     */
    suspend fun fetchCount(): Any? {
        return remote.fetchCount().data
    }

    /**
     * mapLatest cancels unfinished mapping when a newer snapshot arrives, and filterIsInstance
     * hides the empty start value.
     */
    fun observeState(): Flow<WalletData> =
        cache.asStateFlow().filterIsInstance<DataHolder>().mapLatest { it.data }

    suspend fun updateRange(start: Long, end: Long, value: RangeHolder): WalletData {
        val result = remote.update(RangeRequest(value.value, start, end))
        cache.value = DataHolder(data = result.data)
        return result.data
    }
}
