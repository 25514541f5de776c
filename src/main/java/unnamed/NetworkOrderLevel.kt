/*
 * Names an order level from the network; it is a plain String.
 */
package unnamed

typealias NetworkOrderLevel = String
