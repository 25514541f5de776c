/*
 * Converts an edit-cabin request to and from a kotlinx.serialization structure with three elements
 * in fixed order: relationship as an int, card_display as a boolean through BooleanSerializer, and
 * display_stage as an int. The descriptor built once in the static block gives those elements
 * indices 0, 1 and 2, and childSerializers, serialize and deserialize all follow that index order.
 * Deserialization accepts the elements in whatever order the decoder reports them and records in a
 * bit mask which ones arrived. It then hands the mask to EditCabinRequest along with the values.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EditCabinRequestSerializer implements GeneratedSerializer {

    public static final EditCabinRequestSerializer INSTANCE = new EditCabinRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The final argument 3 is the element count and matches the three addElement calls; false
        // marks each element as not optional.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.EditCabinRequest", INSTANCE, 3);
        generatedDescriptor.addElement("relationship", false);
        generatedDescriptor.addElement("card_display", false);
        generatedDescriptor.addElement("display_stage", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder valueDecoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder decoder = valueDecoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 1 means relationship was read, bit 2 card_display and bit 4 display_stage; input
        // carrying only relationship and display_stage leaves mask at 5, and the absent field
        // keeps its default of false.
        int mask = 0;
        int relationship = 0;
        boolean cardDisplay = false;
        int displayStage = 0;

        while (reading) {
            int index = decoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index outside 0..2 cannot belong to this descriptor and aborts
                            // decoding.
                            throw new UnknownFieldException(index);
                        }

                        displayStage = decoder.decodeIntElement(serialDescriptor, 2);
                        mask |= 4;
                    } else {
                        // The current value is passed as the previous one, so a repeated
                        // card_display element replaces it.
                        cardDisplay = decoder.decodeSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, cardDisplay);
                        mask |= 2;
                    }
                } else {
                    relationship = decoder.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }

        decoder.endStructure(serialDescriptor);
        // Constructor order is mask, relationship, displayStage, cardDisplay, which is not the
        // descriptor order.
        return new EditCabinRequest(mask, relationship, displayStage, cardDisplay);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EditCabinRequest request = (EditCabinRequest) value;
        // Forces a NullPointerException here when value is null, before any structure is begun.
        request.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeIntElement(serialDescriptor, 0, request.relationship);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, request.displayCard);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, request.displayStage);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
