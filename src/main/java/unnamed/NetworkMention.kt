/*
 * Gives a mention from the network its own name; it is a plain String.
 */
package unnamed

typealias NetworkMention = String
