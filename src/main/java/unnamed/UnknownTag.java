/*
 * Single-instance tag whose text is "Unknown", with a fixed hash code. Every UnknownTag counts as
 * equal to this one. Its serializer is created lazily and shared.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@Serializable2
public final class UnknownTag implements CabinRebuildContract {
    public static final UnknownTag INSTANCE = new UnknownTag();
    /**
     * PUBLICATION mode lets several threads run the initializer at once, but only the first value
     * stored is ever returned.
     */
    public static final ValueHolder6 serializerLazy = LazyKt2.lazy(LazyThreadSafetyMode.PUBLICATION, new InitializerLambda(7));

    @Override
    public final String toString() {
        return "Unknown";
    }

    @Override
    public final int hashCode() {
        return 1611723246;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownTag)) {
            return false;
        }
        // Any UnknownTag is equal, so equality agrees with the constant hashCode.
        return true;
    }

    public final KSerializer2 serializer() {
        return (KSerializer2) serializerLazy.getValue();
    }
}
