/*
 * Converts NetworkUserLikability to and from a three-element structure of affinity, max_affinity
 * and unlock_album_level, each nullable, through the kotlinx serialization encoder and decoder.
 * The static descriptor fixes the element indices 0 to 2, and childSerializers, deserialize and
 * serialize all rely on those same positions. Decoding collects whichever elements appear, tracks
 * them in a bit mask and hands the mask and the values to the model's constructor. Encoding writes
 * all three every time, nulls included.
 */
package unnamed;

import com.pk.data.serialize.AlbumLevel;

public final class NetworkUserLikabilitySerializer implements GeneratedSerializer {
    public static final NetworkUserLikabilitySerializer INSTANCE = new NetworkUserLikabilitySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
            "com.pk.data.network.response.NetworkUserLikability", INSTANCE, 3
        );
        // All three elements are added with false, so none is marked optional, even though each
        // value may be null.
        pluginGeneratedSerialDescriptor.addElement("affinity", false);
        pluginGeneratedSerialDescriptor.addElement("max_affinity", false);
        pluginGeneratedSerialDescriptor.addElement("unlock_album_level", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer2[] childSerializers() {
        // The entries follow the descriptor's index order, one for each element, and each wraps
        // its serializer as nullable.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer2[]{
            BuiltinSerializers.nullable(intSerializer),
            BuiltinSerializers.nullable(intSerializer),
            BuiltinSerializers.nullable(AlbumLevelSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        SerialDescriptor serialDescriptor = NetworkUserLikabilitySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Integer affinity = null;
        Integer maxAffinity = null;
        AlbumLevel albumLevel = null;
        int seenMask = 0;
        boolean reading = true;
        // The loop ends when decodeElementIndex returns -1. Each known index decodes its element,
        // passing the value read so far as the previous value, and sets that element's bit. For
        // example, input holding only affinity and unlock_album_level leaves seenMask at 1 | 4 =
        // 5, with maxAffinity still null.
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    affinity = (Integer)compositeDecoder.decodeSerializableElement(
                        serialDescriptor, 0, BuiltinSerializers.nullable(IntSerializer.INSTANCE), affinity
                    );
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    maxAffinity = (Integer)compositeDecoder.decodeSerializableElement(
                        serialDescriptor, 1, BuiltinSerializers.nullable(IntSerializer.INSTANCE), maxAffinity
                    );
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    albumLevel = (AlbumLevel)compositeDecoder.decodeSerializableElement(
                        serialDescriptor, 2, BuiltinSerializers.nullable(AlbumLevelSerializer.INSTANCE), albumLevel
                    );
                    seenMask |= 4;
                    break;
                }
                // An index outside 0 to 2 raises the unknown-field error, and the return null is
                // reached only if that helper returns.
                default: {
                    ErrorUtils.throwUnknownField(index);
                    return null;
                }
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // Passes seenMask with the three values; bits 1, 2 and 4 stand for elements 0, 1 and 2.
        return new NetworkUserLikability(seenMask, affinity, maxAffinity, albumLevel);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return NetworkUserLikabilitySerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        NetworkUserLikability networkUserLikability = (NetworkUserLikability)value;
        networkUserLikability.getClass();
        SerialDescriptor serialDescriptor = NetworkUserLikabilitySerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Each field goes through encodeNullableSerializableElement with its plain serializer, so
        // null values are handed to the encoder here instead of being left out.
        compositeEncoder.encodeNullableSerializableElement(
            serialDescriptor, 0, intSerializer, networkUserLikability.affinity
        );
        compositeEncoder.encodeNullableSerializableElement(
            serialDescriptor, 1, intSerializer, networkUserLikability.maxAffinity
        );
        compositeEncoder.encodeNullableSerializableElement(
            serialDescriptor, 2, AlbumLevelSerializer.INSTANCE, networkUserLikability.unlockAlbumLevel
        );
        compositeEncoder.endStructure(serialDescriptor);
    }
}
