/*
 * Property reference object returning ownerAvatarFrame of a FeedDetailsUiState.
 */
package com.pk.playone.ui.feed_tab.feed_details

import yj.AvatarFrameState

internal object OwnerAvatarFrameProperty :
    kotlin.jvm.internal.PropertyReference1Impl(
        FeedDetailsUiState::class.java,
        "ownerAvatarFrame",
        "getOwnerAvatarFrame()Lcom/pk/data/repository/decoration/DecorationResDecodedData\$AvatarFrameDecodedData;",
        0
    ) {
    /**
     * The nullable result is an AvatarFrameState.Loaded, the type AvatarFrameCollector casts
     * emitted values to.
     */
    override fun get(receiver: Any?): AvatarFrameState.Loaded? {
        // Any receiver that is not a FeedDetailsUiState makes this cast throw.
        val feedDetailsUiState = receiver as FeedDetailsUiState
        return feedDetailsUiState.ownerAvatarFrame
    }
}
