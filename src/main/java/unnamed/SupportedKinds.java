/*
 * Holds a fixed set of four serial descriptors for the unsigned integer serializers, built once
 * when the class loads.
 */
package unnamed;

import java.util.Set;

public abstract class SupportedKinds {

    public static final Set supportedKinds;

    static {
        // make sure the companions are loaded before the descriptors are collected
        UnsignedInt.Companion.getClass();
        ColorComparator.Companion.getClass();
        UnsignedByte.Companion.getClass();
        UnsignedShort.Companion.getClass();
        SerialDescriptor[] serialDescriptorArray =
                new SerialDescriptor[]{UnsignedIntSerializer.descriptor, ULongSerializer.b, UnsignedByteSerializer.descriptor, UnsignedShortSerializer.descriptor};
        supportedKinds = ArrayLength.toSet(serialDescriptorArray);
    }

    public static final boolean isSupportedKind(SerialDescriptor desc) {
        desc.getClass();
        // True only when desc.i() holds and desc is in the set; a null desc throws
        // NullPointerException at getClass.
        return desc.i() && supportedKinds.contains(desc);
    }
}
