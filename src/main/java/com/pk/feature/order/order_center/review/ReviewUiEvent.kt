package com.pk.feature.order.order_center.review

/** What the review screen hears back: the review was sent, or it failed with a message. */
sealed interface ReviewUiEvent {
    object CommentSubmitEvent : ReviewUiEvent

    data class ReviewFailed(val message: String) : ReviewUiEvent
}
