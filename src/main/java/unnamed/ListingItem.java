/*
 * Declares no members of its own and only extends Value.
 */
package unnamed;

public interface ListingItem extends Value {}
