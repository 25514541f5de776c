/*
 * ImageResult variant holding the File of a clipped image, compared by value.
 */
package unnamed

import java.io.File

data class ImageClipped(val file: File) : ImageResult
