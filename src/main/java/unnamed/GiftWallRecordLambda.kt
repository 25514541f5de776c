/*
 * Handles one gift wall item in one of two ways set by kind. Kind 0 walks the item's state and
 * emits one record action on the view model's request signal. Kind 1 records the item locally with
 * the current user as its sender, then publishes a new refresh key so observers can react. Both
 * paths read the view model's time range source.
 */
package unnamed

import com.pk.feature.player_profile.gift_wall.model.GiftWallItemData
import com.pk.feature.player_profile.gift_wall.model.GiftWallSender
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class GiftWallRecordLambda(@JvmField val viewModel: RangeSearchViewModel,
  @JvmField val item: GiftWallItemData, @JvmField val kind: Int) {
  /**
   * Any non-zero kind maps to a copy with kind 1, so create only ever yields kind 0 or kind 1.
   */
  public fun create(): GiftWallRecordLambda = when (kind) {
    0 -> GiftWallRecordLambda(viewModel, item, 0)
    else -> GiftWallRecordLambda(viewModel, item, 1)
  }
  public suspend operator fun invoke(scope: CoroutineScope2): Unit {
    when (kind) {
      0 -> {
        val source: TimeRangeSource = viewModel.timeRangeSource;
        val requests: SharedSignal = viewModel.requests;
        // A pending record wins over every item check, so none of the item state below is read in
        // that case.
        if (source.hasPendingRecord()) {
          requests.emitSuspend(SelfRecordAction);
        } else {
          // The item is usable when it is in the bag, or sold in the store with isExpired equal to
          // false; anything else emits the locked action.
          if (item.isInBag || (item.isAvailableInStore && item.isExpired == false)) {
            if (item.isInBag) {
              requests.emitSuspend(BagGiftRecordAction(item));
            } else {
              // The noble lock is checked before the cabin stage, so a noble-locked item never
              // reaches the cabin check.
              if (item.hasNobleLevel && item.isNobleLocked) {
                requests.emitSuspend(NobleRecordAction);
              } else {
                // This cast assumes the current UI state is an AnnualGiftWallUiState; any other
                // state type throws here.
                val stage: Int = (viewModel.uiScope.state.value as AnnualGiftWallUiState).myCabinStage;
                // For example, a stage of 2 and a cabinLevel of 3 emits CabinRecordAction, while a
                // stage of 3 falls through to the store action.
                if (item.hasCabin && stage < item.cabinLevel) {
                  requests.emitSuspend(CabinRecordAction);
                } else {
                  requests.emitSuspend(StoreRecordAction(item));
                }
              }
            }
          } else {
            requests.emitSuspend(LockedRecordAction);
          }
        }
      }
      else -> {
        val source: TimeRangeSource = viewModel.timeRangeSource;
        viewModel.recordedIds.add(item.id);
        // If there is no current user, each sender field falls back to an empty string instead of
        // failing.
        val userId: String = source.currentUser()?.userId ?: "";
        val nickname: String = source.currentUser()?.nickname ?: "";
        val avatar: String = source.currentUser()?.avatar ?: "";
        val sender: GiftWallSender = GiftWallSender(userId, nickname, avatar, 1, LocalDateTime.now());
        // The copy has a received count of 1 and uses the same sender as both top and latest
        // sender.
        viewModel.recordedItems.add(item.copy(receivedCount = 1, topSender = sender, latestSender = sender));
        // A fresh token from the generator is published, so this refresh differs from the previous
        // one.
        viewModel.refreshKey.publish(TokenGenerator.next());
      }
    }
  }
}
