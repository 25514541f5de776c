package unnamed

import java.io.File

/**
 * An image task whose file has been compressed and waits for upload.
 */
data class CompressedFile(val file: File) : FirstFrameTask
