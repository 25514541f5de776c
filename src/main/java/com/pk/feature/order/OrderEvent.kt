package com.pk.feature.order

import com.pk.data.network.response.OrderData

/**
 * What the order screen's view model tells OrderFragment (its handleEvent takes this type; no
 * other file holds it): the order placed, the order refused, too few blue diamonds, or
 * a free trial refused as used up.
 * Only the events the built view model sends are written.
 */
sealed interface OrderEvent

data class OrderSuccess(val order: OrderData) : OrderEvent

data object OrderFailed : OrderEvent

data object InsufficientDiamonds : OrderEvent

data object FreeTrialLimitReached : OrderEvent
