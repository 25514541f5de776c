/*
 * Keeps the skill list in screen state by fetching it once on creation and again each time the
 * repository's update flow emits, writing each result through updateState. Any failure in these
 * coroutines goes to one shared handler, which sets isLoading back to false.
 */
package com.pk.playone.ui.skill_management

import androidx.lifecycle.viewModelScope
import com.pk.base.BaseViewModel
import core.common.data.api.SkillApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import o.a.a.a

class SkillManagementViewModel(private val skillApi: SkillApi, private val repo: SkillRepo) :
        BaseViewModel<ChargeState>(ChargeState()) {
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        a.e(exception, "error $exception")
        updateState { copy(isLoading = false) }
    }

    private val eventChannel: MutableSharedFlow<Any> =
            MutableSharedFlow(extraBufferCapacity = 1)

    init {
        // reload the list every time the repository signals a change
        viewModelScope.launch(exceptionHandler) {
            repo.skillUpdates().collect {
                refresh()
            }
        }
        refresh()
    }

    private fun refresh() {
        a.a("refresh skill list")
        // Each call starts a separate coroutine, so overlapping refreshes can finish in any order,
        // and the last one to finish decides the shown list.
        viewModelScope.launch(exceptionHandler) {
            val result = skillApi.getSkillList(1, 100)
            val skills = result.data.list
            updateState {
                copy(
                        skills = skills
                )
            }
        }
    }
}
