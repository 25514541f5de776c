/*
 * Resolves a named Android resource to its integer id for a given Context.
 */
package unnamed;

import android.content.Context;

public interface ResourceLookup {

    int resolveResourceId(Context context, String name, boolean flag);

    int getResourceId(Context context, String name);

}
