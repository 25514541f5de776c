/*
 * OrderStatusResult that carries only an error message and nothing else.
 */
package unnamed

data class OrderStatusError(
    val message: String,
) : OrderStatusResult
