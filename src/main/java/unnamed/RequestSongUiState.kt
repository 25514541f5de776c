/*
 * Immutable snapshot of the request-song screen. The secondary constructor builds a starting state
 * from a performer list alone, and giftQuantitiesFor picks the quantity map for a recipient.
 */
package unnamed

data class RequestSongUiState(
    val isLoading: Boolean,
    val page: RequestSongPage,
    val performers: List<*>,
    val selectedPerformerIndex: Int,
    val playlists: List<*>,
    val isBagGiftEnabled: Boolean,
    val selectedTabIndex: Int,
    val memberPlans: List<*>,
    val selectedPlanMembers: List<*>,
    val bagGifts: List<*>,
    val activeBagGiftRecipient: BagGiftRecipient,
    val hostGiftQuantities: Map<*, *>,
    val performerGiftQuantities: Map<*, *>,
    val bagGiftSelection: BagGiftSelection,
    val overAmountConfirmDialogState: OverAmountConfirmDialogState
) : UiState {

    /**
     * Starting state: root page, no performer selected (-1), first tab, empty lists and maps, bag
     * gifts off, the host as recipient in both places, and the dialog hidden.
     */
    constructor(performers: List<*>) : this(
        isLoading = false,
        page = RequestSongRootPage.INSTANCE,
        performers = performers,
        selectedPerformerIndex = -1,
        playlists = emptyList<Any?>(),
        isBagGiftEnabled = false,
        selectedTabIndex = 0,
        memberPlans = emptyList<Any?>(),
        selectedPlanMembers = emptyList<Any?>(),
        bagGifts = emptyList<Any?>(),
        activeBagGiftRecipient = BagGiftRecipient.Host,
        hostGiftQuantities = emptyMap<Any?, Any?>(),
        performerGiftQuantities = emptyMap<Any?, Any?>(),
        bagGiftSelection = BagGiftSelection(
            SelectionMap(),
            SelectionMap(),
            BagGiftRecipient.Host,
            emptyList()
        ),
        overAmountConfirmDialogState = OverAmountConfirmDialogHidden.INSTANCE
    )

    /**
     * The when has no else branch, so adding a BagGiftRecipient value breaks compilation until
     * that value gets its own map.
     */
    fun giftQuantitiesFor(receiver: BagGiftRecipient): Map<*, *> {
        return when (receiver) {
            BagGiftRecipient.Host -> hostGiftQuantities
            BagGiftRecipient.Performer -> performerGiftQuantities
        }
    }
}
