package com.pk.feature.guardian_seat

import unnamed.GuardianSeatType

/** What the unbought-seat content hands to the sheet: the guide, or a seat type picked for buying. */
sealed interface GuardianSeatPurchaseAction {
    data object ShowSeatSelection : GuardianSeatPurchaseAction
    data class SelectSeat(val seatType: GuardianSeatType) : GuardianSeatPurchaseAction
}

/** The seat purchase view model's one-off events (EventHandler2 case 16 names the same three). */
sealed interface GuardianSeatPurchaseUiEvent {
    /** The seat of [seatType] is bought for [days] more days. */
    data class PurchaseSuccess(val seatType: GuardianSeatType, val days: Int) : GuardianSeatPurchaseUiEvent
    data object InsufficientBalance : GuardianSeatPurchaseUiEvent
    data class PurchaseError(val message: String) : GuardianSeatPurchaseUiEvent
}
