package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One noble level's tab: its name, the money to charge in a month to reach it, its privileges, and
 * whether it is the user's level this month.
 */
data class NobleTabUiModel(
    val level: Int,
    val name: String,
    val monthlyChargedMoneyThreshold: Float,
    val privileges: List<NoblePrivilegeUiModel>,
    val isCurrentLevel: Boolean,
)

/** The privilege cards shown after a privilege is tapped: a tab's supported privileges, [selectedIndex] first. */
data class NoblePrivilegeInfoUiState(
    val cards: List<NoblePrivilegeInfoCardUiModel>,
    val selectedIndex: Int,
)

/**
 * The noble page's view model (the fragment's name for it; `FragmentViewModelFactory` case 10, out,
 * names it NobleViewModel and hands it the fragment's `initialNobleLevel`, read here from the
 * arguments in the [savedStateHandle]). The page comes from GET /api/noble/v2/info: the levels, each
 * reached by charging its threshold within the month, the privileges and the user's level this month.
 * A failed load is shown as [NobleUiState.errorMessage] (Messenger2 case 25).
 */
class NobleState(
    savedStateHandle: SavedStateHandle,
    private val nobleApi: NoblePageApi,
    val errorHandler: ActionScope,
) : ViewModel() {

    private val initialNobleLevel: Int? = savedStateHandle["initialNobleLevel"]

    val state = MutableStateFlow(NobleUiState(LoadState2.Loading, emptyList(), null, false, null, 0f, emptyList(), null, null))
    val uiState: StateFlow<NobleUiState> = state.asStateFlow()

    init {
        load(false)
    }

    /** Loads the page; [isRefresh] shows it as a refresh rather than a first load. */
    fun load(isRefresh: Boolean) {
        viewModelScope.launch {
            state.update { it.copy(loadState = if (isRefresh) LoadState2.Refreshing else LoadState2.Loading) }
            try {
                val info = nobleApi.getNobleInfo().data
                state.value = toUiState(info)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.warn(e, "NobleViewModel")
                state.update { it.copy(loadState = LoadState2.Idle, errorMessage = errorHandler.mapError(e)) }
            }
        }
    }

    private fun toUiState(info: NetworkNoblePageInfo): NobleUiState {
        val currentLevel = info.currentMonthNobleLevel ?: 0
        val levels = info.nobleLevelList.orEmpty().filter { it.level != null }.sortedBy { it.level }
        val privileges = info.noblePrivilegeList.orEmpty()
        val tabs = levels.map { level ->
            val levelNumber = level.level!!
            NobleTabUiModel(
                levelNumber,
                level.name.orEmpty(),
                level.monthlyChargedMoneyThreshold ?: 0f,
                privileges.map { privilege ->
                    val requiredLevel = privilege.requiredNobleLevel ?: 0
                    NoblePrivilegeUiModel(
                        privilege.name.orEmpty(),
                        privilege.image.orEmpty(),
                        privilege.notSupportedImage.orEmpty(),
                        // Owned on the tab of the user's level, when that level meets it.
                        requiredLevel <= currentLevel && levelNumber == currentLevel,
                        levelNumber >= requiredLevel,
                        privilege.description.orEmpty(),
                        privilege.previewImage.orEmpty(),
                    )
                },
                levelNumber == currentLevel,
            )
        }
        // The tab of the level the page was opened at, else the user's level.
        val initialIndex = tabs.indexOfFirst { it.level == (initialNobleLevel ?: currentLevel) }.takeIf { it != -1 }
        return NobleUiState(
            LoadState2.Idle,
            tabs,
            initialIndex,
            tabs.isNotEmpty() && currentLevel == tabs.last().level,
            info.currentBadgeIcon,
            info.moneyChargedThisMonth ?: 0f,
            tabs.map { it.monthlyChargedMoneyThreshold.toInt() },
            null,
            null,
        )
    }

    fun onErrorDialogDismiss() {
        state.update { it.copy(errorMessage = null) }
    }

    /**
     * Shows the cards of the tab's supported privileges, starting at the tapped one (the first when
     * it is not supported); an index outside the tabs changes nothing (DispatchLambda6 case 12).
     */
    fun onNoblePrivilegeClick(tabIndex: Int, privilege: NoblePrivilegeUiModel) {
        val tab = state.value.nobleTabUiModels.getOrNull(tabIndex) ?: return
        val supported = tab.privileges.filter { it.isSupported }
        val cards = supported.map { NoblePrivilegeInfoCardUiModel(it.name, it.detailInfoImage, it.description, supported.size) }
        val selected = supported.indexOfFirst { it.name == privilege.name }.takeIf { it != -1 } ?: 0
        state.update { it.copy(noblePrivilegeInfoUiState = NoblePrivilegeInfoUiState(cards, selected)) }
    }

    fun onNoblePrivilegeInfoCloseClick() {
        state.update { it.copy(noblePrivilegeInfoUiState = null) }
    }
}
