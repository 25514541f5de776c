/*
 * Shows each emitted avatar frame state in the fragment's avatarFrame view by loading its image
 * URL.
 */
package com.pk.playone.ui.feed_tab.feed_details

import kotlinx.coroutines.flow.FlowCollector
import xi.loadImage
import yj.AvatarFrameState

internal class AvatarFrameCollector<T>(private val feedDetailsFragment: FeedDetailsFragment) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not AvatarFrameState.Loaded, null included, makes this cast throw.
        val avatarFrame = value as AvatarFrameState.Loaded
        requireBinding(feedDetailsFragment).avatarFrame.loadImage(avatarFrame.imageUrl)
    }
}
