package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Stateless holder; its only constructor takes the compiler's default-constructor marker.
class UtilityHolder(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
