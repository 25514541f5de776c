/*
 * kotlinx.serialization serializer for SimpleRankEntity, whose descriptor has a single string
 * element, avatar, marked as not optional. Serialising writes that element as index 0.
 * Deserialising reads element indices until the decoder reports the end, and records in a bit mask
 * which fields were seen.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class SimpleRankEntitySerializer implements KSerializer {
    public static final SimpleRankEntitySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer2[] childSerializers() {
        // The only element, avatar, is serialised as a String.
        return new KSerializer2[]{StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        SimpleRankEntitySerializer simpleRankEntitySerializer = new SimpleRankEntitySerializer();
        INSTANCE = simpleRankEntitySerializer;
        // The descriptor is named after the entity class and declares one element.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.db.entity.SimpleRankEntity", simpleRankEntitySerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("avatar", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SimpleRankEntity entity = (SimpleRankEntity) value;
        SerialDescriptor serialDescriptor = descriptor;
        // Elements must be written between beginStructure and endStructure on the same descriptor.
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, entity.avatar);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int mask = 0;
        String avatar = null;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end marker; elements may arrive in any order, and with one
            // element only index 0 is valid.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                // Any other index is reported through unknownField, and no entity is built.
                SerializationErrors.unknownField(index);
                return null;
            } else {
                avatar = composite.decodeStringElement(serialDescriptor, 0);
                // Bit 0 records that avatar was present; the mask is passed to the constructor
                // together with the value, which stays null if avatar never arrived.
                mask |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new SimpleRankEntity(mask, avatar);
    }
}
