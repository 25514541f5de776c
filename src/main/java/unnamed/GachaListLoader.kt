/*
 * Refreshes the gacha screen state. It loads goods and gachas in parallel, keeps the gachas still
 * on offer, works out the treasure box state and the first time-limited gacha's end time, and
 * writes all three into the view model's state in one update.
 */
package unnamed

import com.pk.feature.gacha.model.Gacha
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class GachaListLoader(
    private val scope: CoroutineScope,
    private val viewModel: GachaViewModel
) {
    /**
     * 載入扭蛋列表資料
     */
    suspend fun loadGachas() {
        // 並行載入商品和扭蛋資料
        val gachasJob = scope.async { viewModel.queryGoods() }
        // Both queries are started in the injected scope, not the caller's, so they run alongside
        // each other.
        val deferredGacha = scope.async { viewModel.queryGacha() }

        // 等待商品載入完成
        gachasJob.join()

        // 等待扭蛋載入完成
        val gachas = deferredGacha.await()
        // Normal gachas are always kept. Special ones stay only while their endTime is after now;
        // one ending a minute ago is dropped.
        val availableGachas = gachas.filter {
            when (it) {
                is Gacha.NormalGacha -> true
                is Gacha.SpecialGacha -> it.endTime.isAfter(LocalDateTime.now())
            }
        }
        // 將 Gacha 轉換為 TreasureBoxUiState
        val treasureBoxState = viewModel.resolveStatus(viewModel.uiStateFlow.value.selectedGacha)

        //取第一個時限扭蛋的結束時間
        val belo = availableGachas.filterIsInstance<Gacha.SpecialGacha>().firstOrNull().let {
            // Takes the first special gacha in list order, not the earliest ending one. With none
            // left, the state is Inactive.
            if (it != null) {
                Belo.Active(it.endTime)
            } else {
                Belo.Inactive
            }
        }
        // 更新狀態
        viewModel.uiStateFlow.update {
            // update applies the copy atomically, so other fields of the state stay as they were.
            it.copy(
                treasureBoxState = treasureBoxState,
                specialGachaState = belo,
                gachaList = availableGachas
            )
        }
    }
}
