/*
 * kotlinx.serialization serializer that writes a LiveType as its int value. It reads the value
 * back by matching the int against the enum entries.
 */
package unnamed;

import com.pk.data.serialize.LiveType;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.CollectionsKt;

public final class LiveTypeSerializer implements KSerializer<LiveType> {
    public static final LiveTypeSerializer INSTANCE = new LiveTypeSerializer();
    /**
     * The descriptor is declared as a primitive INT, so formats encode the enum as a bare number.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("LiveType", PrimitiveKind.INT.INSTANCE);

    @Override
    public final LiveType deserialize(Decoder decoder) {
        int l = decoder.decodeInt();
        Object obj = null;
        // Linear scan for the first entry whose value equals the decoded int.
        Iterator it = LiveType.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((LiveType) next).getValue() == l) {
                obj = next;
                break;
            }
        }
        LiveType liveType = (LiveType) obj;
        // Unknown values do not fail: any int that matches no defined value decodes to the first
        // entry.
        return liveType == null ? CollectionsKt.first(LiveType.getEntries()) : liveType;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, LiveType liveType) {
        // A null value throws NullPointerException before anything is written.
        liveType.getClass();
        encoder.encodeInt(liveType.getValue());
    }
}
