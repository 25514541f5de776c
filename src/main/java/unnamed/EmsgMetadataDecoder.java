/*
 * Decodes a buffer into ExoPlayer Metadata that holds one EventMessage. n wraps the buffer's
 * backing array and limit in an a6g reader. parseEventMessage reads, in this order, two strings,
 * two longs and a byte range as the message data.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EmsgMetadataDecoder extends fd8 {
    public static EventMessage parseEventMessage(a6g data) {
        String schemeIdUri = data.q();
        String value = data.q();
        long durationMs = data.p();
        long id = data.p();
        // copyOfRange gives the event its own array, so later writes to the reader's array do not
        // change it.
        byte[] messageData = Arrays.copyOfRange(data.a, data.b, data.c);
        return new EventMessage(schemeIdUri, value, durationMs, id, messageData);
    }

    @Override
    public final Metadata n(ic9 inputBuffer, ByteBuffer byteBuffer) {
        // ByteBuffer.array() throws for buffers without an accessible backing array, so n only
        // accepts array-backed buffers.
        return new Metadata(parseEventMessage(new a6g(byteBuffer.array(), byteBuffer.limit())));
    }
}
