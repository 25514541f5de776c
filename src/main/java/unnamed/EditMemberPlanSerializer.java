/*
 * Converts an EditMemberPlan to and from a structure with one required element, "plan", which
 * ImageItemSerializer reads and writes. deserialize takes element indices from the decoder until
 * it gets -1. It records each element it sees as a bit in a mask and passes that mask with the
 * value to the EditMemberPlan constructor. serialize writes the single element between beginning
 * and ending the structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class EditMemberPlanSerializer implements KSerializer2 {

    /**
     * Declared before the static block so it is already non-null when the descriptor is built from
     * it.
     */
    public static final EditMemberPlanSerializer INSTANCE = new EditMemberPlanSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The descriptor has one element; false marks "plan" as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.feature.request_song.my_member_plan.navigation.MyRequestSongMemberPlanDestination.EditMemberPlan", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("plan", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{ImageItemSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        int i;
        ImageItem plan;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        plan = null;
        i = 0;
        boolean running = true;
        while (running) {
            // -1 means no more elements; any index other than 0 is unknown and makes the method
            // return null.
            int index = compositeDecoder.g(descriptor2);
            if (index == -1) {
                running = false;
            } else {
                if (index != 0) {
                    TransitionEvent.unknownField(index);
                    return null;
                }
                // The earlier plan is passed in as the previous value, and bit value 1 records
                // that plan was seen.
                plan = (ImageItem) compositeDecoder.o(descriptor2, 0, ImageItemSerializer.INSTANCE, plan);
                i |= 1;
            }
        }
        // The structure is ended before the result is built.
        compositeDecoder.n(descriptor2);
        return new EditMemberPlan(i, plan);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        EditMemberPlan editMemberPlan = (EditMemberPlan) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.b(descriptor2);
        compositeEncoder.S(descriptor2, 0, ImageItemSerializer.INSTANCE, editMemberPlan.plan);
        compositeEncoder.endStructure(descriptor2);
    }
}
