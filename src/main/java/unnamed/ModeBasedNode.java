/*
 * Type substitution chosen by mode. In mode 0 the payload is a list, and a type it contains maps
 * to a star projection of its descriptor, otherwise to null. In every other mode the payload is a
 * map looked up by type. Mode 1 also turns off approximation and reports emptiness from the map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ModeBasedNode extends SubstitutionBase {
    public ModeBasedNode(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    public final int mode;
    public final Object payload;

    @Override
    public final TypeProjection get(ItemCollectionSource type) {
        int mode = this.mode;
        Object payload = this.payload;
        // A null type fails here with NullPointerException before either lookup.
        type.getClass();
        switch(mode) {
            case 0:
                StarTypeProjection projection;
                if (((ArrayList)payload).contains(type)) {
                    Descriptor descriptor = type.getDescriptor();
                    descriptor.getClass();
                    // The descriptor is cast to TypeParameterRef, so a contained type with any
                    // other kind of descriptor throws ClassCastException.
                    projection = TypeProjections.starProjection((TypeParameterRef)descriptor);
                } else {
                    projection = null;
                }

                return projection;
            default:
                return (TypeProjection)((Map)payload).get(type);
        }
    }

    @Override
    public boolean allowsApproximation() {
        switch (this.mode) {
            case 1:
                return false;
            default:
                return super.allowsApproximation();
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.mode) {
            case 1:
                return ((Map)this.payload).isEmpty();
            default:
                return super.isEmpty();
        }
    }
}
