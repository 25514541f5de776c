/*
 * Declares a class with no properties or methods of its own.
 */
package unnamed

class PlayerNotificationState
