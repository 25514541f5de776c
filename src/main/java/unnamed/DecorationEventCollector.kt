/*
 * Routes UI actions from the decoration screen to callbacks supplied at construction, or shows
 * feedback directly on the activity. Each call to onEvent logs the action and then handles exactly
 * one branch. Errors and put-on or take-off successes become dialogs or messages, and the rest go
 * to the matching callback. Any action type not listed is passed to the error reporter.
 */
package unnamed

import android.app.Activity
import com.pk.data.network.response.DecorationData
import com.pk.model.DecorationMeta
import com.pk.playone.R

class DecorationEventCollector(
    private val activity: Activity?,
    private val onDecorationMeta: (DecorationMeta) -> Unit,
    private val onDecorationData: (DecorationData) -> Unit,
    private val onText: (String) -> Unit,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onPair: (String, String) -> Unit,
    private val onPairAlt: (String, String) -> Unit,
    private val onIndex: (Int) -> Unit,
    private val onReset: () -> Unit,
    private val onRetry: () -> Unit,
    private val onClose: () -> Unit,
) {
    suspend fun onEvent(event: UiAction) {
        AppLogger.info("onEvent $event")
        when (event) {
            is ServerResponseError -> {
                // With no activity the error is dropped, and no callback is notified.
                activity?.let {
                    ConfirmDialogs.showNoticeMessageDialog(
                        it,
                        event.message,
                        null
                    )
                }
            }

            is DecorationMetaSelected -> onDecorationMeta(event.meta)
            is ShowRedeemDecorationSheet -> {
                // The decoration is passed on marked as not in use, whatever flag the UI model
                // carried.
                onDecorationData(event.uiModel.decoration.copy(isInUse = false))
            }

            is GoCampaign -> onText(event.campaignUrl)
            CancelEvent -> onCancel()
            ConfirmEvent -> onConfirm()

            is PutOnDecorationSuccess -> {
                activity?.let { MessageDisplay.show(it, R.string.decoration_put_on_success) }
            }

            is TakeOffDecorationSuccess -> {
                activity?.let { MessageDisplay.show(it, R.string.decoration_take_off_success) }
            }

            is PairEvent -> onPair(event.first, event.second)
            is ShowCardFramePreviewDialog -> {
                // The card frame preview goes to the second string-pair callback, with the user id
                // first and the preview path second.
                onPairAlt(
                    event.userId,
                    event.previewPath
                )
            }

            is FetchedIndexEvent -> onIndex(event.index)
            ResetEvent -> onReset()
            RetryEvent -> onRetry()
            CloseEvent -> onClose()
            else -> ErrorReporter.reportUnreachable()
        }
    }
}
