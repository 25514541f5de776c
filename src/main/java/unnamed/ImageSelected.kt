/*
 * ImageResult variant that carries the chosen image as a File.
 */
package unnamed

import java.io.File

data class ImageSelected(val file: File) : ImageResult
