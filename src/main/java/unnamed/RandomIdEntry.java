/*
 * Pairs a value with a new random UUID string created when the entry is built.
 */
package unnamed;

import java.util.UUID;

public final class RandomIdEntry {
    public final String uuid;
    public final Object value;

    public RandomIdEntry(Object value) {
        String string = UUID.randomUUID().toString();
        string.getClass();
        this.uuid = string;
        this.value = value;
    }
}
