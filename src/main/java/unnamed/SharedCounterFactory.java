/*
 * Lazy factory for a shared counter kept in a directory; the kind passed in picks what it builds.
 * Kind 0 returns the counter file, named by the directory's absolute path with the file name
 * appended directly. Any kind other than 0 and 1 returns the version file built the same way. Both
 * files go through SharedCounterStore.prepareFile first. Kind 1 loads the native library, gets the
 * counter file through a kind 0 factory, opens and truncates it, and wraps a native counter
 * created on its descriptor in a SharedCounterHandle. Any throwable is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.NativeSharedCounter;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function0;

public final class SharedCounterFactory extends FunctionLambda implements Function0 {
    public final int kind;
    public final SharedCounterStore owner;

    public SharedCounterFactory(SharedCounterStore owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            File versionFile;
            int i = this.kind;
            SharedCounterStore owner = this.owner;
            switch (i) {
                case 0:
                    StringBuilder sb = new StringBuilder();
                    sb.append(owner.directory.getAbsolutePath());
                    sb.append(owner.fileName);
                    File file = new File(sb.toString());
                    SharedCounterStore.prepareFile(file);
                    return file;
                case 1:
                    // The native library has to be loaded before any NativeSharedCounter call
                    // below.
                    System.loadLibrary("datastore_shared_counter");
                    File file2 = (File) new SharedCounterFactory(owner, 0).invoke();
                    ParcelFileDescriptor open = null;
                    SharedCounterHandle handle;
                    try {
                        open = ParcelFileDescriptor.open(file2, 939524096);
                        int fd = open.getFd();
                        NativeSharedCounter nativeSharedCounter = SharedCounterHandle.nativeCounter;
                        // A nonzero result from the native truncate is treated as failure.
                        if (nativeSharedCounter.nativeTruncateFile(fd) != 0) {
                            throw new IOException("Failed to truncate counter file");
                        }
                        long nativeCreateSharedCounter = nativeSharedCounter.nativeCreateSharedCounter(fd);
                        // A negative value signals failure; any other value becomes the handle's
                        // native counter.
                        if (nativeCreateSharedCounter < 0) {
                            throw new IOException("Failed to mmap counter file");
                        }
                        handle = new SharedCounterHandle(nativeCreateSharedCounter);
                    } catch (Throwable e) {
                        if (open != null) {
                            open.close();
                        }
                        throw e;
                    }
                    open.close();
                    return handle;
                default:
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(owner.directory.getAbsolutePath());
                    sb2.append(owner.versionFileName);
                    versionFile = new File(sb2.toString());
                    SharedCounterStore.prepareFile(versionFile);
                    return versionFile;
            }
        } catch (Throwable thrown) {
            // Function0.invoke declares no checked exceptions, so an IOException from above
            // escapes through sneakyThrow unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from invoke() without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With type erasure this cast checks nothing, so the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
