/*
 * Serializes NotifSettingsData as a two-element structure: switch, a nullable Boolean, at index 0,
 * and push_setting, a NotifSettings, at index 1. The static block builds the descriptor and the
 * singleton once. childSerializers, deserialize and serialize all rely on that index order.
 */
package unnamed;

import com.pk.data.network.response.NotifSettings;
import com.pk.data.serialize.NullableBooleanSerializer;

public final class NotifSettingsSerializer2 implements GeneratedSerializer {
    public static final NotifSettingsSerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NotifSettingsSerializer2 instance = new NotifSettingsSerializer2();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NotifSettingsData", instance, 2);
        desc.addElement("switch", false);
        desc.addElement("push_setting", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE), NotifSettingsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        ElementDecoder composite = decoder.beginStructure(descriptor2);
        boolean decoding = true;
        // seen records which elements arrived: bit 1 for switch, bit 2 for push_setting. Input
        // holding only push_setting ends with seen equal to 2 and enabled still null, and that
        // mask is passed to NotifSettingsData.
        int seen = 0;
        NotifSettings settings = null;
        Boolean enabled = null;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // The current settings value is passed as previous, so a repeated key
                        // hands the earlier result back to the decoder.
                        settings = (NotifSettings) composite.decodeSerializableElement(descriptor2, 1, NotifSettingsSerializer.INSTANCE, settings);
                        seen |= 2;
                    } else {
                        // Any index other than 0, 1 or -1 goes to throwUnknownField. The null
                        // return runs only if that call returns.
                        ErrorUtils.throwUnknownField(index);
                        return null;
                    }
                } else {
                    enabled = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 0, NullableBooleanSerializer.INSTANCE, enabled);
                    seen |= 1;
                }
            } else {
                decoding = false;
            }
        }
        // endStructure runs only after decodeElementIndex has reported -1.
        composite.endStructure(descriptor2);
        return new NotifSettingsData(seen, enabled, settings);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object value) {
        NotifSettingsData data = (NotifSettingsData) value;
        data.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder2 composite = encoder.beginStructure(serialDescriptor);
        composite.encodeNullableSerializableElement(serialDescriptor, 0, NullableBooleanSerializer.INSTANCE, data.pushNotifSwitch);
        composite.encodeSerializableElement(serialDescriptor, 1, NotifSettingsSerializer.INSTANCE, data.settings);
        composite.endStructure(serialDescriptor);
    }
}
