/*
 * Its private constructor lets only the class itself create instances.
 */
package unnamed

class DefaultsMarker private constructor()
