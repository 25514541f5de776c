/*
 * Compose body for one of three voice room entries, reading the current value of state and members
 * of activity. Each branch casts p1 to Composer and p2 to the changed bitmask. It skips to the
 * group end when shouldExecute returns false; otherwise it opens a replace group whose key depends
 * on whether the needed part of state is null. A present value is passed to a ranking, gacha
 * battle or lottery entry. Click callbacks live in the composer's remembered slots and are rebuilt
 * only when their inputs change.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.pk.feature.voice_room.VoiceRoomActivity
import kotlin.reflect.KFunction0

/**
 * Composable content of the voice room: [kind] 0 shows the campaign ranking,
 * 1 the gacha battle entry and any other value the lottery entry.
 */
class VoiceRoomComposable(
    @JvmField val kind: Int,
    @JvmField val state: dxe<*>,
    @JvmField val activity: VoiceRoomActivity
) : (Any?, Any?) -> Any? {

    /**
     * state.value is cast to a different holder per kind, so it must be a CampaignStateHolder for
     * kind 0, a VoiceRoomGachaUiState for kind 1 and a VoiceRoomHourlyRankingUiState otherwise, or
     * a ClassCastException follows.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val empty = Composer.Empty
        val activity = this.activity
        val state = this.state
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Worked values: changed = 2 gives shouldRun false and flags 0, while changed = 1
                // gives shouldRun true and flags 1; both are handed to shouldExecute.
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    val rankingInfo = (state.value as CampaignStateHolder).rankingInfo
                    // The null case still opens and closes its own group, and its key differs from
                    // the non-null key by one, so switching between the two replaces the content
                    // instead of reusing its slots.
                    if (rankingInfo == null) {
                        composerImpl.startReplaceGroup(-1217577696)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1217577695)
                        // The provider is read from activity on each execution and is not
                        // remembered.
                        val provider = activity.campaignComposableProvider
                        CampaignRanking.RankingEntry(rankingInfo, null, provider, composerImpl, 8, 2)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val flags = 1 and changed
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    val gachaBattleState = (state.value as VoiceRoomGachaUiState).gachaBattleEntryState
                    if (gachaBattleState == null) {
                        composerImpl.startReplaceGroup(-1705673099)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1705673098)
                        // The click lambda is rebuilt only when state or activity changed, or when
                        // the slot still holds the empty marker Composer.Empty. Otherwise the stored
                        // instance is reused.
                        val inputsChanged = composerImpl.changed(state) or composerImpl.changedInstance(activity)
                        var onClick = composerImpl.rememberedValue()
                        if (inputsChanged || onClick === empty) {
                            // Built from the same state and activity that were just compared, so
                            // the remembered lambda never keeps an older pair.
                            onClick = VoiceRoomActionLambda(9, state, activity)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        val function = onClick as () -> Unit
                        // The click reaches the gacha entry only through this debounced modifier
                        // on le9.a.
                        val modifier = ModifierDebouncedClickable.debouncedClickable(le9.a, function, false, 7)
                        GachaBattleStatus.GachaBattleEntry(
                            gachaBattleState,
                            (state.value as VoiceRoomGachaUiState).hasNewGachaBattleCreatedTime,
                            modifier,
                            composerImpl,
                            0,
                            0
                        )
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val flags = 1 and changed
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    val lotteryState = (state.value as VoiceRoomHourlyRankingUiState).lotteryState
                    // Same null handling as the other kinds, with its own pair of group keys.
                    if (lotteryState == null) {
                        composerImpl.startReplaceGroup(1320625978)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1320625979)
                        // Unlike kind 1, the lotteryState value itself is compared by instance, so
                        // a new lotteryState object rebuilds the listener even when state is the
                        // same holder.
                        val inputsChanged = composerImpl.changedInstance(lotteryState) or composerImpl.changedInstance(activity)
                        var onClick = composerImpl.rememberedValue()
                        if (inputsChanged || onClick === empty) {
                            onClick = MenuItemClickListener(17, lotteryState, activity)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        val function = onClick as () -> Unit
                        val viewModel = activity.roomViewModel
                        val viewModelChanged = composerImpl.changedInstance(viewModel)
                        // Second remembered slot in this group. It is read after the click slot,
                        // so the order of these rememberedValue calls must stay the same on every
                        // execution for the slots to line up.
                        var clearLottery = composerImpl.rememberedValue()
                        if (viewModelChanged || clearLottery === empty) {
                            // A bound reference to clearLotteryState on the current view model; it
                            // is replaced only when roomViewModel returns a different instance.
                            val clearLotteryReference = viewModel::clearLotteryState
                            composerImpl.updateRememberedValue(clearLotteryReference)
                            clearLottery = clearLotteryReference
                        }
                        // The remembered reference is cast to KFunction0 so that LotteryEntry
                        // receives a no-argument function.
                        LotteryStatus.LotteryEntry(
                            lotteryState,
                            function,
                            clearLottery as KFunction0<Unit>,
                            null,
                            composerImpl,
                            0
                        )
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
