/*
 * Hand-written kotlinx.serialization serializer for FeedMedia, with five optional, nullable
 * fields: media type, video URL, path, width and height. A single descriptor built in the static
 * block is shared by serialize, deserialize and childSerializers, and element indices 0 to 4 must
 * match across all three. serialize writes a field only when the encoder asks for it or the value
 * is non-null. deserialize records every field it actually saw in a bitmask that is passed to the
 * FeedMedia constructor.
 */
package unnamed;

import com.pk.data.serialize.FeedMediaType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class FeedMediaSerializer implements KSerializer {
    /**
     * Shared singleton; the descriptor below refers to it, so both are created together in the
     * static block.
     */
    public static final FeedMediaSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        FeedMediaSerializer feedMediaSerializer = new FeedMediaSerializer();
        instance = feedMediaSerializer;
        // The serial name and an element count of 5 fix the structure; every addElement passes
        // true, marking each field as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.FeedMedia", feedMediaSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("media_type", true);
        pluginGeneratedSerialDescriptor.addElement("video_url", true);
        pluginGeneratedSerialDescriptor.addElement("path", true);
        pluginGeneratedSerialDescriptor.addElement("width", true);
        pluginGeneratedSerialDescriptor.addElement("height", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // The order here must match the element indices: 0 for the type, 1 and 2 for the strings,
        // 3 and 4 for the ints, each wrapped so it can be null.
        KSerializer2 nullable = BuiltinSerializers.nullable(FeedMediaTypeSerializer.instance);
        StringSerializer stringSerializer = StringSerializer.instance;
        return new KSerializer2[]{nullable, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(IntSerializer.instance), BuiltinSerializers.nullable(IntSerializer.instance)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FeedMedia feedMedia = (FeedMedia) obj;
        feedMedia.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder2 beginStructure = encoder.beginStructure(serialDescriptor);
        // A null field is left out unless the encoder's own check asks for it, so by default the
        // output holds only non-null values.
        if (beginStructure.shouldEncodeElement(serialDescriptor) || feedMedia.mediaType != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, FeedMediaTypeSerializer.instance, feedMedia.mediaType);
        }
        if (beginStructure.shouldEncodeElement(serialDescriptor) || feedMedia.videoUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.instance, feedMedia.videoUrl);
        }
        if (beginStructure.shouldEncodeElement(serialDescriptor) || feedMedia.path != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.instance, feedMedia.path);
        }
        if (beginStructure.shouldEncodeElement(serialDescriptor) || feedMedia.width != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.instance, feedMedia.width);
        }
        if (beginStructure.shouldEncodeElement(serialDescriptor) || feedMedia.height != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.instance, feedMedia.height);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = valueDecoder.beginStructure(serialDescriptor);
        FeedMediaType feedMediaType = null;
        String videoUrl = null;
        String path = null;
        Integer width = null;
        Integer height = null;
        // One bit per element index: 0→1, 1→2, 2→4, 3→8, 4→16. For example, input holding only
        // path and width gives mask 4|8 = 12.
        int mask = 0;
        boolean z = true;
        while (z) {
            // -1 is the decoder's end-of-structure signal and stops the loop; elements may arrive
            // in any order.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The value decoded so far is passed as the previous value, so a repeated key is
                // decoded again and its last occurrence wins.
                feedMediaType = (FeedMediaType) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, FeedMediaTypeSerializer.instance, feedMediaType);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                videoUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.instance, videoUrl);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                path = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.instance, path);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                width = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.instance, width);
                mask |= 8;
            } else if (decodeElementIndex != 4) {
                // Any index outside 0 to 4 is handed to throwUnknownIndex.
                UnknownFieldException.throwUnknownIndex(decodeElementIndex);
                return null;
            } else {
                height = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.instance, height);
                mask |= 16;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Fields that were absent stay null, and their mask bits stay clear.
        return new FeedMedia(mask, feedMediaType, videoUrl, path, width, height);
    }
}
