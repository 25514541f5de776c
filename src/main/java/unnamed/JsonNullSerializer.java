/*
 * Handles the JSON null value in both directions: decoding accepts only a null literal and returns
 * the JsonNullValue singleton, and encoding writes a null. The shared instance and its descriptor,
 * which has no elements, are built once in the static initializer.
 */
package unnamed;

public final class JsonNullSerializer implements KSerializer2 {
    public static final JsonNullSerializer instance;
    public static final DescriptorImpl descriptor;

    static {
        JsonNullSerializer jsonNullSerializer = new JsonNullSerializer();
        instance = jsonNullSerializer;

        SerialDescriptor[] elements = new SerialDescriptor[0];
        descriptor = ColorRenderer.createKindDescriptor("kotlinx.serialization.json.JsonNull", StatelessModifier2.INSTANCE, elements);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        FlowLayout.asJsonDecoder(decoder);
        // A not-null mark means the input holds something other than null, so decoding stops with
        // an "Expected 'null' literal" error.
        if (decoder.decodeNotNullMark()) {
            throw new ExceptionWithMessage(ComposeLayoutApplier.buildErrorMessage(-1, "Expected 'null' literal", null, null, null));
        }
        return JsonNullValue.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast and the getClass call make a value of the wrong type or a null fail before
        // anything is written.
        JsonNullValue jsonNullValue = (JsonNullValue) value;
        jsonNullValue.getClass();
        FlowLayout.asJsonEncoder(encoder);
        encoder.encodeNull();
    }
}
