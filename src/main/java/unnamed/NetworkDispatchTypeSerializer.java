/*
 * Serializes NetworkDispatchType as a single int. Writing stores the entry's value, and reading
 * maps the int back to an entry.
 */
package unnamed;

import com.pk.data.serialize.NetworkDispatchType;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NetworkDispatchTypeSerializer implements KSerializer2 {
    /**
     * Primitive INT descriptor, matching the encodeInt and decodeInt calls below.
     */
    public static final PrimitiveDescriptor descriptor = ColorRenderer.primitiveDescriptor("NetworkDispatchType", PrimitiveKind.INT);
    public static final NetworkDispatchTypeSerializer INSTANCE = new NetworkDispatchTypeSerializer();

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkDispatchType networkDispatchType = (NetworkDispatchType) obj;
        encoder.encodeInt(networkDispatchType.getValue());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object obj;
        int decodeInt = decoder.decodeInt();
        // Linear scan for the first entry whose value equals the decoded int; if none matches, obj
        // ends as null.
        Iterator it = NetworkDispatchType.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((NetworkDispatchType) obj).getValue() == decodeInt) {
                break;
            }
        }
        NetworkDispatchType networkDispatchType = (NetworkDispatchType) obj;
        // An unknown int does not fail decoding; it falls back to the result of CollectionsKt.I
        // applied to the entries list.
        if (networkDispatchType == null) {
            return (NetworkDispatchType) CollectionsKt.I(NetworkDispatchType.getEntries());
        }
        return networkDispatchType;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
