package unnamed

import com.pk.feature.gacha.model.Gacha
import kotlinx.coroutines.flow.update

/**
 * Reloads gachas and picks which one is selected afterwards.
 */
public class GachaSelectionContinuation(
  private val viewModel: GachaViewModel
) {
  public suspend fun run(): Unit {
    viewModel.state.update { it.copy(loading = true) }
    viewModel.loadGachas()
    val gachas = viewModel.state.value.gachas
    // a special gacha first, else the second gacha, else the first one
    val gacha = gachas.filterIsInstance<Gacha.SpecialGacha>().firstOrNull()
        ?: if (gachas.size > 1) gachas.getOrNull(1) else gachas.firstOrNull()
    viewModel.state.update {
      it.copy(
        loading = false,
        selectedGacha = gacha,
      )
    }
  }
}
