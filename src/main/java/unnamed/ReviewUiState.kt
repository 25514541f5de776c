/*
 * Holds an order, labels, review text field state, a loading flag and a star count.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import com.pk.data.network.response.OrderData

data class ReviewUiState(
    val orderData: OrderData,
    val labels: List<Any?>,
    val reviewState: TextFieldState,
    val loading: Boolean,
    val star: Int
)
