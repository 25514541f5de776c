/*
 * When the observed lifecycle reaches destroy, unregisters this observer from it and hands the
 * activity and its binding root view to ViewUtils.releaseRoot.
 */
package com.pk.playone.ui.streaming_room.voice_room

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import utils.ViewUtils

class LifecycleDestroyObserver(
    private val lifecycle: Lifecycle,
    private val activity: VoiceRoomActivity
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)   // THIS unregisters the observer
        ViewUtils.releaseRoot(activity, activity.getBindingOf().root)
    }
}
