/*
 * Holds the gift panel's screen state and works out from the selected gift which lock, if any, the
 * panel shows.
 */
package unnamed

import com.pk.model.AdData

internal data class GiftPanelDelegateUiState(
    val giftTabLoading: Boolean,
    val balance: Double,
    val quantity: Int,
    val giftTabs: List<Any>,
    val giftTabMap: Map<Any, Any>,
    val selectedTab: CategoryType,
    val selectedGift: GiftInfo?,
    val isSelfNoble: Boolean,
    val isQuantityInputVisible: Boolean,
    val isBroadcastGiftContentVisible: Boolean,
    val selectedBanner: AdData?,
    val selectedCrownedGiftInfo: CrownedGiftInfo?,
) {
    /**
     * Branch order matters. A locked gift with cabinLevel 2 becomes CabinLockedState, while a
     * locked gift with cabinLevel 0 becomes NobleLockedState. The level check only sees gifts that
     * are not locked, and a null selectedGift falls through to UnlockedState.
     */
    val unlockState: GiftLockState = when {
        selectedGift?.locked == true && selectedGift.cabinLevel > 0 -> {
            CabinLockedState
        }

        selectedGift?.locked == true -> {
            NobleLockedState(
                giftName = selectedGift.giftName,
                requiredNobleLevel = selectedGift.nobleLevel,
                isSelfNoble = isSelfNoble,
            )
        }

        selectedGift?.giftType == GiftType.LEVEL -> {
            LevelLockedState(
                giftName = selectedGift.giftName,
                level = selectedGift.level,
                currentExp = selectedGift.exp,
                requiredExp = selectedGift.threshold,
                nobleLevelRange = selectedGift.description,
            )
        }

        else -> UnlockedState
    }
}
