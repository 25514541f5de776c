/*
 * A stateless navigation destination with one shared instance. All QuickOrder objects are equal,
 * share one constant hash and print as QuickOrder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@Serializable2
public final class QuickOrder implements NavDestination {
    public static final QuickOrder INSTANCE = new QuickOrder();
    /**
     * The serializer is created on first use. PUBLICATION mode lets concurrent first calls each
     * compute it, but only one value is kept.
     */
    public static final ValueHolder6 serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProvider(22));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickOrder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1828585856;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    @Override
    public final String toString() {
        return "QuickOrder";
    }
}
