/*
 * Converts NetworkPowerfulExposureLevel to and from a single int for kotlinx.serialization, with a
 * primitive INT descriptor. serialize writes the level's getValue() or a null marker, and
 * deserialize reads the marker, then the int, and maps it back to an entry.
 */
package unnamed;

import com.pk.data.serialize.powerful_exposure.NetworkPowerfulExposureLevel;

import java.util.Iterator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NetworkPowerfulExposureLevelSerializer implements KSerializer {
    public static final NetworkPowerfulExposureLevelSerializer INSTANCE = new NetworkPowerfulExposureLevelSerializer();
    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("NetworkPowerfulExposureLevel", PrimitiveKind.INT.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Object obj;
        // A false mark means a null was encoded, so null is returned without reading an int.
        if (!decoder.decodeNotNullMark()) {
            return null;
        }
        int value = decoder.decodeInt();
        Iterator<NetworkPowerfulExposureLevel> it = NetworkPowerfulExposureLevel.getEntries().iterator();
        // Linear search over the entries: the first entry whose value matches wins, so duplicate
        // values resolve in entry order. A number with no match, such as 5 when no entry has value
        // 5, gives null rather than an exception.
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((NetworkPowerfulExposureLevel) obj).getValue() == value) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (NetworkPowerfulExposureLevel) obj;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        NetworkPowerfulExposureLevel value2 = (NetworkPowerfulExposureLevel) value;
        // Null is written as the null marker so that deserialize's decodeNotNullMark check reads
        // it back as null.
        if (value2 == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeInt(value2.getValue());
        }
    }
}
