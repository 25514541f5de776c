/*
 * Serializable singleton without fields: all instances are equal, the hash is a constant and the
 * string is the bare name.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@Serializable
public final class VoiceUpload implements SerializableType {

    public final KSerializer2 serializer() {
        return (KSerializer2)VoiceUpload.lazySerializer.getValue();
    }

    @Override
    public String toString() {
        return "VoiceUpload";
    }

    @Override
    public int hashCode() {
        return -1562513959;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VoiceUpload)) return false;
        return true;
    }

    public static final VoiceUpload INSTANCE;
    public static final LazyValue lazySerializer;

    static {
        INSTANCE = new VoiceUpload();
        // With PUBLICATION, concurrent first callers may each run the ProvidersFactory
        // initializer, but only the first stored result is kept and returned from then on.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        lazySerializer = LazyKt.lazy(mode, new ProvidersFactory(2));
    }

}
