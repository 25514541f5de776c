/*
 * Kotlin-serialization serializer for NobleSettingsRequest, whose three nullable Boolean fields
 * are written under the names visit_user, join_room and social_status. The static descriptor
 * declares all three optional, and childSerializers gives each a nullable Boolean serializer.
 * deserialize reads whichever fields arrive and records them in a bitmask. serialize writes back
 * only the non-null fields, unless the format asks for defaults.
 */
package unnamed;

import com.pk.data.serialize.NullableBooleanSerializer;

public final class NobleSettingsSerializer implements c76 {
    private static final s2e descriptor;
    public static final NobleSettingsSerializer INSTANCE = new NobleSettingsSerializer();

    static {
        // The index order here (0 visit_user, 1 join_room, 2 social_status) must match the indices
        // used in deserialize and serialize.
        wxb pluginGeneratedSerialDescriptor = new wxb("com.pk.data.network.request.NobleSettingsRequest", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("visit_user", true);
        pluginGeneratedSerialDescriptor.addElement("join_room", true);
        pluginGeneratedSerialDescriptor.addElement("social_status", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        NullableBooleanSerializer serializer = NullableBooleanSerializer.INSTANCE;
        return new KSerializer2[]{SerializerUtils.nullable(serializer), SerializerUtils.nullable(serializer), SerializerUtils.nullable(serializer)};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        s2e serialDescriptor = descriptor;
        wr2 composite = valueDecoder.beginStructure(serialDescriptor);
        Boolean bool5 = null;
        Boolean bool6 = null;
        Boolean bool7 = null;
        int i2 = 0;
        boolean z = true;
        // Reads element indices until -1 signals the end of the structure; fields may arrive in
        // any order or be absent.
        while (z) {
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                bool5 = (Boolean) composite.decodeNullableElement(serialDescriptor, 0, NullableBooleanSerializer.INSTANCE, bool5);
                // Each field read sets its bit, e.g. input containing only join_room yields mask
                // 2. The mask is passed to the NobleSettingsRequest constructor together with the
                // three values.
                i2 |= 1;
            } else if (decodeElementIndex != 1) {
                if (decodeElementIndex != 2) {
                    // Any other index is handed to SerializationErrors.throwUnknownIndex; the
                    // return null after it is reached only if that call returns.
                    SerializationErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
                bool7 = (Boolean) composite.decodeNullableElement(serialDescriptor, 2, NullableBooleanSerializer.INSTANCE, bool7);
                i2 |= 4;
            } else {
                bool6 = (Boolean) composite.decodeNullableElement(serialDescriptor, 1, NullableBooleanSerializer.INSTANCE, bool6);
                i2 |= 2;
            }
        }
        composite.endStructure(serialDescriptor);
        return new NobleSettingsRequest(i2, bool5, bool6, bool7);
    }

    @Override
    public final s2e getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(km4 encoder, Object obj) {
        NobleSettingsRequest nobleSettingsRequest = (NobleSettingsRequest) obj;
        nobleSettingsRequest.getClass();
        Boolean bool = nobleSettingsRequest.visitPlayer;
        Boolean bool2 = nobleSettingsRequest.enterRoom;
        Boolean bool3 = nobleSettingsRequest.socialStatus;
        s2e serialDescriptor = descriptor;
        l5i beginStructure = encoder.beginStructure(serialDescriptor);
        // A null field is skipped unless the format asks for defaults, so a request with only
        // social_status set emits one element.
        if (beginStructure.shouldEncodeDefaults(serialDescriptor) || bool != null) {
            beginStructure.encodeNullableElement(serialDescriptor, 0, NullableBooleanSerializer.INSTANCE, bool);
        }
        if (beginStructure.shouldEncodeDefaults(serialDescriptor) || bool2 != null) {
            beginStructure.encodeNullableElement(serialDescriptor, 1, NullableBooleanSerializer.INSTANCE, bool2);
        }
        if (beginStructure.shouldEncodeDefaults(serialDescriptor) || bool3 != null) {
            beginStructure.encodeNullableElement(serialDescriptor, 2, NullableBooleanSerializer.INSTANCE, bool3);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
