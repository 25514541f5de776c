package com.pk.media_picker.model

import unnamed.ImageSource

/** The chat room's photo choice: which source the user picked (album or camera). */
data class ImageResult(val type: ImageSource)
