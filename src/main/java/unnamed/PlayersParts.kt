package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import com.pk.feature.players.PlayersFragment
import com.pk.playone.R

/**
 * The players list's actions that capture two values (merged; only the cases the fragment builds):
 * 5 pulls the list again, 6 opens the category's instruction link.
 */
class BiCaptureAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> (second as LazyPagingItems<*>).refresh()
            else -> {
                val fragment = first as PlayersFragment
                @Suppress("UNCHECKED_CAST")
                val url = (second as State<PlayersUiState>).value.skillInstructionUrl
                fragment.webNavigator.openWebPage(fragment.requireContext(), url)
            }
        }
    }
}

/** Case 19: closes the players list's gender panel (the fragment's flag). */
class SingleCaptureAction(private val state: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = false
    }
}

/** Case 8: the players list's voice-clip events; a clip that cannot play is told in a dialog. */
class UiEventCollector(private val fragment: PlayersFragment, private val extra: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        if (event == PlayFailed) {
            fragment.activity?.let { showTipDialog(it, R.string.can_not_play_recording) }
        }
    }
}

/** A listed player's skill as the order screen takes it (the list's items carry the wire's form). */
fun com.pk.data.network.response.UserSkillData.toModel() = com.pk.model.UserSkillData(
    id, null, imageUrl, trial, diamond, orderCount, commentCount, label, score, voiceUrl, voiceDuration, description,
    level?.let { com.pk.model.LevelData(it.id, it.title, it.icon) },
    com.pk.model.SimpleSkillData(
        skill.id, null, skill.name, skill.imageUrl, null, skill.unit, skill.tip,
        skill.levels?.map { com.pk.model.LevelData(it.id, it.title, it.icon) },
        skill.appIcon, skill.squareAppIcon, null, skill.tagIcon, skill.dispatchPrices, null, null,
    ),
)
