package unnamed;

import com.pk.data.serialize.LiveType;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/**
 * Encodes a LiveType as its int value instead of its name.
 */
public final class LiveTypeSerializer implements KSerializer2 {
    public static final LiveTypeSerializer INSTANCE = new LiveTypeSerializer();
    public static final PrimitiveDescriptor descriptor = DescriptorFactory.primitiveDescriptor("LiveType", PrimitiveKinds.INT);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // With duplicate values, the first entry in order wins. Values that match no entry fall
        // back to an entry chosen from getEntries() instead of failing.
        int l = decoder.decodeInt();
        Object obj = null;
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
        return liveType == null ? (LiveType) CollectionsKt.I(LiveType.getEntries()) : liveType;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LiveType liveType = (LiveType) obj;
        // Forces a null check, so a null value throws before anything is encoded.
        liveType.getClass();
        encoder.encodeInt(liveType.getValue());
    }
}
