package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Stateless holder, built only through the marker argument.
class EmptyCompanion(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
