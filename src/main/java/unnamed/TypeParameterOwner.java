package unnamed;

import java.util.List;

/**
 * Element that declares type parameters.
 */
public interface TypeParameterOwner {

    /**
     * Returns the declared type parameters.
     */
    List getTypeParameters();
}
