package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * EditCabinRequest's Companion: kotlinx.serialization finds the serializer of the class through it.
 */
public final class EditCabinRequestCompanion {
    public final KSerializer serializer() {
        return EditCabinRequestSerializer.INSTANCE;
    }
}
