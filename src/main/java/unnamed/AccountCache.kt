/*
 * Holds a single integer class id, fixed at construction.
 */
package unnamed

class AccountCache(val classId: Int)
