/*
 * Interface exposing configuration, header map, type and listener accessors.
 */
package unnamed;

import java.util.Map;

public interface SessionDescriptor {
    Visibilities getConfig();

    Map getHeaders();

    AbstractTypeWrapper getType();

    FqName getListener();
}
