/*
 * Holds the redeem-decoration screen state, starting with an empty name, zero balance, no currency
 * category and an empty package list, beside a one-way event stream.
 */
package unnamed

import com.pk.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.DecorationData

class DecorationViewModel(
    data: DecorationData,
    private val roomManager: SnapshotRepository,
    private val eventSink: ActionScope
) : BaseViewModel<RedeemDecorationUiState>(
    RedeemDecorationUiState(
        decorationName = "",
        balance = 0.0,
        currencyCategory = null,
        loading = false,
        decorationPackageList = emptyList<GiftDecoration>()
    )
) {

    /**
     * Events sent into this channel reach observers only through messageFlow below.
     */
    private val messages = ChannelFactory.createChannel(0, 7, null)
    private val messageFlow: EventFlow<RedeemDecorationStateEvent> = ComposeLayoutApplier.receiveAsEventFlow(messages)

    /**
     * Wraps this view model and is passed to the launcher in init with viewModelScope.
     */
    private val scope = CoroutineErrorHandler5(this)

    init {
        CoroutineLauncher.launchScopeDefault(viewModelScope, scope, null, {

        }, 2)
    }
}
