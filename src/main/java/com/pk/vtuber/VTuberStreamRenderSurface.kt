/*
 * A transparent FrameLayout that creates one SurfaceView, adds it as a child and exposes it as
 * surfaceView.
 */
package com.pk.vtuber

import android.content.Context
import android.graphics.Color
import android.view.SurfaceView
import android.widget.FrameLayout

class VTuberStreamRenderSurface(context: Context) :
    FrameLayout(context, null) {
    val surfaceView: SurfaceView = SurfaceView(context, null)
    init {
        this.setBackgroundColor(Color.TRANSPARENT)
        this.addView(surfaceView)
    }
}
