package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The gift listing screen's view model (binding 38). Its state is the listing's: the instruction
 * and record links from the session's config, not loading, no gift selected (the listing lambdas,
 * MultiStepSuspendLambda 16 and CoroutineErrorHandler2 14, read it as GiftTransactionListingUiState).
 */
internal class ListedGiftHandler(
    val eventDispatcher: BundleWrapper2,
    val remoteDataSource: RemoteDataSource,
    val errorMapper: UrlBuilder,
    val actionScope: ActionScope,
    val preSendGiftUseCase: PreSendGiftUseCase,
) : ViewModel() {

    val uiState = MutableStateFlow(
        GiftTransactionListingUiState(
            giftListingInstructionUrl = errorMapper.resolveUrl(
                errorMapper.currentSession()?.nativeLinkData?.giftListingInstructionUrl
            ),
            giftTransactionRecordUrl = errorMapper.resolveUrl(
                errorMapper.currentSession()?.nativeLinkData?.giftTransactionRecordUrl
            ),
            loading = false,
            selectedListedGift = null,
        )
    )
}
