package unnamed

import com.pk.data.serialize.AccountBindingType
import kotlinx.serialization.Serializable

/**
 * A null type is allowed here, so a bound entry can still carry no binding type.
 */
@Serializable
data class NetworkAccountBinding(
    val isBound: Boolean,
    val uid: String,
    val type: AccountBindingType?
)
