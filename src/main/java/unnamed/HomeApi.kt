/*
 * An empty interface with no members; HomeRepository holds one as its api.
 */
package unnamed

interface HomeApi
