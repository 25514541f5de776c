package unnamed;

import java.util.Set;

public abstract class DefaultSets {
    /**
     * Holds only MediaType.TEXT.
     */
    public static final Set defaults = SetBuilders.setOf(MediaType.TEXT);

    static {
        // Built once; the result is not kept.
        SetBuilders.setOf(MediaType.ANY);
    }
}
