package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view models' name for kotlinx.coroutines' MutableStateFlow(value).
 */
object MutableStates {
    fun <T> of(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    fun <T> wrap(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
