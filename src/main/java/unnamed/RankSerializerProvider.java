/*
 * Returns the shared NetworkRankDataSerializer singleton on every serializer call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RankSerializerProvider {
    public final KSerializer serializer() {
        return NetworkRankDataSerializer.INSTANCE;
    }
}
