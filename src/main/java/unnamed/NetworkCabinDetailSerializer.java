/*
 * Converts between CabinStatus objects and an encoded structure named NetworkCabinDetail with
 * twelve elements. The static block builds the element descriptor once, with indices 0 to 11. The
 * same index order drives deserialize, serialize and the serializer array from b(). deserialize
 * reads element indices from the decoder until it gets -1, stores each value and sets bit 1 <<
 * index in a mask, then passes the mask and all the values to the CabinStatus constructor.
 * serialize writes every field back in the same fixed order.
 */
package unnamed;

import com.pk.data.serialize.NullableBooleanSerializer;
import com.pk.data.serialize.NullableDateTimeSerializer;

import java.time.LocalDateTime;

public final class NetworkCabinDetailSerializer implements c76 {
    /**
     * Single shared instance; the descriptor built in the static block refers back to it.
     */
    public static final NetworkCabinDetailSerializer INSTANCE = new NetworkCabinDetailSerializer();
    /**
     * Set only in the static block below, and returned by getDescriptor() to every read and write.
     */
    private static final s2e descriptor;

    @Override
    public final Object deserialize(ck3 decoder) {
        boolean reading = true;
        Integer id = null;
        Integer level = null;
        Integer stage = null;
        NetworkCabinUser user = null;
        Long exp = null;
        Long maxExp = null;
        Integer relationship = null;
        Integer status = null;
        Integer role = null;
        Boolean cardDisplay = null;
        Integer displayStage = null;
        LocalDateTime dissolveTime = null;
        // This handle serves every element read below and the closing n call.
        wr2 composite = decoder.b(this.getDescriptor());
        // Bit mask of the fields that were present in the input
        int mask = 0;
        while (reading) {
            // Elements may arrive in any order, because each one is routed by its index and not by
            // where it sits in the input.
            int index = composite.g(this.getDescriptor());
            switch (index) {
            // -1 ends the elements; any field the decoder never reports stays null and its bit
            // stays clear.
            case -1:
                reading = false;
                break;
            case 0:
                // If an index repeats, the value read earlier is passed in as the last argument
                // and then replaced.
                id = (Integer) composite.t(this.getDescriptor(), 0, yi7.a, id);
                // Element n sets bit 1 << n. For example, if only id and user are present the mask
                // is 1 | 8 = 9; if all twelve are present it is 4095.
                mask |= 1;
                break;
            case 1:
                level = (Integer) composite.t(this.getDescriptor(), 1, yi7.a, level);
                mask |= 2;
                break;
            case 2:
                stage = (Integer) composite.t(this.getDescriptor(), 2, yi7.a, stage);
                mask |= 4;
                break;
            case 3:
                // The nested user element is read with NetworkCabinUser's own serializer, so its
                // inner layout is set there.
                user = (NetworkCabinUser) composite.t(this.getDescriptor(), 3, NetworkCabinUser.Companion.serializer(), user);
                mask |= 8;
                break;
            case 4:
                exp = (Long) composite.t(this.getDescriptor(), 4, bn8.a, exp);
                mask |= 16;
                break;
            case 5:
                maxExp = (Long) composite.t(this.getDescriptor(), 5, bn8.a, maxExp);
                mask |= 32;
                break;
            case 6:
                relationship = (Integer) composite.t(this.getDescriptor(), 6, yi7.a, relationship);
                mask |= 64;
                break;
            case 7:
                status = (Integer) composite.t(this.getDescriptor(), 7, yi7.a, status);
                mask |= 128;
                break;
            case 8:
                role = (Integer) composite.t(this.getDescriptor(), 8, yi7.a, role);
                mask |= 256;
                break;
            case 9:
                cardDisplay = (Boolean) composite.t(this.getDescriptor(), 9, NullableBooleanSerializer.INSTANCE, cardDisplay);
                mask |= 512;
                break;
            case 10:
                displayStage = (Integer) composite.t(this.getDescriptor(), 10, yi7.a, displayStage);
                mask |= 1024;
                break;
            case 11:
                dissolveTime = (LocalDateTime) composite.t(this.getDescriptor(), 11, NullableDateTimeSerializer.INSTANCE, dissolveTime);
                mask |= 2048;
                break;
            default:
                // An index outside -1 to 11 goes to zld.c, and the method then returns null
                // without building a CabinStatus.
                zld.c(index);
                return null;
            }
        }

        // Runs only after the -1 index, because the default case returns early and skips it.
        composite.n(this.getDescriptor());
        // The mask comes first, then the twelve values in index order.
        return new CabinStatus(mask, id, level, stage, user, exp, maxExp, relationship, status, role, cardDisplay, displayStage, dissolveTime);
    }

    @Override
    public final void serialize(km4 encoder, Object value) {
        // A value that is not a CabinStatus fails here with a ClassCastException.
        CabinStatus detail = (CabinStatus) value;
        // A null value throws NullPointerException here, before encoding starts.
        detail.getClass();
        l5i composite = encoder.b(this.getDescriptor());
        // Every element is written in index order with the serializer that deserialize uses for
        // that index, whether its value is null or not; the mask is not written.
        composite.R(this.getDescriptor(), 0, yi7.a, detail.id);
        composite.R(this.getDescriptor(), 1, yi7.a, detail.level);
        composite.R(this.getDescriptor(), 2, yi7.a, detail.stage);
        composite.R(this.getDescriptor(), 3, NetworkCabinUser.Companion.serializer(), detail.user);
        composite.R(this.getDescriptor(), 4, bn8.a, detail.exp);
        composite.R(this.getDescriptor(), 5, bn8.a, detail.maxExp);
        composite.R(this.getDescriptor(), 6, yi7.a, detail.relationship);
        composite.R(this.getDescriptor(), 7, yi7.a, detail.status);
        composite.R(this.getDescriptor(), 8, yi7.a, detail.role);
        composite.R(this.getDescriptor(), 9, NullableBooleanSerializer.INSTANCE, detail.cardDisplay);
        composite.R(this.getDescriptor(), 10, yi7.a, detail.displayStage);
        composite.R(this.getDescriptor(), 11, NullableDateTimeSerializer.INSTANCE, detail.dissolveTime);
        // Ends the structure opened by encoder.b.
        composite.U(this.getDescriptor());
    }

     @Override
     public final s2e getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is already set here because static initializers run in textual order. The count
        // 12 matches the k calls below and the switch cases in deserialize.
        wxb generatedDescriptor = new wxb("com.pk.data.network.response.cabin.NetworkCabinDetail", INSTANCE, 12);
        // Each k call adds the next element, so call order fixes the index: id is 0 and
        // dissolve_time is 11. Wire names use underscores where the Java fields use camel case.
        generatedDescriptor.k("id", false);
        generatedDescriptor.k("level", false);
        generatedDescriptor.k("stage", false);
        generatedDescriptor.k("user", false);
        generatedDescriptor.k("exp", false);
        generatedDescriptor.k("max_exp", false);
        generatedDescriptor.k("relationship", false);
        generatedDescriptor.k("status", false);
        generatedDescriptor.k("role", false);
        generatedDescriptor.k("card_display", false);
        generatedDescriptor.k("display_stage", false);
        generatedDescriptor.k("dissolve_time", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final sw7[] b() {
        yi7 intSerializer = yi7.a;
        bn8 longSerializer = bn8.a;
        // One entry per element in index order, each wrapped by cs1.L, using the same element
        // serializers as deserialize and serialize.
        return new sw7[]{cs1.L(intSerializer), cs1.L(intSerializer), cs1.L(intSerializer), cs1.L(NetworkCabinUser.Companion.serializer()), cs1.L(longSerializer), cs1.L(longSerializer), cs1.L(intSerializer), cs1.L(intSerializer), cs1.L(intSerializer), cs1.L(NullableBooleanSerializer.INSTANCE), cs1.L(intSerializer), cs1.L(NullableDateTimeSerializer.INSTANCE)};
    }

}
