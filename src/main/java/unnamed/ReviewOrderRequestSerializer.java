/*
 * kotlinx.serialization serializer for a review order request with four required fields: order_id
 * as a long, star as an int, content as a string and label_ids as a list. The list's serializer
 * comes from ReviewOrderRequest.childSerializers. deserialize accepts elements in whatever order
 * the decoder reports them, and records each one it sees as a bit in a mask that is passed to the
 * constructor. serialize writes all four fields in index order. The descriptor built once in the
 * static block is shared by both directions and by getDescriptor.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class ReviewOrderRequestSerializer implements KSerializer {

    public static final ReviewOrderRequestSerializer INSTANCE = new ReviewOrderRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is initialised before this block runs, so the descriptor can refer to it. The
        // element count of 4 must match the four addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.ReviewOrderRequest", INSTANCE, 4);
        // Passing false marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("order_id", false);
        pluginGeneratedSerialDescriptor.addElement("star", false);
        pluginGeneratedSerialDescriptor.addElement("content", false);
        pluginGeneratedSerialDescriptor.addElement("label_ids", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = ReviewOrderRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        ValueHolder6[] serializers = ReviewOrderRequest.childSerializers;
        // Bit i of mask is set when element i is read. For example, input carrying only order_id
        // and star gives mask 1 | 2 = 3.
        int mask = 0;
        int star = 0;
        long orderId = 0L;
        String content = null;
        List labelIds = null;
        boolean reading = true;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // An index outside 0 to 3 goes to
                                // SerializationErrors.unknownField, and null is returned if that
                                // call returns.
                                SerializationErrors.unknownField(index);
                                return null;
                            }
                            // The earlier labelIds is passed as the previous value for the decoder
                            // to use if the element appears more than once.
                            labelIds = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), labelIds);
                            mask |= 8;
                        } else {
                            content = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            mask |= 4;
                        }
                    } else {
                        star = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    orderId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // endStructure runs only after the loop has seen DECODE_DONE, closing the structure that
        // beginStructure opened.
        compositeDecoder.endStructure(serialDescriptor);
        return new ReviewOrderRequest(mask, orderId, star, content, labelIds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReviewOrderRequest reviewOrderRequest = (ReviewOrderRequest) obj;
        reviewOrderRequest.getClass();
        SerialDescriptor serialDescriptor = ReviewOrderRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ValueHolder6[] serializers = ReviewOrderRequest.childSerializers;
        compositeEncoder.encodeLongElement(serialDescriptor, 0, reviewOrderRequest.orderId);
        // This encoder call takes the index before the value, like the other calls.
        compositeEncoder.encodeIntElement(serialDescriptor, 1, reviewOrderRequest.star);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, reviewOrderRequest.content);
        // Element 3 uses the same serializer from ReviewOrderRequest.childSerializers as
        // deserialize and childSerializers, so all three agree.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer2) serializers[3].getValue(), reviewOrderRequest.labelIds);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer2[] childSerializers() {
        ValueHolder6[] serializers = ReviewOrderRequest.childSerializers;
        // The order of this array must match the descriptor's element indices 0 to 3.
        return new KSerializer2[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer2) serializers[3].getValue()};
    }
}
