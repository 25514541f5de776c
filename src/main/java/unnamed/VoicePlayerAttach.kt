package unnamed

import androidx.fragment.app.FragmentManager

// The shared voice player's hold on a screen's fragments, as PlayerCenterActivity calls it and
// MainActivity does inline: while the screen is paused its fragments' attaching is not watched.

/** Stops watching [fragmentManager]'s fragments attach (the screen's onPause). */
fun VoicePlayer.pause(fragmentManager: FragmentManager) =
    fragmentManager.removeFragmentOnAttachListener(attachListener)

/** Watches [fragmentManager]'s fragments attach again (the screen's onResume). */
fun VoicePlayer.resume(fragmentManager: FragmentManager) =
    fragmentManager.addFragmentOnAttachListener(attachListener)
