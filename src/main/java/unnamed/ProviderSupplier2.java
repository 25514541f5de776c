/*
 * Zero-argument function whose result depends on the variant fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier2 implements Function0 {
    public final int variant;
    public final SupplierOwner owner;

    public ProviderSupplier2(SupplierOwner owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        SupplierOwner owner = this.owner;
        // Variant 0 wraps owner in a new OwnerWrapper on every call; any other variant asks
        // owner.createValue() for a value on every call.
        switch (i) {
            case 0:
                return new OwnerWrapper(owner);
            default:
                return owner.createValue();
        }
    }
}
