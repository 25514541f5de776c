package unnamed

import java.io.File
import java.io.InputStream

object FileUtils {
    /**
     * Copies the whole stream into the file, replacing its contents, and closes both streams.
     */
    @JvmStatic
    fun copyStreamToFile(file: File, inputStream: InputStream) {
        inputStream.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
    }
}
