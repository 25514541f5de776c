/*
 * An empty Kotlin class with no properties, methods or constructor arguments.
 */
package unnamed

class FilterState3
