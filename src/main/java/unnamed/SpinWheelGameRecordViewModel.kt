package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.feature.spin_wheel.api.model.SpinWheelGameRecordArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class SpinWheelGameRecordUiState(
    val isLoading: Boolean = true,
    val recordList: List<SpinWheelGameRecord> = emptyList(),
    val isDetailVisible: Boolean = false,
    val selectedRecord: SpinWheelGameRecord? = null,
)

/**
 * The spin-wheel game records: with List args the records (GET /api/voice_room/v1/game/record),
 * a pressed one shown in detail; with Detail args the one game's record (GET .../game/record/{id}).
 * A failed load shows no record.
 */
class SpinWheelGameRecordViewModel(
    private val args: SpinWheelGameRecordArgs,
    private val api: VoiceRoomApi2,
) : ViewModel() {

    interface Factory {
        fun create(args: SpinWheelGameRecordArgs): SpinWheelGameRecordViewModel
    }

    val mutableUiState = MutableStateFlow(SpinWheelGameRecordUiState(isDetailVisible = args is SpinWheelGameRecordArgs.Detail))
    val uiState: StateFlow<SpinWheelGameRecordUiState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            when (args) {
                is SpinWheelGameRecordArgs.List -> {
                    val records = api.getGameRecordList().getOrNull()?.data.orEmpty().mapNotNull { it.toRecord() }
                    mutableUiState.update { it.copy(isLoading = false, recordList = records) }
                }
                is SpinWheelGameRecordArgs.Detail -> {
                    val record = api.getGameRecord(args.gameId).getOrNull()?.data?.toRecord()
                    mutableUiState.update { it.copy(isLoading = false, selectedRecord = record) }
                }
            }
        }
    }

    fun selectRecord(record: SpinWheelGameRecord) {
        mutableUiState.update { it.copy(isDetailVisible = true, selectedRecord = record) }
    }
}

/** The records' assisted factory in DependencyModule's assisted map (the room's spin wheel entry opens a drawn game's record). */
class SpinWheelGameRecordViewModelFactory(private val provider: ComponentProvider) : SpinWheelGameRecordViewModel.Factory {
    override fun create(args: SpinWheelGameRecordArgs) =
        SpinWheelGameRecordViewModel(args, provider.component.vipSourceProvider.get() as VoiceRoomApi2)
}
