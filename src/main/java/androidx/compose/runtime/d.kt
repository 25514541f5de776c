/*
 * Picks the state record behind a provided value. c keeps a stored record when it still fits and
 * otherwise builds a new DynamicValueHolder or ValueRecord. Each instance also holds a
 * LazyStateHolder made from the constructor thunk, and b returns it by default.
 */
package androidx.compose.runtime

import unnamed.DynamicValueHolder
import unnamed.LazyStateHolder
import unnamed.MutableState
import unnamed.PolicyDefaults
import unnamed.ProvidedValue
import unnamed.SnapshotMarker
import unnamed.StateRecord
import unnamed.ValueRecord

abstract class d(
    initialValueThunk: () -> Any?
) {
    @JvmField
    val a = LazyStateHolder(initialValueThunk)

    open fun b(): StateRecord = a

    abstract fun a(value: Any?): ProvidedValue<Any?>

    /**
     * Reuses [stored] when it still fits [providedValue], otherwise creates a new record.
     */
    fun c(
        providedValue: ProvidedValue<*>,
        stored: StateRecord?,
    ): StateRecord =
        when {
            // A DynamicValueHolder is kept only for mutable values, and its state is overwritten
            // in place with calculateValue().
            stored is DynamicValueHolder -> {
                @Suppress("UNCHECKED_CAST")
                if (providedValue.isMutable)
                    (stored as DynamicValueHolder).apply {
                        (state as MutableState<Any?>).value = providedValue.calculateValue()
                    }
                else
                    null
            }
            stored is ValueRecord -> {
                // A ValueRecord is reused only for an immutable value that has an initial or
                // non-null value equal to the stored one. For example, stored 3 with calculated 3
                // is kept, while calculated 4 falls through to a new ValueRecord.
                if ((providedValue.hasInitial || providedValue.value != null) &&
                    !providedValue.isMutable &&
                    providedValue.calculateValue() == stored.value
                ) stored
                else
                    null
            }
            // A SnapshotMarker is never reused.
            stored is SnapshotMarker -> {
                null
            }
            else -> null
        }
            ?: if (providedValue.isMutable)
                /**
                 * The new mutable state is seeded with the raw value, not calculateValue(), and
                 * uses DEFAULT_POLICY when no policy is given.
                 */
                DynamicValueHolder(
                    ParcelableSnapshotMutableState(
                        providedValue.value,
                        providedValue.policy ?: PolicyDefaults.DEFAULT_POLICY
                    )
                )
            else
                ValueRecord(providedValue.calculateValue())
}
