/*
 * Wraps wallet data as a GachaAction2 value for its handlers.
 */
package unnamed

import com.pk.data.network.response.WalletData

data class DataHolder(val data: WalletData) : GachaAction2 {

    override fun toString(): String = "Data(data=$data)"
}
