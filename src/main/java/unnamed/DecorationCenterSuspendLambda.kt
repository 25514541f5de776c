/*
 * Handles the selection of a decoration. It shows the mic list loading flag while decoded
 * resources are loaded for the item's meta. It then builds an unlocked copy of the item that
 * carries the decoded data for its type, and publishes that copy through the selected decoration
 * flow and the UI state. Purchasable items that are not owned, or that have an expiry, open a
 * redeem sheet instead of becoming the pager selection. After a 300 ms delay, the content loader
 * runs with the same decoded cache, and its result becomes an error, content or partial content
 * event, or no event when it is empty.
 */
package unnamed

import com.pk.data.serialize.DecorationSourceCategory
import com.pk.feature.decoration.decoration_center.tab.DecorationCenterTabUiModel
import com.pk.model.DecorationMeta
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal class DecorationCenterSuspendLambda(
    private val viewModel: DecorationCenterViewModel,
    private val model: DecorationCenterTabUiModel,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            _uiState.update {
                it.copy(
                    isMicListLoading = true,
                )
            }
            val meta: DecorationMeta = model.decorationData.meta
            // The returned cache is keyed by decoration type and is passed again to
            // contentLoader.load below.
            val cacheDecodedData = decorationResolver.loadDecorations(meta)

            val uiModelWithDecodedData = model.copy(
                decorationData = model.decorationData.copy(
                    isLocked = false,
                    decorationResDecodedPath = null,
                    decorationResDecodedData = cacheDecodedData[meta.type],
                ),
            ).also {
                AppLogger.info("onDecorationClick uiModelWithDecodedData: $it")
            }
            _uiState.update {
                it.copy(
                    isMicListLoading = false,
                )
            }
            _selectedDecoration.emit(uiModelWithDecodedData)

            // For example, an owned FROM_PURCHASE item with a non-null expiredTime still opens the
            // redeem sheet; only owned items without an expiry, or items from other categories,
            // update the pager selection.
            if (uiModelWithDecodedData.decorationData.sourceCategory == DecorationSourceCategory.FROM_PURCHASE && (!uiModelWithDecodedData.decorationData.alreadyOwned || uiModelWithDecodedData.decorationData.expiredTime != null)) {
                _events.send(
                    ShowRedeemDecorationSheet(
                        uiModelWithDecodedData,
                    ),
                )
            } else {
                _uiState.update {
                    it.copy(
                        decorationPagerSelectedDecorationUiModel = uiModelWithDecodedData,
                    )
                }
            }

            // This update runs on both branches.
            _uiState.update {
                it.copy(
                    decoration = uiModelWithDecodedData.decorationData,
                )
            }
            delay(300.milliseconds)

            val result = contentLoader.load(uiModelWithDecodedData.decorationData.meta, cacheDecodedData)
            when (result) {
                is DecorationContentResult.Failure -> _events.send(ShowError(throwable = result.throwable))

                is DecorationContentResult.Loaded -> _events.send(ShowDecorationContent(result.data, result.extra))

                is DecorationContentResult.Partial -> _events.send(ShowPartialDecorationContent(result.data, result.extra))

                DecorationContentResult.Empty -> Unit
            }
        }
    }
}
