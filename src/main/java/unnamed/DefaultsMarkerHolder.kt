/*
 * Holds no state: the marker passed to the constructor is not stored.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultsMarkerHolder(marker: DefaultConstructorMarker?)
