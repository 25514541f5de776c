/*
 * Holds a byte source that can be moved into a temporary file on demand. All mutable state is
 * guarded by lock, and while the handle is open, source, tempFile or both are set.
 * getOrCreateTempFile copies the source into a new file and drops the source, after which
 * getSource reopens the file. After close, the accessors that check closed throw
 * IllegalStateException, while the metadata and file system getters keep working.
 */
package unnamed;

import java.io.Closeable;

public final class ScratchFileHandle implements FileHandle {
    public boolean closed;
    public Path tempFile;
    public final FileSystem fileSystem;
    public final UiComponents metadata;
    public final Object lock;
    public ByteChannelSource source;

    public ScratchFileHandle(ByteChannelSource byteChannelSource, FileSystem fileSystem, UiComponents uiComponents) {
        this.fileSystem = fileSystem;
        this.metadata = uiComponents;
        this.lock = new Object();
        this.source = byteChannelSource;
    }

    @Override
    public final Path getOrCreateTempFile() {
        Path path;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            path = this.tempFile;
            if (path == null) {
                FileSystem fileSystem = this.fileSystem;
                Path resolve;
                // Draws random names of the form tmp_ plus a hex number until one does not yet
                // exist in TEMP_DIR.
                do {
                    Path path3 = FileSystem.TEMP_DIR;
                    RandomSource.INSTANCE.getClass();
                    resolve = path3.resolve("tmp_".concat(ColorComparator.toHex(RandomSource.random.nextLong())));
                } while (fileSystem.exists(resolve));
                // Opening and closing a sink right away creates the file before the copy starts.
                // Checked exceptions from this close are ignored, and runtime exceptions are
                // rethrown.
                Closeable closeable = fileSystem.openSink(resolve, true);
                try {
                    closeable.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                }
                WriterBuffer flowCoroutine = ComposeUtils3.toFlowCoroutine(this.fileSystem.openSink(resolve, false));
                Throwable th = null;
                // Copies the whole source into the file. If the write fails, a failing close is
                // attached to it as suppressed; if the write succeeds but close fails, the close
                // error is thrown.
                try {
                    ByteChannelSource byteChannelSource = this.source;
                    byteChannelSource.getClass();
                    flowCoroutine.writeAll(byteChannelSource);
                } catch (Throwable th2) {
                    try {
                        flowCoroutine.close();
                    } catch (Throwable th3) {
                        SliceReaderKt.addSuppressed(th2, th3);
                    }
                    th = th2;
                }
                if (th == null) {
                    try {
                        flowCoroutine.close();
                    } catch (Throwable th4) {
                        th = th4;
                    }
                }
                // On any failure the fields stay unchanged, so tempFile is set only after both the
                // write and the close succeed.
                if (th != null) {
                    throw sneakyThrow(th);
                }
                // The source is released because the file now holds its bytes; getSource reopens
                // the file when it is next needed.
                this.source = null;
                this.tempFile = resolve;
                return resolve;
            }
        }
        return path;
    }

    @Override
    public final void close() {
        // Marks the handle closed first, then closes the source (rethrowing only runtime
        // exceptions), and deletes the temp file if one exists.
        synchronized (this.lock) {
            this.closed = true;
            Closeable closeable = this.source;
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                }
            }
            Path path = this.tempFile;
            if (path != null) {
                FileSystem fileSystem = this.fileSystem;
                fileSystem.getClass();
                fileSystem.delete(path);
            }
        }
    }

    @Override
    public final UiComponents getMetadata() {
        return this.metadata;
    }

    @Override
    public final FileSystem getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final Path getTempFile() {
        Path path;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            path = this.tempFile;
        }
        return path;
    }

    @Override
    public final ByteChannelSource getSource() {
        ByteChannelSource byteChannelSource;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            byteChannelSource = this.source;
            if (byteChannelSource == null) {
                // With no source left, tempFile must be set; a null path throws
                // NullPointerException from getClass(). The reopened source is stored for later
                // calls.
                FileSystem fileSystem = this.fileSystem;
                Path path = this.tempFile;
                path.getClass();
                return this.source = ComposeUtils3.toFlowCoroutineB(fileSystem.source(path));
            }
        }
        return byteChannelSource;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked throwables pass through undeclared.
        // The RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
