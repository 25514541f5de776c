/*
 * One Function1 with three behaviours chosen by kind. Kind 0 passes a GiftWallItemData to one of
 * two callbacks depending on flag. Kind 1, used by the secondary constructor, rebuilds a
 * DetailUiState with the like state toggled on the item whose id equals extra, and launches
 * DetailUpdateLambda to apply the change. Any other kind registers page-up and page-down actions
 * (flag true) or page-left and page-right actions with a ResultHandler.
 */
package unnamed

import com.pk.feature.player_profile.gift_wall.model.GiftWallItemData
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class GiftWallFilter(
    private val flag: Boolean,
    private val target: Any,
    private val extra: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Fixes kind at 1; flag becomes the new liked state and extra the item id.
     */
    constructor(target: DetailViewModel, extra: String, flag: Boolean) : this(flag, target, extra, 1)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val function = target as Function1<GiftWallItemData, Unit>
                val function1 = extra as Function1<GiftWallItemData, Unit>
                val data = o as GiftWallItemData
                if (flag) {
                    function.invoke(data)
                } else {
                    function1.invoke(data)
                }
                return Unit
            }
            1 -> {
                val j = target as DetailViewModel
                var s = extra as String
                val e = o as DetailUiState
                // Items come from the view model's current state, but the result is a copy of the
                // state passed in.
                val l = (j.state.value as DetailUiState).items
                val list = ArrayList<DetailItem>(CollectionsKt2.collectionSizeOrDefault(l, 10))
                for (ty in l) {
                    var ty1 = ty
                    if (ty.id == s) {
                        val j2 = ty.likeCount
                        val b1 = flag
                        // The count moves by one either way: likeCount 4 becomes 5 when liking and
                        // 3 when unliking.
                        val i = j2 + (if (b1) 1 else -1)
                        ty1 = ty.copy(isLiked = b1, likeCount = i)
                        // One launch per matching item, on the view model's scope and dispatcher,
                        // carrying the id, liked flag and new count.
                        CoroutineLauncher.launch(ViewModelCoroutineScopes.viewModelScope(j), j.dispatcher, null, DetailUpdateLambda(j, s, b1, i, null, 2), 2)
                    }
                    list.add(ty1)
                }
                return e.copy(items = list)
            }
            else -> {
                val kcb1 = target as LayoutHost
                val j = extra as CoroutineScope2
                val qzd1 = o as ResultHandler
                if (flag) {
                    // PageScrollAction codes 0 to 3 go with up, down, left and right in that
                    // order.
                    val ubb1 = PageScrollAction(0, j, kcb1)
                    qzd1.handle(PageActions.pageUp, LabeledAction(null, ubb1))
                    val ubb2 = PageScrollAction(1, j, kcb1)
                    qzd1.handle(PageActions.pageDown, LabeledAction(null, ubb2))
                } else {
                    val ubb1 = PageScrollAction(2, j, kcb1)
                    qzd1.handle(PageActions.pageLeft, LabeledAction(null, ubb1))
                    val ubb2 = PageScrollAction(3, j, kcb1)
                    qzd1.handle(PageActions.pageRight, LabeledAction(null, ubb2))
                }
                return Unit
            }
        }
    }
}
