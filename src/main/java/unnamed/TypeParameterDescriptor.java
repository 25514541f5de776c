/*
 * Describes a type parameter by its position index and upper bounds, plus short-named accessors.
 */
package unnamed;

import java.util.List;

public interface TypeParameterDescriptor extends Descriptor, TypeParameterMarker {
    boolean A();

    z5g G();

    xj8 U();

    TypeParameterDescriptor a();

    boolean a0();

    int getIndex();

    List getUpperBounds();

    @Override
    ItemCollectionSource m();
}
