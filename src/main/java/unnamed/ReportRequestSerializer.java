/*
 * Converts ReportRequest to and from a four-field structure: report_user_id, reason, source and
 * source_id, in that index order. The static descriptor names the fields, childSerializers gives
 * one serializer per index, and serialize and deserialize use the same indices 0 to 3. All of them
 * must stay aligned when a field is added or moved. Decoding records which fields arrived in a
 * bitmask, which is passed to the ReportRequest constructor.
 */
package unnamed;

public final class ReportRequestSerializer implements PluginSerializer {
    public static final ReportRequestSerializer INSTANCE = new ReportRequestSerializer();
    private static final StructDescriptor descriptor;

    static {
        // The 4 is the field count and must equal the number of addField calls below.
        final PluginStructDescriptor serialDescriptor = new PluginStructDescriptor("com.pk.data.network.request.ReportRequest", INSTANCE, 4);
        // Declaration order fixes each field's index, from 0 for report_user_id to 3 for
        // source_id.
        serialDescriptor.addField("report_user_id", false);
        serialDescriptor.addField("reason", false);
        serialDescriptor.addField("source", false);
        serialDescriptor.addField("source_id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        final StringValueSerializer instance = StringValueSerializer.INSTANCE;
        final ValueSerializer nullable = BuiltinSerializers.nullable(instance);
        // The order matches the field indices: two strings, an int for source, and a nullable
        // string for source_id.
        return new ValueSerializer[] { instance, instance, IntValueSerializer.INSTANCE, nullable };
    }

    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        final StructDescriptor descriptor = getDescriptor();
        final StructDecoder composite = decoder.beginStruct(descriptor);
        String userId = null;
        String reason = null;
        int source = 0;
        String sourceId = null;
        // i is the loop flag and drops to 0 once the decoder returns -1, which ends the field
        // stream.
        int i = 1;
        // Each decoded field sets its bit in the mask
        int j = 0;
        while (i != 0) {
            final int index = composite.decodeIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // An index outside 0 to 3 is passed to unknownField. If that call
                                // returns, decoding stops with null and endStruct is skipped.
                                SerializationErrors.unknownField(index);
                                return null;
                            }
                            // The current sourceId is passed as the previous value of the nullable
                            // element.
                            sourceId = (String) composite.decodeNullableElement(descriptor, 3, StringValueSerializer.INSTANCE, sourceId);
                            j |= 0x8;
                        }
                        else {
                            source = composite.decodeIntElement(descriptor, 2);
                            j |= 0x4;
                        }
                    }
                    else {
                        reason = composite.decodeStringElement(descriptor, 1);
                        j |= 0x2;
                    }
                }
                else {
                    userId = composite.decodeStringElement(descriptor, 0);
                    j |= 0x1;
                }
            }
            else {
                i = 0;
            }
        }
        composite.endStruct(descriptor);
        // The argument order differs from the field order: the mask j comes second and source
        // comes before reason. For example, all four fields present give j = 0xF, and a payload
        // without source_id gives j = 0x7.
        return new ReportRequest(userId, j, source, reason, sourceId);
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return ReportRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(final ValueEncoder encoder, final Object o) {
        final ReportRequest reportRequest = (ReportRequest) o;
        final StructDescriptor descriptor = getDescriptor();
        final StructEncoder composite = encoder.beginStruct(descriptor);
        composite.encodeStringElement(descriptor, 0, reportRequest.userId);
        composite.encodeStringElement(descriptor, 1, reportRequest.reason);
        composite.encodeIntElement(descriptor, 2, reportRequest.source);
        // source_id goes through the nullable path so that a null sourceId can be written.
        composite.encodeNullableElement(descriptor, 3, StringValueSerializer.INSTANCE, reportRequest.sourceId);
        composite.endStruct(descriptor);
    }
}
