package com.pk.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * A view model that holds one immutable screen state [S] and replaces it through [updateState].
 */
abstract class BaseViewModel<S>(initialState: S) : ViewModel() {
    protected val mutableState = MutableStateFlow(initialState)

    val state: StateFlow<S> = mutableState.asStateFlow()

    fun currentState(): S = mutableState.value

    protected fun updateState(reducer: S.() -> S) {
        mutableState.update(reducer)
    }
}
