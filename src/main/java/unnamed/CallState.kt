/*
 * Declares an empty class carrying no members, constructor parameters or state.
 */
package unnamed

class CallState
