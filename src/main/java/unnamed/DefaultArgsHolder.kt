package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Carries no state; the marker argument is ignored.
class DefaultArgsHolder(marker: DefaultConstructorMarker?)
