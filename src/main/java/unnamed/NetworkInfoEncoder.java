/*
 * Writes a NetworkInfo object as two named fields, networkType and mobileSubtype.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements Encoder2 {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor NETWORK_TYPE_FIELD = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE_FIELD = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NetworkInfo networkInfo = (NetworkInfo) obj;
        ObjectWriter objectWriter = (ObjectWriter) obj2;
        // The NetworkInfo must be a NetworkInfoValue, since both values are read from that type's
        // fields.
        NetworkType networkType = ((NetworkInfoValue) networkInfo).networkType;
        objectWriter.add(NETWORK_TYPE_FIELD, networkType);
        MobileSubtype mobileSubtype = ((NetworkInfoValue) networkInfo).mobileSubtype;
        objectWriter.add(MOBILE_SUBTYPE_FIELD, mobileSubtype);
    }
}
