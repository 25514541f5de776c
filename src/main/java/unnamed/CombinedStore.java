/*
 * Joins the BaseStore and CabinObserver contracts into one interface and adds no members.
 */
package unnamed;

public interface CombinedStore extends BaseStore, CabinObserver {
}
