/*
 * Gives access to the single shared FeedCommentDataSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FeedCommentDataCompanion {
    public final KSerializer serializer() {
        return FeedCommentDataSerializer.INSTANCE;
    }
}
