/*
 * Property reference object whose get casts its receiver to FeedDetailsUiState and returns
 * feedMediaUiModel; any other receiver makes the cast throw.
 */
package com.pk.playone.ui.feed_tab.feed_details

internal object FeedMediaUiModelProperty : kotlin.jvm.internal.PropertyReference1Impl(
    FeedDetailsUiState::class.java,
    "feedMediaUiModel",
    "getFeedMediaUiModel()Lcom/pk/playone/ui/feed_tab/FeedMediaUiModel;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FeedDetailsUiState).feedMediaUiModel
    }
}
