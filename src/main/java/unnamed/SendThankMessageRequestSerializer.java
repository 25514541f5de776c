/*
 * Converts j1e requests to and from a structure of three string elements, event_id, voter_id and
 * message_id, at indices 0 to 2 in that order. The descriptor, the serializer list in b and both
 * conversion methods must keep those indices aligned.
 */
package unnamed;

public final class SendThankMessageRequestSerializer implements c76 {
    public static final SendThankMessageRequestSerializer INSTANCE = new SendThankMessageRequestSerializer();
    private static final s2e descriptor;

    static {
        wxb pluginDescriptor = new wxb("com.pk.data.network.request.SendThankMessageRequest", INSTANCE, 3);
        pluginDescriptor.k("event_id", false);
        pluginDescriptor.k("voter_id", false);
        pluginDescriptor.k("message_id", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final sw7[] b() {
        i1f stringSerializer = i1f.a;
        return new sw7[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(ck3 decoder) {
        s2e descriptor = SendThankMessageRequestSerializer.descriptor;
        wr2 beginStructure = decoder.b(descriptor);
        String eventId = null;
        boolean z = true;
        int i = 0;
        String voterId = null;
        String str = null;
        while (z) {
            // Elements are read in whatever order g reports them until it returns -1.
            int elementIndex = beginStructure.g(descriptor);
            switch (elementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    eventId = beginStructure.k(descriptor, 0);
                    // Bits 1, 2 and 4 record which elements were read. A full request gives 7, and
                    // one without message_id gives 3. Absent strings stay null when passed to j1e.
                    i |= 1;
                    break;
                case 1:
                    voterId = beginStructure.k(descriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str = beginStructure.k(descriptor, 2);
                    i |= 4;
                    break;
                default:
                    // Any index other than 0, 1 or 2 goes to zld.c, and null is returned.
                    zld.c(elementIndex);
                    return null;
            }
        }
        beginStructure.n(descriptor);
        return new j1e(i, eventId, voterId, str);
    }

    @Override
    public final s2e getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(km4 encoder, Object value) {
        j1e request = (j1e) value;
        request.getClass();
        s2e descriptor = SendThankMessageRequestSerializer.descriptor;
        l5i beginStructure = encoder.b(descriptor);
        // All three fields go through the same T call, each with its own index.
        beginStructure.T(descriptor, 0, request.a);
        beginStructure.T(descriptor, 1, request.b);
        beginStructure.T(descriptor, 2, request.c);
        beginStructure.U(descriptor);
    }
}
