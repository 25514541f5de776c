/*
 * Runs one of several view-model actions as a suspend function, selected by caseIndex. The
 * receiver is cast to the type that branch expects, and intArg carries its integer argument. Each
 * invoke first copies the lambda through create and then runs invokeSuspend on the copy. A
 * caseIndex in 0..12 keeps the constructor's intArg; any other value takes intArg from the invoke
 * argument. Most branches wrap a repository call between isLoading updates on a state flow, and
 * some emit events after the call.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/**
 * receiver and intArg are mutable so that create can change the copy before it runs.
 */
class SuspendStateLambda(
    val caseIndex: Int,
    var receiver: Any?,
    var intArg: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        // The work runs on a fresh copy, so this instance's intArg is not changed by any call.
        return create(p1).invokeSuspend()
    }

    fun create(value: Any?): SuspendStateLambda {
        val cont = SuspendStateLambda(caseIndex, receiver, intArg)
        // the last kind takes its number from the argument it is invoked with
        if (caseIndex !in 0..12) {
            // The cast fails if value is null or is not a Number.
            cont.intArg = (value as Number).toInt()
        }
        return cont
    }

    suspend fun invokeSuspend(): Any? {
        when (caseIndex) {
            0 -> {
                val lx = receiver as CategoryListViewModel
                val c = intArg
                val currentLevel = lx.state.value.selectedCategory
                val oldState = lx.state.value
                // Selecting the category that is already selected clears the selection, e.g.
                // selectedCategory 3 with c 3 becomes null.
                if (currentLevel == c) {
                    lx.state.update { it.copy(selectedCategory = null) }
                    return Unit
                }
                // Items that are already cached are selected without a fetch.
                if (oldState.itemsByCategory[c] != null) {
                    lx.state.update { it.copy(selectedCategory = c) }
                    return Unit
                }
                if (oldState.itemsByCategory[c] != null) {
                    return Unit
                }
                lx.state.update { it.copy(isLoading = true) }
                val list = lx.repository.fetchItems(c, lx.sourceId)
                // The map is read again after the suspending fetch, so entries added during the
                // fetch are kept.
                val newMap = lx.state.value.itemsByCategory.toMutableMap().apply { put(c, list) }
                lx.state.update { it.copy(itemsByCategory = newMap, selectedCategory = c, isLoading = false) }
                return Unit
            }

            1 -> {
                val yx = receiver as ToggleViewModel
                val b = !yx.state.value.isEnabled
                // The error flag is cleared while the request is in flight.
                yx.state.update { it.copy(isLoading = true, error = false) }
                // If this call throws, the next update never runs, so isLoading stays true and
                // isEnabled keeps its old value.
                yx.repository.setEnabled(b)
                yx.state.update { it.copy(isLoading = false, isEnabled = b) }
                return Unit
            }

            2 -> {
                val animatable = receiver as Animatable<Offset, AnimationVector2D>
                // y is kept and x is replaced by intArg; snapTo jumps to the value without
                // animating.
                val a = animatable.value.copy(x = intArg.toFloat())
                animatable.snapTo(a)
                return Unit
            }

            3 -> {
                val pc = receiver as ItemActionViewModel
                val events = pc.events
                pc.state.update { it.copy(isLoading = true) }
                pc.repository.execute(intArg)
                pc.state.update { it.copy(isLoading = false) }
                // The two events are emitted in this order, each after loading ends.
                events.emit(ActionSucceeded)
                events.emit(ActionFinished)
                return Unit
            }

            4 -> {
                val e = receiver as EntryListViewModel
                val c = intArg
                e.state.update { it.copy(isLoading = true) }
                e.repository.removeEntry(c)
                val remainingList = e.state.value.items.toMutableList()
                // Every entry with id c is removed from the current list.
                remainingList.removeAll { it.id == c }
                // Edit mode stays on only while entries remain, so deleting the last entry turns
                // both flags off.
                e.state.update {
                    it.copy(
                        false,
                        it.isEditMode && remainingList.isNotEmpty(),
                        remainingList.isNotEmpty(),
                        remainingList
                    )
                }
                return Unit
            }

            5 -> {
                val p = (receiver as ItemViewModel).itemManager
                p.load(intArg)
                return Unit
            }

            6 -> {
                val ja = receiver as SwitchViewModel
                val q = !ja.state.value.isEnabled
                ja.state.update { it.copy(isLoading = true) }
                val response = ja.repository.api.switchStatus(
                    SwitchRequest(q)
                )
                // The response is only logged; the new value is applied whatever it contains.
                AppLogger.debug("switch response $response")
                // The profile is refreshed before isEnabled is set in state.
                ja.accountManager.profileRepository.refresh()
                ja.state.update { it.copy(isEnabled = q, isLoading = false) }
                return Unit
            }

            7 -> {
                val qo = receiver as LotteryViewModel
                AppLogger.debug("selectLotteryNumber number: $intArg")

                qo.state.update { it.copy(isLoading = true) }
                qo.repository.selectNumber(intArg, qo.lotteryId)
                qo.state.update { it.copy(isLoading = false) }
                qo.events.emit(NumberSelected(intArg))
                // Only stage 1 ends with SelectionCompleted; any other stage reloads through
                // refresh.
                if (qo.uiState.value.stage != 1) {
                    qo.refresh()
                    return Unit
                }

                qo.events.emit(SelectionCompleted)

                return Unit
            }

            8 -> {
                val rx = receiver as PagedListViewModel
                // The next page is requested with a page size of 20, e.g. page 2 fetches page 3.
                val page = rx.state.value.page + 1
                val cursor = rx.state.value.cursor
                val either =
                    rx.repository.fetchPage(page, 20, cursor) ?: return Unit
                // New items are inserted at the front; a failed read keeps the page and cursor.
                rx.items.addAll(0, rx.mapItems(either.items))
                rx.state.update { it.copy(cursor = either.nextCursor, page = page) }
                return Unit
            }

            9 -> {
                val cq = receiver as SelectionViewModel
                val isGuidePassed =
                    !cq.userRepository.getUser().guideStatus.isNullOrEmpty()
                val isAvailableSelection =
                    cq.userRepository.getUser().selectionInfo?.isAvailable == true
                cq.state.update {
                    it.copy(
                        isGuidePassed = isGuidePassed,
                        isAvailableSelection = isAvailableSelection,
                        isSpaceSlideMode = cq.userManager.isSpaceSlideMode(cq.userManager.currentUser()?.profile?.mode)
                    )
                }
                return Unit
            }
            10 -> {
                val m = (receiver as OrderCenterViewModel).api.getUserSkill(intArg).data
                // This is the only branch that returns a value other than Unit.
                return toUserSkill(m)
            }
            // QuickOrderViewModel.cancelDispatch handles case 11 (the quick order's
            // dispatch cancel).
            12 -> {
                val viewModel = receiver as PreferenceViewModel
                viewModel.repository.update(intArg, Defaults.option)
                return Unit
            }
        }
        // This block is reached by caseIndex 11 and by any index outside 0..12. It acts only when
        // intArg is 1 or -1.
        if (Math.abs(intArg) == 1) {
            val stepState = (receiver as StepController).stepState
            if (stepState != null) {
                // coroutineScope returns only after every coroutine launched in its scope has
                // finished.
                coroutineScope { stepState.reset() }
            }
        }
        return Unit
    }
}
