/*
 * Stateless class; its one constructor takes a DefaultConstructorMarker and does not keep it.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder(marker: DefaultConstructorMarker)
