/*
 * An empty class with no members, no state and no constructor parameters.
 */
package unnamed

class HomeTabState2
