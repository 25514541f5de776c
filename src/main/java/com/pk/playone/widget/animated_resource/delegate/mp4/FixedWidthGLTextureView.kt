/*
 * Sizes a GL texture view to a video's aspect ratio: setVideoSize records the dimensions and asks
 * for a new layout, and onMeasure then derives the height from the width it is offered.
 */
package com.pk.playone.widget.animated_resource.delegate.mp4

import android.content.Context
import android.view.View

import com.belraren.langplayer.widget.GLTextureView

import unnamed.AppLogger

class FixedWidthGLTextureView(context: Context) : GLTextureView(context) {

    private var videoWidth = 0
    private var videoHeight = 0

    fun setVideoSize(width: Int, height: Int) {
        this.videoWidth = width
        this.videoHeight = height / 2 // the visible picture takes half of the frame height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppLogger.debug("onMeasure width: $videoWidth height: $videoHeight")
        if (videoWidth > 0 && videoHeight > 0) {
            val ratio =  videoWidth.toFloat()/videoHeight.toFloat()
            AppLogger.debug("ratio $ratio")
            val newWidth = View.MeasureSpec.getSize(widthMeasureSpec)
            // With a 720x2560 video, videoHeight is 1280 and the ratio is 0.5625, so a 1080 px
            // width spec gives a height of 1920, truncated by toInt.
            val newHeight = newWidth/ratio
            AppLogger.debug("newWidth $newWidth , newHeight $newHeight")
            setMeasuredDimension(newWidth, newHeight.toInt())
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
