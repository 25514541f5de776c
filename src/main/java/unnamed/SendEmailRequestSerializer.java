/*
 * kotlinx.serialization serializer for SendEmailRequest with a required email and optional,
 * nullable ticket and randstr fields. deserialize collects elements in decoder order and passes
 * the constructor a bitmask of those present. serialize always writes email, but writes ticket and
 * randstr only when they are non-null or the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class SendEmailRequestSerializer implements KSerializer {
    private static final SerialDescriptor descriptor;
    public static final SendEmailRequestSerializer INSTANCE;

    @Override
    public final KSerializer2[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        // Index order: email as a plain string, then ticket and randstr as nullable strings.
        return new KSerializer2[] { instance, BuiltinSerializers.nullable(instance), BuiltinSerializers.nullable(instance) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = SendEmailRequestSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        int reading = 1;
        String s = null;
        String s2 = null;
        String s3 = null;
        // Bits 0x1, 0x2 and 0x4 mark email, ticket and randstr, so input with only email and
        // randstr gives 5.
        int n = 0;
        while (reading != 0) {
            final int decodeElementIndex = composite.decodeElementIndex(descriptor);
            // -1 ends the loop. An index outside 0 to 2 is reported, and null is returned without
            // ending the structure.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex == 2) {
                            s3 = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, s3);
                            n |= 0x4;
                            continue;
                        }
                        ErrorUtils.reportUnknownIndex(decodeElementIndex);
                        return null;
                    }
                    s2 = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, s2);
                    n |= 0x2;
                    continue;
                }
                // Email is decoded as a non-null string, unlike the two optional fields.
                s = composite.decodeStringElement(descriptor, 0);
                n |= 0x1;
                continue;
            }
            reading = 0;
        }
        composite.endStructure(descriptor);
        // s2 holds element 1 (ticket) and s3 holds element 2 (randstr).
        return new SendEmailRequest(n, s, s2, s3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SendEmailRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final SendEmailRequest sendEmailRequest = (SendEmailRequest)o;
        // Throws on a null value before the structure is begun.
        sendEmailRequest.getClass();
        final SerialDescriptor descriptor = SendEmailRequestSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        final String email = sendEmailRequest.email;
        final String randstr = sendEmailRequest.randstr;
        final String ticket = sendEmailRequest.ticket;
        composite.encodeStringElement(descriptor, 0, email);
        // A null is left out of the output unless defaults are forced, so a request holding only
        // an email encodes a single element.
        if (composite.shouldEncodeDefaults(descriptor) || ticket != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, ticket);
        }
        if (composite.shouldEncodeDefaults(descriptor) || randstr != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, randstr);
        }
        composite.endStructure(descriptor);
    }

    static {
        INSTANCE = new SendEmailRequestSerializer();
        // INSTANCE is assigned first because the descriptor is built with it.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.SendEmailRequest", SendEmailRequestSerializer.INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        // true marks ticket and randstr as optional, so input may omit them; email is required.
        pluginGeneratedSerialDescriptor.addElement("ticket", true);
        pluginGeneratedSerialDescriptor.addElement("randstr", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
