/*
 * Marks the gacha state as loading and suspends on fetchGachaList. It then picks a default gacha
 * and clears loading in a single state update.
 */
package unnamed

import com.pk.feature.gacha.model.Gacha
import kotlinx.coroutines.flow.update

internal class GachaSelectionContinuation(
  private val viewModel: GachaViewModel
) {
  public suspend fun run(): Unit {
    viewModel.uiStateFlow.update { it.copy(loading = true) }
    viewModel.fetchGachaList()
    // Read only after fetchGachaList returns, so any list it stored in the state is the one used
    // here.
    val gachas = viewModel.uiStateFlow.value.gachaList
    // a special gacha first, else the second gacha, else the first one
    val gacha = gachas.filterIsInstance<Gacha.SpecialGacha>().firstOrNull()
        ?: if (gachas.size > 1) gachas.getOrNull(1) else gachas.firstOrNull()
    viewModel.uiStateFlow.update {
      it.copy(
        loading = false,
        selectedGacha = gacha,
      )
    }
  }
}
