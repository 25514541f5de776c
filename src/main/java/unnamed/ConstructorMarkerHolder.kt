package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Holds no state; the marker argument is ignored.
class ConstructorMarkerHolder(
    marker: DefaultConstructorMarker?,
)
