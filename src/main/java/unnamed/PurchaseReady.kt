package unnamed

import com.pk.feature.charge.ChargeUiEvent

/** Pending Google Play purchases were found on a refresh and handed to the backend's check. */
object PurchaseReady : ChargeUiEvent

/** A purchase that the server's check refused, with why (ChargeViewModel.onPurchaseFailed). */
data class PurchaseFailed(val message: String) : ChargeUiEvent
