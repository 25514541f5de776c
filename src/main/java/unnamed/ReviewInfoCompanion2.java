/*
 * Supplies ReviewInfoSerializer.INSTANCE as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ReviewInfoCompanion2 {
    public final KSerializer serializer() {
        return ReviewInfoSerializer.INSTANCE;
    }
}
