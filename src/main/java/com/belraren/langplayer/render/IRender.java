/*
 * Declares a renderer that either a GLTextureView or a GLSurfaceView can drive, and adds hooks for
 * error reporting, exposing the output Surface, queuing CabinInfo messages, alpha playback,
 * streaming type and release.
 */
package com.belraren.langplayer.render;

import android.opengl.GLSurfaceView;
import android.view.Surface;

import com.belraren.langplayer.ILangPlayer;
import com.belraren.langplayer.widget.GLTextureView;

import unnamed.CabinInfo;

public interface IRender extends GLTextureView.Renderer, GLSurfaceView.Renderer {
    void setErrorListener(EFrameBufferObjectRenderer.ErrorListener errorListener);

    Surface getSurface();

    void enqueueSeiMsg(CabinInfo cabinInfo);

    void enableAlphaPlayer(boolean enabled);

    boolean isAlphaPlayerEnabled();

    void release();

    void setStreamingType(ILangPlayer.StreamType streamingType);
}
