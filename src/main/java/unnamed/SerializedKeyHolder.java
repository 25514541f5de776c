/*
 * Serializable form of a key string. On deserialization, readResolve replaces it with a new KeyRef
 * built from null and the key.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedKeyHolder implements Serializable {
    private static final long serialVersionUID = -2488473066578201069L;
    public final String key;

    public SerializedKeyHolder(String str) {
        this.key = str;
    }

    private final Object readResolve() {
        return new KeyRef(null, this.key);
    }
}
