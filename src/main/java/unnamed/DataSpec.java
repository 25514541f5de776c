/*
 * Describes one data request: a URI, an HTTP method code, an optional body and headers, a byte
 * range given by position and length, and a key and flags. The constructor checks the range and
 * normalizes the body and headers before storing them. toBuilder copies every field into a
 * DataSpecBuilder so a changed copy can be made, and toString gives a short summary. Loading the
 * class registers a module name with ModuleRegistry.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec
{
    public static final int DEFAULT_FLAGS;
    public final long absolutePosition;
    public final long position;
    public final int httpMethod;
    public final int flags;
    public final long length;
    public final byte[] httpBody;
    public final Uri uri;
    public final Map httpRequestHeaders;
    public final String key;

    static {
        DEFAULT_FLAGS = 0;
        ModuleRegistry.register("media3.datasource");
    }

    public DataSpec(final Uri uri, final long absolutePosition, final int httpMethod, final byte[] array, final Map map, final long position, final long length, final String key, final int flags) {
        // absolutePosition may be negative as long as absolutePosition + position is at least 0.
        // For example, -10 with position 20 passes, while -10 with position 5 fails.
        DecorationUiUtils.requireTrue(absolutePosition + position >= 0L);
        DecorationUiUtils.requireTrue(position >= 0L);
        // -1 is the only non-positive length accepted; 0 and any other negative are rejected.
        DecorationUiUtils.requireTrue(length > 0L || length == -1L);
        // getClass() throws NullPointerException for a null uri before any field is set.
        uri.getClass();
        this.uri = uri;
        this.absolutePosition = absolutePosition;
        this.httpMethod = httpMethod;
        byte[] httpBody = array;
        // An empty body array is stored as null, so a zero-length body and a missing body look the
        // same afterwards.
        if (array != null && array.length == 0) {
            httpBody = null;
        }
        this.httpBody = httpBody;
        // Headers are copied into a new HashMap and wrapped read-only, so later changes to the
        // caller's map do not reach this spec. A null map throws here.
        this.httpRequestHeaders = Collections.unmodifiableMap((Map<?, ?>)new HashMap<Object, Object>(map));
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    public final DataSpecBuilder toBuilder() {
        final DataSpecBuilder builder = new DataSpecBuilder();
        builder.uri = this.uri;
        builder.absolutePosition = this.absolutePosition;
        builder.httpMethod = this.httpMethod;
        // The body array is handed over as is, so the builder and this spec share the same array.
        builder.httpBody = this.httpBody;
        builder.httpRequestHeaders = this.httpRequestHeaders;
        builder.position = this.position;
        builder.length = this.length;
        builder.key = this.key;
        builder.flags = this.flags;
        return builder;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DataSpec[");
        String method;
        // Codes 1, 2 and 3 print as GET, POST and HEAD. Any other code goes to
        // ExceptionThrower.fail, and the null return is reached only if that call returns.
        switch (this.httpMethod) {
            case 3: {
                method = "HEAD";
                break;
            }
            case 2: {
                method = "POST";
                break;
            }
            case 1: {
                method = "GET";
                break;
            }
            default: {
                ExceptionThrower.fail();
                return null;
            }
        }
        sb.append(method);
        sb.append(" ");
        sb.append(this.uri);
        sb.append(", ");
        sb.append(this.position);
        sb.append(", ");
        sb.append(this.length);
        sb.append(", ");
        sb.append(this.key);
        sb.append(", ");
        // absolutePosition, the body and the headers are not part of the summary.
        return StringBuilderHelpers.appendAndClose(sb, this.flags, "]");
    }
}
