/*
 * Empty class whose private constructor blocks instantiation from outside it.
 */
package unnamed

internal class PrivateConstructorHolder private constructor()
