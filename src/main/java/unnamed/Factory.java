/*
 * Keeps one default ItemCache built with 0; create returns a new no-argument ItemCache on each
 * call.
 */
package unnamed;

public abstract class Factory
{
    public static final ItemCache defaultCache;

    static {
        defaultCache = new ItemCache(0);
    }

    public static final ItemCache create() {
        return new ItemCache();
    }
}
