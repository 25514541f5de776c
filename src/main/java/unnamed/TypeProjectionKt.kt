/*
 * Wraps a reflected type as an invariant Kotlin type projection.
 */
package unnamed

import kotlin.reflect.KTypeProjection

internal fun ReflectedType.asInvariantProjection(): KTypeProjection = KTypeProjection(this, Variance.INVARIANT)
