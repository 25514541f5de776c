/*
 * Serializes RefreshRequest as a structure with one nullable string element, refresh_token,
 * through the kotlinx.serialization encoder and decoder APIs. The shared descriptor and the
 * singleton INSTANCE are both built once in the static initializer. deserialize loops over element
 * indices until the end marker, and serialize writes the token as element 0.
 */
package unnamed;

public final class RefreshTokenRequestSerializer implements GeneratedSerializer {
    public static final RefreshTokenRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RefreshTokenRequestSerializer refreshTokenRequestSerializer = new RefreshTokenRequestSerializer();
        INSTANCE = refreshTokenRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.RefreshTokenRequest", refreshTokenRequestSerializer, 1);
        // The false argument marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("refresh_token", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        return new KSerializer2[]{BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int i = 0;
        String str = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure marker.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                ErrorUtils.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                // i is a bitmask of the elements read. Bit 0 set means refresh_token was present,
                // and the mask is passed with the value to RefreshRequest.
                i = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new RefreshRequest(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RefreshRequest refreshRequest = (RefreshRequest) obj;
        // getClass throws NullPointerException for a null value before anything is encoded.
        refreshRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, refreshRequest.refreshToken);
        beginStructure.endStructure(serialDescriptor);
    }
}
