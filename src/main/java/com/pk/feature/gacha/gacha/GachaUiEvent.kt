package com.pk.feature.gacha.gacha

import com.pk.feature.gacha.api.gacha.model.GachaPrize
import unnamed.TreasureBoxState2

/** One-shot events of the gacha screen, as GachaFragment handles them. */
sealed interface GachaUiEvent {
    data object ShowPurpleDialog : GachaUiEvent
    data object ShowNormalError : GachaUiEvent
    data object ShowRankError : GachaUiEvent
    data object ShowFloatingError : GachaUiEvent
    data object ShowInsufficientDiamondsDialog : GachaUiEvent
    data class UpdateBoxState(val state: TreasureBoxState2) : GachaUiEvent
    data class ShowSpecialGachaAnimation(val prizes: List<GachaPrize>) : GachaUiEvent

    /** A draw's prizes, for the result dialog (`FeatureEventHandler` case 8's `ShowPrizeResult`). */
    data class ShowPrizeResult(val prizeList: List<GachaPrize>) : GachaUiEvent

    /**
     * A treasure box's prizes, for the result dialog (`FeatureEventHandler` case 8's
     * `ShowOpenTreasureBoxResultDialog`, whose `unnamed` form stays out: its base has no file).
     */
    data class ShowOpenTreasureBoxResult(val prizeList: List<GachaPrize>, val skipOpenAnimation: Boolean) : GachaUiEvent
}
