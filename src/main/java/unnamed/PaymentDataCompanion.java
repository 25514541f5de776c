/*
 * Hands out the shared PaymentDataSerializer instance through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PaymentDataCompanion {

    public final KSerializer serializer() {
        return PaymentDataSerializer.INSTANCE;
    }
}
