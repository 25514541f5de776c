/*
 * Holds one class id fixed at construction and has no behaviour.
 */
package unnamed

class GameSessionState2(val classId: Int)
