/*
 * Describes one account binding read through kotlinx serialization: the is_binding field becomes
 * isBound via BooleanSerializer, and type may be null.
 */
package unnamed

import com.pk.data.serialize.AccountBindingType
import com.pk.data.serialize.BooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkAccountBinding(
    @Serializable(with = BooleanSerializer::class) @SerialName("is_binding") val isBound: Boolean,
    val uid: String,
    @Serializable(with = AccountBindingTypeSerializer::class) val type: AccountBindingType?
)
