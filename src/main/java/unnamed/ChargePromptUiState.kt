package unnamed

import com.android.billingclient.api.ProductDetails
import com.pk.data.network.response.NetworkMinHumaRightProductInfo

/**
 * The charge prompt's state (SessionViewModel4, which ChargePromptActivity calls
 * ChargePromptViewModel): the charge type and the first-charge prompt type its two start-up jobs
 * would fill, a text and the loading flag, as it starts them (null, 0, "", false); then what the
 * prompt shows: the offer behind it (GET user_message_limit), Play's details of that product
 * (null without Play) and the wallet's blue diamonds.
 */
data class ChargePromptUiState(
    val chargeType: Any?,
    val firstChargePromptType: Long,
    val text: String,
    val isLoading: Boolean,
    val offer: NetworkMinHumaRightProductInfo? = null,
    val product: ProductDetails? = null,
    val balance: Long = 0L,
)
