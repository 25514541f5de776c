/*
 * Creates two shared lazy values at class load, each built from a differently indexed
 * IndexedProvider.
 */
package unnamed;

public abstract class LazyDefaults {

    public static final LazyValue firstLazy;
    public static final LazyValue secondLazy;

    static {
        firstLazy = LazyFactory2.create(new IndexedProvider(23));
        secondLazy = LazyFactory2.create(new IndexedProvider(24));
    }
}
