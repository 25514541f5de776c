/*
 * A Runnable that applies one of three surface actions to a PlayerSurfaceRenderer, chosen by
 * taskType: attach the current surface, release for a GLSurfaceView, or release for a TextureView.
 */
package unnamed;

import android.view.Surface;

public final class VideoSurfaceTask implements Runnable {
    public final int taskType;
    public final PlayerSurfaceRenderer player;

    public VideoSurfaceTask(PlayerSurfaceRenderer playerSurfaceRenderer, int i) {
        this.taskType = i;
        this.player = playerSurfaceRenderer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int taskType = this.taskType;
        PlayerSurfaceRenderer player = this.player;
        switch (taskType) {
            case 0:
                ChannelState channelState = player.sink;
                Surface videoSurface = player.surface;
                // This must run on the player's application thread, and old surface callbacks are
                // removed before the new surface is set.
                channelState.verifyApplicationThread();
                channelState.removeSurfaceCallbacks();
                channelState.setVideoSurfaceInternal(videoSurface);
                // Reports a size of 0 by 0 when the surface is null, and -1 by -1 when one is set.
                int i = videoSurface == null ? 0 : -1;
                channelState.notifySurfaceSizeChanged(i, i);
                Object[] array = new Object[0];
                Logger5.instance.debug("[onSurfaceCreated] Set video surface", array);
                return;
            case 1:
                PlayerSurfaceRenderer.releaseForGlSurfaceView(player);
                return;
            // Any taskType other than 0 and 1 takes the TextureView release.
            default:
                PlayerSurfaceRenderer.releaseForTextureView(player);
                return;
        }
    }
}
