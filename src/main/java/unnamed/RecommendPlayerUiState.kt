/*
 * Value holder for recommended players, optional ad data and a loading flag.
 */
package unnamed

import com.pk.model.AdData

data class RecommendPlayerUiState(
    val recommendPlayers: List<*>,
    val adData: AdData?,
    val loading: Boolean
)
