/*
 * Owns one KeyedStore, created new for each holder instance.
 */
package unnamed;

public final class StoreHolder2 {
    public final KeyedStore store;

    public StoreHolder2() {
        super();
        this.store = new KeyedStore();
    }
}
