/*
 * Returns the singleton serializer for review info.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ReviewInfoCompanion {
    public final KSerializer serializer() {
        return ReviewInfoSerializer.INSTANCE;
    }
}
