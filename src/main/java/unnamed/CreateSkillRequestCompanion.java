/*
 * Returns the shared CreateSkillRequestSerializer instance, typed as a raw KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CreateSkillRequestCompanion {
    public final KSerializer serializer() {
        return CreateSkillRequestSerializer.INSTANCE;
    }
}
