/*
 * Converts UpdateGroupRequest to and from kotlinx.serialization formats using fixed element
 * indices. The static descriptor defines nine elements, with group_id first and required and the
 * rest optional. childSerializers, deserialize and serialize all follow the same index order, so
 * adding or reordering a field means changing all four places together.
 */
package unnamed;

import com.pk.data.serialize.NullableBooleanSerializer;

public final class UpdateGroupRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is also passed to the descriptor as its owning serializer. It must be initialised
     * before the static block runs, which the field order here ensures.
     */
    public static final UpdateGroupRequestSerializer INSTANCE = new UpdateGroupRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.UpdateGroupRequest", INSTANCE, 9);
        // The boolean is the optional flag: group_id gets false, making it the only element marked
        // required.
        pluginDescriptor.addElement("group_id", false);
        pluginDescriptor.addElement("title", true);
        pluginDescriptor.addElement("cover", true);
        pluginDescriptor.addElement("topic", true);
        pluginDescriptor.addElement("announcement", true);
        pluginDescriptor.addElement("welcome_message", true);
        pluginDescriptor.addElement("subtitle", true);
        pluginDescriptor.addElement("wall_paper", true);
        pluginDescriptor.addElement("is_apply_audit", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches element indices 0 to 8. Every element except group_id is wrapped as
        // nullable, and is_apply_audit uses NullableBooleanSerializer rather than a plain boolean
        // serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = UpdateGroupRequestSerializer.descriptor;
        CompositeDecoder decodeStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        Boolean isApplyAudit = null;
        // Fields that never appear in the input stay null, and their bits in flags stay clear.
        String groupId = null;
        String title = null;
        String cover = null;
        String topic = null;
        String announcement = null;
        String welcomeMessage = null;
        String subtitle = null;
        String wallPaper = null;
        // flags records which elements were actually read, with index n setting bit 2^n. A payload
        // with group_id, title and cover yields 1 | 2 | 4 = 7, and is_apply_audit alone sets 256.
        int flags = 0;
        while (z) {
            // Formats may return indices in any order, and -1 ends the loop.
            int index = decodeStructure.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    groupId = decodeStructure.decodeStringElement(descriptor2, 0);
                    flags |= 1;
                    continue;
                case 1:
                    title = (String) decodeStructure.decodeSerializableElement(descriptor2, 1, BuiltinSerializers.nullable(StringSerializer.INSTANCE), title);
                    flags |= 2;
                    continue;
                case 2:
                    cover = (String) decodeStructure.decodeSerializableElement(descriptor2, 2, BuiltinSerializers.nullable(StringSerializer.INSTANCE), cover);
                    flags |= 4;
                    continue;
                case 3:
                    topic = (String) decodeStructure.decodeSerializableElement(descriptor2, 3, BuiltinSerializers.nullable(StringSerializer.INSTANCE), topic);
                    flags |= 8;
                    continue;
                case 4:
                    announcement = (String) decodeStructure.decodeSerializableElement(descriptor2, 4, BuiltinSerializers.nullable(StringSerializer.INSTANCE), announcement);
                    flags |= 16;
                    continue;
                case 5:
                    welcomeMessage = (String) decodeStructure.decodeSerializableElement(descriptor2, 5, BuiltinSerializers.nullable(StringSerializer.INSTANCE), welcomeMessage);
                    flags |= 32;
                    continue;
                case 6:
                    subtitle = (String) decodeStructure.decodeSerializableElement(descriptor2, 6, BuiltinSerializers.nullable(StringSerializer.INSTANCE), subtitle);
                    flags |= 64;
                    continue;
                case 7:
                    wallPaper = (String) decodeStructure.decodeSerializableElement(descriptor2, 7, BuiltinSerializers.nullable(StringSerializer.INSTANCE), wallPaper);
                    flags |= 128;
                    continue;
                case 8:
                    isApplyAudit = (Boolean) decodeStructure.decodeSerializableElement(descriptor2, 8, BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE), isApplyAudit);
                    flags |= 256;
                    continue;
                default:
                    // An index outside 0 to 8 is passed to ErrorUtils.throwUnknownIndex, and
                    // deserialize returns null after it.
                    ErrorUtils.throwUnknownIndex(index);
                    return null;
            }
        }
        // endStructure runs only after -1, so the decoder sees the whole object consumed.
        decodeStructure.endStructure(descriptor2);
        // The constructor receives the presence mask first, followed by the values in descriptor
        // order.
        return new UpdateGroupRequest(flags, groupId, title, cover, topic, announcement, welcomeMessage, subtitle, wallPaper, isApplyAudit);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built in the static block, the same object used for every
        // beginStructure call.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UpdateGroupRequest request = (UpdateGroupRequest) obj;
        SerialDescriptor descriptor2 = UpdateGroupRequestSerializer.descriptor;
        CompositeEncoder2 compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        String groupId = request.groupId;
        Boolean isApplyAudit = request.isApplyAudit;
        String wallPaper = request.wallPaper;
        String subtitle = request.subtitle;
        String welcomeMessage = request.welcomeMessage;
        String announcement = request.announcement;
        String topic = request.topic;
        String cover = request.cover;
        String title = request.title;
        // group_id is always written as a plain string, matching its required flag in the
        // descriptor.
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, groupId);
        // Each optional element is written when it is non-null or when shouldEncodeElementDefault
        // returns true; otherwise a null title is left out of the output.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 1) || title != null) {
            // The non-nullable StringSerializer is enough here because
            // encodeNullableSerializableElement handles a null value itself.
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, title);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2) || cover != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, cover);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 3) || topic != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, topic);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 4) || announcement != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, announcement);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 5) || welcomeMessage != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, welcomeMessage);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 6) || subtitle != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, subtitle);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 7) || wallPaper != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, wallPaper);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 8) || isApplyAudit != null) {
            // is_apply_audit follows the same rule, using NullableBooleanSerializer for the
            // non-null value.
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 8, NullableBooleanSerializer.INSTANCE, isApplyAudit);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }
}
