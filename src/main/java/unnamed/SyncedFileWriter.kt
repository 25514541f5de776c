package unnamed

import java.io.File
import java.io.FileOutputStream

public class SyncedFileWriter(file: File, writer: StreamWriter) : FileAccessScope(file, writer) {

    /**
     * Writes the given [data] into the file and ensures that the data has actually been written into
     * the provided file.
     */
    public suspend fun writeAndSync(data: Any?) {
        // Checked before opening the file, so a closed scope never truncates it.
        if (this.closed.get()) {
            ExceptionThrower.illegalState("This scope has already been closed.")
        }
        FileOutputStream(this.file).use { stream ->
            this.writer.write(data, FileOutputStreamWrapper(stream))
            // Flushes the descriptor to the storage device before the stream is closed; an
            // exception from write skips the sync.
            stream.fd.sync()
        }
    }
}
