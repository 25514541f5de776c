package unnamed

import com.pk.feature.gacha.model.Gacha

/**
 * Immutable snapshot of the gacha screen; selectedGacha is nullable, so a screen can have a list
 * yet no selection.
 */
data class GachaUiState(
    val loading: Boolean,
    val balance: Double,
    val isTreasureBoxAutoOpen: Boolean,
    val selectedGacha: Gacha?,
    val gachaList: List<Gacha>,
    val specialGachaState: SpecialGachaUiState,
    val treasureBoxState: TreasureBoxUiState2,
    val displayingBanners: List<NetworkAdData>,
)
