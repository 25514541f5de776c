/*
 * Holds a coroutine dispatcher and a WalletApi as public values; it declares no methods.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class WalletRepository(
    val dispatcher: CoroutineDispatcher,
    val walletApi: WalletApi,
)
