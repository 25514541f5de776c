/*
 * Converts NetworkGuildData to and from kotlinx.serialization through one shared INSTANCE and a
 * static ten-element descriptor. serialize writes the ten properties in index order. deserialize
 * accepts elements in any order, sets one mask bit per element read, and passes the mask with the
 * values to the data constructor. The descriptor, the serializer array, the encode calls and the
 * decode switch share one index numbering, so they must change together.
 */
package unnamed;

import com.pk.data.serialize.NetworkGuildApplyState;
import com.pk.data.serialize.NetworkGuildApplyStateSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class NetworkGuildDataSerializer implements StructSerializer {
    /**
     * Shared instance, also named as the owner of the descriptor built below.
     */
    public static final NetworkGuildDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NetworkGuildDataSerializer serializer = new NetworkGuildDataSerializer();
        INSTANCE = serializer;
        // Ten elements at indices 0 to 9, each added with the not-optional flag false.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkGuildData", serializer, 10);
        desc.addElement("id", false);
        desc.addElement("name", false);
        desc.addElement("type", false);
        desc.addElement("member_limit", false);
        desc.addElement("member_count", false);
        desc.addElement("decorate_img", false);
        desc.addElement("level_icon", false);
        desc.addElement("apply_state", false);
        desc.addElement("president", false);
        desc.addElement("group", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Indices 7 and 9 accept null and get nullable wrappers, index 8 does not, and indices 3
        // and 4 use the int serializer.
        KSerializer nullableApply = BuiltinSerializers.getNullable(NetworkGuildApplyStateSerializer.INSTANCE);
        KSerializer nullableGroup = BuiltinSerializers.getNullable(NetworkGuildChatGroupDataSerializer.INSTANCE);
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            nullableApply,
            NetworkGuildMemberDataSerializer.INSTANCE,
            nullableGroup
        };
    }

    @Override
    public final void serialize(Encoder output, Object value) {
        NetworkGuildData data = (NetworkGuildData) value;
        // A null value throws NullPointerException before the structure begins.
        data.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = output.beginStructure(desc);
        composite.encodeStringElement(desc, 0, data.guildId);
        composite.encodeStringElement(desc, 1, data.guildName);
        composite.encodeStringElement(desc, 2, data.guildType);
        // Member limit and count are written as plain ints at indices 3 and 4.
        composite.encodeIntElement(desc, 3, data.maxMemberSize);
        composite.encodeIntElement(desc, 4, data.memberCount);
        composite.encodeStringElement(desc, 5, data.guildIcon);
        composite.encodeStringElement(desc, 6, data.guildLevelIcon);
        // apply_state and group may be written as null; president must be non-null.
        composite.encodeNullableSerializableElement(desc, 7, NetworkGuildApplyStateSerializer.INSTANCE, data.applyState);
        composite.encodeSerializableElement(desc, 8, NetworkGuildMemberDataSerializer.INSTANCE, data.president);
        composite.encodeNullableSerializableElement(desc, 9, NetworkGuildChatGroupDataSerializer.INSTANCE, data.chatGroup);
        composite.endStructure(desc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String guildId = null;
        String guildName = null;
        String guildType = null;
        // Ints start at 0 and references at null, and these are what the constructor receives for
        // any element the input leaves out.
        int maxMemberSize = 0;
        int memberCount = 0;
        String guildIcon = null;
        String guildLevelIcon = null;
        NetworkGuildApplyState applyState = null;
        NetworkGuildMemberData president = null;
        NetworkGuildChatGroupData chatGroup = null;
        boolean more = true;
        // Bit n marks element n, from 0x1 for id up to 0x200 for group, so all ten present give
        // 0x3FF, i.e. 1023.
        int fieldMask = 0;
        while (more) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // -1 signals no more elements and ends the loop on the next check.
                case -1:
                    more = false;
                    break;
                case 0:
                    guildId = composite.decodeStringElement(desc, 0);
                    fieldMask |= 0x1;
                    break;
                case 1:
                    guildName = composite.decodeStringElement(desc, 1);
                    fieldMask |= 0x2;
                    break;
                case 2:
                    guildType = composite.decodeStringElement(desc, 2);
                    fieldMask |= 0x4;
                    break;
                case 3:
                    maxMemberSize = composite.decodeIntElement(desc, 3);
                    fieldMask |= 0x8;
                    break;
                case 4:
                    memberCount = composite.decodeIntElement(desc, 4);
                    fieldMask |= 0x10;
                    break;
                case 5:
                    guildIcon = composite.decodeStringElement(desc, 5);
                    fieldMask |= 0x20;
                    break;
                case 6:
                    guildLevelIcon = composite.decodeStringElement(desc, 6);
                    fieldMask |= 0x40;
                    break;
                case 7:
                    // The value decoded so far is passed back as the previous value; an element
                    // seen twice sets the same bit again, so the mask does not count repeats.
                    applyState = (NetworkGuildApplyState) composite.decodeNullableSerializableElement(desc, 7, NetworkGuildApplyStateSerializer.INSTANCE, applyState);
                    fieldMask |= 0x80;
                    break;
                case 8:
                    president = (NetworkGuildMemberData) composite.decodeSerializableElement(desc, 8, NetworkGuildMemberDataSerializer.INSTANCE, president);
                    fieldMask |= 0x100;
                    break;
                case 9:
                    chatGroup = (NetworkGuildChatGroupData) composite.decodeNullableSerializableElement(desc, 9, NetworkGuildChatGroupDataSerializer.INSTANCE, chatGroup);
                    fieldMask |= 0x200;
                    break;
                default:
                    // Indices outside 0 to 9 go to unknownIndex; if that returns, null comes back
                    // and endStructure is never called.
                    SerializationErrors.unknownIndex(index);
                    return null;
            }
        }
        composite.endStructure(desc);
        // If only id, name and president are read, the mask is 0x1 | 0x2 | 0x100 = 0x103 (259),
        // both counts are 0 and the other references are null.
        return new NetworkGuildData(fieldMask, guildId, guildName, guildType, maxMemberSize, memberCount, guildIcon, guildLevelIcon, applyState, president, chatGroup);
    }
}
