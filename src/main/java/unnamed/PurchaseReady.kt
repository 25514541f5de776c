package unnamed

import com.pk.feature.charge.ChargeUiEvent

/** Pending Google Play purchases were found on a refresh and handed to the backend's check. */
object PurchaseReady : ChargeUiEvent
