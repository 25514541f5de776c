/*
 * Reads and writes a feed draft record as a structure of six elements: content, skill id, photo
 * paths, video path, first video frame path and a locked flag. A single shared instance owns a
 * descriptor built once at class load. deserialize walks element indexes until the decoder reports
 * the end. serialize always writes content, and writes each other element only when it is non-null
 * or the encoder asks for defaults. The list serializer for element 2 comes from FeedDraftData's
 * childSerializers table, so all three methods depend on that index.
 */
package unnamed;

import com.pk.data.serialize.NullableBooleanSerializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedDraftDataSerializer implements GeneratedSerializer {
    public static final FeedDraftDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FeedDraftDataSerializer feedDraftDataSerializer = new FeedDraftDataSerializer();
        INSTANCE = feedDraftDataSerializer;
        // The six elements are registered in index order, and that order fixes the indexes used
        // when decoding and encoding. Only content is marked non-optional (false); the other five
        // may be absent.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.repository.feed.FeedDraftData", feedDraftDataSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("content", false);
        pluginGeneratedSerialDescriptor.addElement("skillId", true);
        pluginGeneratedSerialDescriptor.addElement("photoUriPaths", true);
        pluginGeneratedSerialDescriptor.addElement("videoUriPath", true);
        pluginGeneratedSerialDescriptor.addElement("firstVideoFrameFilePath", true);
        pluginGeneratedSerialDescriptor.addElement("isFeedLocked", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        ValueHolder6[] serializers = FeedDraftData.childSerializers;
        String content = null;
        String skillId = null;
        List photoUriPaths = null;
        String videoUriPath = null;
        String firstVideoFrameFilePath = null;
        Boolean isFeedLocked = null;
        // bit set of the element indexes that were read
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure signal and stops the loop; elements may arrive
            // in any order, and each read passes the previous value back in.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                content = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, content);
                seenMask |= 1;
            } else if (index == 1) {
                skillId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, skillId);
                seenMask |= 2;
            } else if (index == 2) {
                photoUriPaths = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 2, (DeserializationStrategy) serializers[2].getValue(), photoUriPaths);
                seenMask |= 4;
            } else if (index == 3) {
                videoUriPath = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, videoUriPath);
                seenMask |= 8;
            } else if (index == 4) {
                firstVideoFrameFilePath = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, firstVideoFrameFilePath);
                seenMask |= 16;
            } else if (index != 5) {
                SerializationErrors.throwUnknownField(index);
                return null;
            } else {
                isFeedLocked = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 5, NullableBooleanSerializer.INSTANCE, isFeedLocked);
                seenMask |= 32;
            }
        }
        // endStructure must follow the loop so the decoder can finish the structure before the
        // object is built.
        beginStructure.endStructure(descriptor2);
        return new FeedDraftData(seenMask, content, skillId, photoUriPaths, videoUriPath, firstVideoFrameFilePath, isFeedLocked);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        FeedDraftData data = (FeedDraftData) value;
        // A null value is rejected with a parameter check naming value before anything is written.
        Intrinsics.checkNotNullParameter(data, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        StructureEncoder beginStructure = encoder.beginStructure(descriptor2);
        ValueHolder6[] serializers = FeedDraftData.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        String content = data.content;
        Boolean isFeedLocked = data.isFeedLocked;
        String firstVideoFrameFilePath = data.firstVideoFrameFilePath;
        String videoUriPath = data.videoUriPath;
        List photoUriPaths = data.photoUriPaths;
        String skillId = data.skillId;
        // Content is always written, even when null; the remaining elements follow the
        // omit-if-null rule below.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, stringSerializer, content);
        // shouldEncodeDefaults is asked again for each element; when it returns false, a null
        // field is skipped entirely, so its index is missing from the output.
        if (beginStructure.shouldEncodeDefaults(descriptor2) || skillId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, skillId);
        }
        if (beginStructure.shouldEncodeDefaults(descriptor2) || photoUriPaths != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, (KSerializer) serializers[2].getValue(), photoUriPaths);
        }
        if (beginStructure.shouldEncodeDefaults(descriptor2) || videoUriPath != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, stringSerializer, videoUriPath);
        }
        if (beginStructure.shouldEncodeDefaults(descriptor2) || firstVideoFrameFilePath != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 4, stringSerializer, firstVideoFrameFilePath);
        }
        if (beginStructure.shouldEncodeDefaults(descriptor2) || isFeedLocked != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 5, NullableBooleanSerializer.INSTANCE, isFeedLocked);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Every element, content included, is exposed as a nullable serializer, in the same index
        // order as the descriptor.
        ValueHolder6[] serializers = FeedDraftData.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable((KSerializer) serializers[2].getValue()), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE)};
    }
}
