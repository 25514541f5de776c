package unnamed

import com.pk.data.network.request.ExchangeRequest
import com.pk.data.network.request.WithdrawRequest
import com.pk.data.network.response.WalletData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapLatest

class SnapshotRepository(
    private val remote: ProfileRemoteSource,
) {
    /**
     * Starts as EmptySnapshot, so observers get no value until a load stores a DataHolder.
     */
    private val cache = MutableStateFlow<Any>(EmptySnapshot)

    suspend fun loadAll(): WalletData {
        val result = remote.fetchAll()
        cache.value = DataHolder(data = result.data)
        return result.data
    }

    /**
     * mapLatest cancels unfinished mapping when a newer snapshot arrives, and filterIsInstance
     * hides the empty start value.
     */
    fun observeState(): Flow<WalletData> =
        cache.asStateFlow().filterIsInstance<DataHolder>().mapLatest { it.data }

    /** Sends a withdrawal, then loads the wallet again so its observers see the new balance. */
    suspend fun withdraw(request: WithdrawRequest) {
        remote.withdraw(request)
        loadAll()
    }

    /** The blue-diamond amounts the exchange offers. */
    suspend fun fetchExchangePrices(): List<Long> = remote.fetchExchangePrices().data

    /** Sends an exchange, then loads the wallet again so its observers see the new balances. */
    suspend fun exchange(request: ExchangeRequest) {
        remote.exchange(request)
        loadAll()
    }

    /** The user's identity-verification result, which the wallet checks before a withdrawal. */
    suspend fun fetchSnapshot(): UserAuthResultData = remote.fetchAuthResult().data
}
