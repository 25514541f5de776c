/*
 * A single class that implements several one-method interfaces and branches on kind, plus static
 * helpers that always throw. createExtractors returns a StreamExtractor for kind 1 and a
 * SimpleExtractor otherwise. invoke reports a completed seek, a release timeout or a stop to a
 * PlayerListener. fetchList and transform forward to CodecLookup.query and TransportRegistrar. The
 * static helpers raise a given exception in one call; the EOF and IO ones throw checked exceptions
 * without declaring them.
 */
package unnamed;

import android.os.VibratorManager;
import android.view.WindowInsets;

import com.google.firebase.datatransport.TransportRegistrar;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;

public final class ExceptionThrower implements AsyncTransformer, ExtractorSource, ContentFetcher, ListenerEvent, ValueCallback3 {
    public final int kind;

    public ExceptionThrower(int i) {
        this.kind = i;
    }

    /**
     * The ChannelState is ignored and kind is fixed at 19, which sends both the invoke and
     * createExtractors switches to their default branches.
     */
    public ExceptionThrower(ChannelState channelState) {
        this.kind = 19;
    }

    @Override
    public final MediaExtractor[] createExtractors() {
        switch (this.kind) {
            case 1:
                TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
                Object defaultStore = CacheStore.DEFAULT;
                ListHolder listHolder = ListDefaults.DEFAULT;
                SynchronizedList2 synchronizedList2 = SynchronizedList2.EMPTY;
                CacheStore cacheStore = new CacheStore(17, synchronizedList2);
                MediaFormatSpec formatSpec = ExtractorFormats.DEFAULT_FORMAT;
                return new MediaExtractor[]{new StreamExtractor(1, formatSpec, timestampAdjuster, cacheStore)};
            default:
                return new MediaExtractor[]{new SimpleExtractor()};
        }
    }

    @Override
    public final void invoke(Object obj) {
        PlayerListener listener = (PlayerListener) obj;
        switch (this.kind) {
            case 16:
                listener.onSeekCompleted();
                break;
            case 17:
                // A release timeout reaches listeners as a PlaybackError wrapping a
                // PlayerTimeoutException, not as a stop.
                listener.onPlayerError(new PlaybackError(2, new PlayerTimeoutException("Player release timed out.", 3), 1003));
                break;
            default:
                listener.onStopped();
                break;
        }
    }

    @Override
    public final void onFinished(Object obj, EventFlagSet eventFlagSet) {
        PlayerListener listener = (PlayerListener) obj;
    }

    public static WindowInsets emptyWindowInsets() {
        return WindowInsets.CONSUMED;
    }

    public static VibratorManager asVibratorManager(Object obj) {
        return (VibratorManager) obj;
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void checkSerializedSize(int i, int i2) {
        // The first argument only sets the builder's initial capacity; the second goes into the
        // message. For example, checkSerializedSize(64, -3) throws "serialized size must be
        // non-negative, was -3".
        throw new IllegalStateException(new StringBuilder(i).append((Object) "serialized size must be non-negative, was ").append(i2).toString());
    }

    public static void unsupported(Object obj, String str) {
        throw new UnsupportedOperationException(new StringBuilder(str).append(obj).toString());
    }

    public static void noSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    /**
     * The message is str followed by the three objects, appended in order.
     */
    public static void illegalArgument(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void wrap(Throwable e5) {
        throw new RuntimeException(e5);
    }

    /**
     * throwEof, throwIo and throwIoMessage pass their checked exception through sneakyThrow, so
     * callers need no throws clause; the catch only hands the new exception on.
     */
    public static void throwEof() {
        try {
            throw new EOFException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIo(Object obj, String str) {
        try {
            // The message is str followed by obj; for example, throwIo(5, "bad offset ") throws an
            // IOException with "bad offset 5".
            throw new IOException(str + obj);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIoMessage(String str) {
        try {
            throw new IOException(str);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void runtime(String str) {
        throw new RuntimeException(str);
    }

    public static void throwDefault() throws MalformedDataException {
        throw new MalformedDataException();
    }

    public static void illegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwWithMessage(String str) throws MessageException {
        throw new MessageException(str);
    }

    public static void throwWithMessageChecked(String str) throws TransferException {
        throw new TransferException(str);
    }

    @Override
    public final List fetchList(String arg0, boolean z, boolean z2) throws QueryException {
        return CodecLookup.query(arg0, z, z2);
    }

    @Override
    public final Object transform(CodecConfig dVar) {
        return TransportRegistrar.a(dVar);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable leaves unchanged and nothing is
        // ever returned. Callers write throw sneakyThrow(...) only so that line ends in a throw
        // statement.
        throw (T) thrown;
    }
}
