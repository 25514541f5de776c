package unnamed

import com.pk.feature.gacha.api.gacha.model.GachaPrize
import com.pk.feature.gacha.model.Gacha
import com.pk.model.AdData

/**
 * Immutable snapshot of the gacha screen; selectedGacha is nullable, so a screen can have a list
 * yet no selection. [prizes] holds the last draw's result, read by the result dialog.
 */
data class GachaUiState(
    val loading: Boolean = false,
    val balance: Double = 0.0,
    val isTreasureBoxAutoOpen: Boolean = false,
    val selectedGacha: Gacha? = null,
    val gachaList: List<Gacha> = emptyList(),
    val specialGachaState: SpecialGachaUiState = SpecialGachaUiState.Inactive,
    val treasureBoxState: TreasureBoxState2 = TreasureBoxState2.DISABLED,
    val displayingBanners: List<AdData> = emptyList(),
    val prizes: List<GachaPrize> = emptyList(),
)
