package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Fetches the levels of the edited skill and stores them in both the edited and the original skill.
internal fun loadSkillLevels(viewModel: SkillModifyViewModel): suspend CoroutineScope.() -> Unit = {
    val skillStatus = viewModel.state.value.skillStatusData
    val levels = viewModel.repository.getLevels(requireNotNull(skillStatus.skill.id).toInt())
    val levelIndex = levels.indexOfFirst { it.id == skillStatus.level.id }
    viewModel.levelPicker.setLevels(levels)
    viewModel.selectLevel(levelIndex)
    viewModel.state.update {
        // The fetched levels are written into the skill so the edited copy and the original start
        // identical, leaving nothing unsaved after loading.
        val skillData = skillStatus.copy(skill = skillStatus.skill.copy(levels = levels))
        // indexOfFirst yields -1 when the current level is not among the fetched ones, and that
        // value is passed to selectLevel as is.
        it.copy(skillStatusData = skillData, originalSkill = skillData)
    }
}

// Sends the edited skill with the selected price and takes over the returned status.
internal fun saveSkill(viewModel: SkillModifyViewModel): suspend CoroutineScope.() -> Unit = {
    val skillStatus = viewModel.state.value.skillStatusData
    val selectedPrice = viewModel.state.value.selectedPrice
    viewModel.state.update { it.copy(loading = true) }
    val response = viewModel.repository.updateSkill(skillStatus, selectedPrice?.id)
    val updated = skillStatus.copy(status = response.data.status)
    viewModel.state.update {
        // Resetting originalSkill to the saved data marks the edit as clean; if updateSkill
        // throws, loading stays true because this reset is skipped.
        it.copy(loading = false, skillStatusData = updated, originalSkill = updated)
    }
    viewModel.events.post(SkillUpdateEvent.Updated)
}
