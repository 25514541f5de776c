package com.belraren.langplayer.widget;

import android.content.Context;
import android.view.TextureView;

/**
 * The in-house player's GL texture view: a TextureView that the player binds as its alpha
 * (gift-animation) output. Its GL thread, its Renderer and its render queue have no file; their
 * callers (IRender, PlayerSurfaceRenderer, LangPlayer) are out of the build, so only the view is
 * here.
 */
public class GLTextureView extends TextureView {
    public GLTextureView(Context context) {
        super(context);
    }
}
