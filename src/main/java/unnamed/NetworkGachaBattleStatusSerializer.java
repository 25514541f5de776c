/*
 * Serializes NetworkGachaBattleStatus as a plain int. serialize writes the entry's value, and
 * deserialize reads an int and looks for the entry with that value. The descriptor declares a
 * primitive INT kind named NetworkGachaBattleStatus, and INSTANCE is the one shared serializer.
 */
package unnamed;

import com.pk.data.serialize.NetworkGachaBattleStatus;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NetworkGachaBattleStatusSerializer implements KSerializer<NetworkGachaBattleStatus> {
    public static final NetworkGachaBattleStatusSerializer INSTANCE = new NetworkGachaBattleStatusSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("NetworkGachaBattleStatus", PrimitiveKind.INT.INSTANCE);

    @Override
    public final NetworkGachaBattleStatus deserialize(Decoder decoder) {
        // Walks getEntries() in order and stops at the first entry whose getValue() equals the
        // decoded int.
        int value = decoder.decodeInt();
        Iterator iterator = NetworkGachaBattleStatus.getEntries().iterator();
        Object entry;
        do {
            if (!iterator.hasNext()) {
                entry = null;
                break;
            }
            entry = iterator.next();
        } while (((NetworkGachaBattleStatus) entry).getValue() != value);
        NetworkGachaBattleStatus status = (NetworkGachaBattleStatus) entry;
        // If nothing matches, the last entry is returned, so an unknown number decodes to that
        // entry instead of failing.
        if (status == null) {
            return CollectionsKt.last(NetworkGachaBattleStatus.getEntries());
        }
        return status;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, NetworkGachaBattleStatus value) {
        // Writes only getValue(), so entries with the same value cannot be told apart after a
        // round trip.
        encoder.encodeInt(value.getValue());
    }
}
