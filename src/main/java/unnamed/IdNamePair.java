/*
 * Pairs an int id with a name that the constructor rejects if null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IdNamePair {
    public final int id;
    public final String name;

    public IdNamePair(int id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }
}
