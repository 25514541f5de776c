/*
 * Persists SessionData as UTF-8 JSON through the FileSerializer methods. create builds a default
 * value from the factory. write encodes it with the shared JsonFormat.json and SessionData's
 * serializer, and read decodes the whole stream the same way. Any exception during reading or
 * parsing is rethrown as a ChainedIOException with the cause attached. In write, an IOException
 * from the stream passes straight to the caller.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.text.Charsets;

public final class SessionFileSerializer implements FileSerializer {

    public final SessionFactory factory;

    public SessionFileSerializer(SessionFactory sessionFactory) {
        sessionFactory.getClass();
        this.factory = sessionFactory;
    }

    @Override
    public final Object create() {
        // The default session wraps factory.create(null) and leaves its other two fields null.
        return new SessionData(factory.create(null), null, null);
    }

    @Override
    public final Unit write(Object o, FileOutputStreamWrapper fileOutputStreamWrapper) throws IOException {
        SessionData sessionData = (SessionData) o;
        byte[] bytes = JsonFormat.json.encodeToString(SessionData.Companion.serializer(), sessionData).getBytes(Charsets.UTF_8);
        bytes.getClass();
        fileOutputStreamWrapper.stream.write(bytes);
        return Unit.INSTANCE;
    }

    @Override
    public final Object read(FileInputStream fileInputStream) throws ChainedIOException {
        try {
            JsonFormat json = JsonFormat.json;
            byte[] readBytes = Helpers.readBytes(fileInputStream);
            String decoded = new String(readBytes, Charsets.UTF_8);
            json.getClass();
            return json.decodeFromString(SessionData.Companion.serializer(), decoded);
        } catch (Exception e) {
            throw new ChainedIOException("Cannot parse session data", e);
        }
    }
}
