/*
 * Declares an empty class with no members, constructor parameters or state.
 */
package unnamed

class CabinState2
