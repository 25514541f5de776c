package unnamed

import com.pk.data.network.response.NetworkGachaBattleResult

/** A cached entry that holds the result of a battle that found its opponent. */
internal interface BattleStateEntry {
    val gachaResult: NetworkGachaBattleResult
}
