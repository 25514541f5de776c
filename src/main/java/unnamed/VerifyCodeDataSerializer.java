/*
 * Converts VerifyCodeData to and from a five-field structure: a nullable email, a plain phone
 * string, two nullable LocalDateTime values through DateTimeSerializer, and a non-nullable
 * OtpCodeSendingStatus. The static descriptor fixes indices 0 to 4, and childSerializers,
 * deserialize and serialize all use that order. deserialize accepts fields in any order and
 * records each arrival as a bit. It passes the mask with the values to the VerifyCodeData
 * constructor.
 */
package unnamed;

import com.pk.data.serialize.DateTimeSerializer;
import com.pk.data.serialize.OtpCodeSendingStatus;
import com.pk.data.serialize.OtpCodeSendingStatusSerializer;

import java.time.LocalDateTime;

public final class VerifyCodeDataSerializer implements GeneratedSerializer {

    public static final VerifyCodeDataSerializer INSTANCE = new VerifyCodeDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.VerifyCodeData", INSTANCE, 5);
        serialDescriptor.addElement("email", false);
        serialDescriptor.addElement("phone", false);
        serialDescriptor.addElement("expired_time", false);
        serialDescriptor.addElement("retry_wait_time", false);
        serialDescriptor.addElement("send_status", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer emailSerializer = BuiltinSerializers.nullable(stringSerializer);
        DateTimeSerializer dateTimeSerializer = DateTimeSerializer.INSTANCE;
        // Array positions mirror element indices; phone and send_status are the only entries
        // without a nullable wrapper.
        return new KSerializer[]{emailSerializer, stringSerializer, BuiltinSerializers.nullable(dateTimeSerializer), BuiltinSerializers.nullable(dateTimeSerializer), OtpCodeSendingStatusSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        LocalDateTime retryWaitTime = null;
        OtpCodeSendingStatus sendStatus = null;
        LocalDateTime expiredTime = null;
        String phone = null;
        String email = null;
        // Bits 1, 2, 4, 8 and 16 stand for indices 0 to 4, so phone and send_status alone give 2 |
        // 16 = 18.
        int seenMask = 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);

        while(true) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // This break leaves only the switch, so control reaches endStructure and the
                // return; known indices continue the loop.
                case -1:
                    break;
                case 0:
                    email = (String)composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, email);
                    seenMask |= 1;
                    continue;
                case 1:
                    // phone is read as a plain string, unlike the nullable-wrapped fields around
                    // it.
                    phone = composite.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    expiredTime = (LocalDateTime)composite.decodeNullableSerializableElement(serialDescriptor, 2, DateTimeSerializer.INSTANCE, expiredTime);
                    seenMask |= 4;
                    continue;
                case 3:
                    retryWaitTime = (LocalDateTime)composite.decodeNullableSerializableElement(serialDescriptor, 3, DateTimeSerializer.INSTANCE, retryWaitTime);
                    seenMask |= 8;
                    continue;
                case 4:
                    // send_status goes through the non-nullable serializable path, with its
                    // previous local passed as the prior value.
                    sendStatus = (OtpCodeSendingStatus)composite.decodeSerializableElement(serialDescriptor, 4, OtpCodeSendingStatusSerializer.INSTANCE, sendStatus);
                    seenMask |= 16;
                    continue;
                default:
                    // Indices outside 0 to 4 are handed to SerializationErrors.throwUnknownField,
                    // and null is returned after that call.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }

            composite.endStructure(serialDescriptor);
            return new VerifyCodeData(seenMask, email, phone, expiredTime, retryWaitTime, sendStatus);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VerifyCodeData data = (VerifyCodeData)value;
        // A null value throws NullPointerException here, before beginStructure.
        data.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder structure = encoder.beginStructure(serialDescriptor);
        structure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, data.email);
        structure.encodeStringElement(serialDescriptor, 1, data.phone);
        // One DateTimeSerializer reference serves both date-time elements.
        DateTimeSerializer dateTimeSerializer = DateTimeSerializer.INSTANCE;
        structure.encodeNullableSerializableElement(serialDescriptor, 2, dateTimeSerializer, data.expiredTime);
        structure.encodeNullableSerializableElement(serialDescriptor, 3, dateTimeSerializer, data.retryWaitTime);
        // Every element is written on each call, nulls included for the nullable ones, in index
        // order 0 to 4.
        structure.encodeSerializableElement(serialDescriptor, 4, OtpCodeSendingStatusSerializer.INSTANCE, data.sendStatus);
        structure.endStructure(serialDescriptor);
    }
}
