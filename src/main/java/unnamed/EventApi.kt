/*
 * An empty interface type that declares no members or endpoints.
 */
package unnamed

interface EventApi
