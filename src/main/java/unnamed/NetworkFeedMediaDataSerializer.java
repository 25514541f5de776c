/*
 * Converts j1a media data to and from a structure of five elements, which the static descriptor
 * names media_type, width, height, path and video_url. b lists one serializer per element in that
 * same index order. deserialize and serialize address elements by those indices, so all three must
 * stay aligned.
 */
package unnamed;

import com.pk.data.serialize.FeedMediaType;

public final class NetworkFeedMediaDataSerializer implements c76 {
    public static final NetworkFeedMediaDataSerializer INSTANCE = new NetworkFeedMediaDataSerializer();
    private static final s2e descriptor;

    static {
        wxb pluginDescriptor = new wxb(
                "com.pk.data.network.response.feed.NetworkFeedMediaData", INSTANCE, 5);
        pluginDescriptor.k("media_type", false);
        pluginDescriptor.k("width", false);
        pluginDescriptor.k("height", false);
        pluginDescriptor.k("path", false);
        pluginDescriptor.k("video_url", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final sw7[] b() {
        i1f stringSerializer = i1f.a;
        // The video_url string serializer is wrapped by cs1.L, while path uses the plain one;
        // width and height share hf5.a.
        return new sw7[]{w35.a, hf5.a, hf5.a, stringSerializer, cs1.L(stringSerializer)};
    }

    @Override
    public final Object deserialize(ck3 decoder) {
        s2e descriptor = NetworkFeedMediaDataSerializer.descriptor;
        wr2 beginStructure = decoder.b(descriptor);
        boolean z = true;
        int i = 0;
        FeedMediaType feedMediaType = null;
        String path = null;
        String str = null;
        float f = 0.0f;
        float f2 = 0.0f;
        while (z) {
            // g returns the next element index, and -1 ends the loop; the loop accepts elements in
            // any order.
            int elementIndex = beginStructure.g(descriptor);
            switch (elementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    feedMediaType = (FeedMediaType) beginStructure.o(descriptor, 0, w35.a, feedMediaType);
                    // Each element read sets its own bit in i: 1, 2, 4, 8 and 16. All five present
                    // gives 31, and no video_url gives 15. j1a receives that mask with the values;
                    // unread floats stay 0 and unread objects stay null.
                    i |= 1;
                    break;
                case 1:
                    f = beginStructure.f(descriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    f2 = beginStructure.f(descriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    path = beginStructure.k(descriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    str = (String) beginStructure.t(descriptor, 4, i1f.a, str);
                    i |= 16;
                    break;
                default:
                    // An index outside 0 to 4 is handed to zld.c, and decoding returns null.
                    zld.c(elementIndex);
                    return null;
            }
        }
        beginStructure.n(descriptor);
        return new j1a(i, feedMediaType, f, f2, path, str);
    }

    @Override
    public final s2e getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(km4 encoder, Object value) {
        j1a mediaData = (j1a) value;
        mediaData.getClass();
        s2e descriptor = NetworkFeedMediaDataSerializer.descriptor;
        l5i beginStructure = encoder.b(descriptor);
        beginStructure.S(descriptor, 0, w35.a, mediaData.a);
        float f = mediaData.b;
        // A float is written as an index marker N followed by the raw value j, while the other
        // elements pass index and value in one call.
        beginStructure.N(descriptor, 1);
        beginStructure.j(f);
        float f2 = mediaData.c;
        beginStructure.N(descriptor, 2);
        beginStructure.j(f2);
        beginStructure.T(descriptor, 3, mediaData.d);
        beginStructure.R(descriptor, 4, i1f.a, mediaData.e);
        beginStructure.U(descriptor);
    }
}
