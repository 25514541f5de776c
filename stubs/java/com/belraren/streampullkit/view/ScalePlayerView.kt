// Stands in for com.belraren.streampullkit.view.ScalePlayerView, the in-house stream-pull kit's
// video view (the kit is not in the tree and is not served): only its resize modes, which the live
// room hands to LivePlayerView. Nothing is drawn.
package com.belraren.streampullkit.view

class ScalePlayerView {
    /** How the video is fitted to the view. */
    enum class a_2 {
        RESIZE_MODE_FIT,
        RESIZE_MODE_FILL,
        RESIZE_MODE_ZOOM,
    }
}
