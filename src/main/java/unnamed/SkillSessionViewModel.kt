package unnamed

import androidx.lifecycle.ViewModel
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.pk.model.UserSkillData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SkillSessionViewModel(
    private val skillId: String,
    private val userSkillData: UserSkillData,
    private val skillRepository: AuthStateFlow,
    private val progressStore: SaltDataSource,
    private val chatStore: RecipeAnalyzer,
    private val eventBus: FrostingController,
    private val messageSource: BeanAssertions?,
    private val timerSource: MyConfigStore,
    private val roomSource: TwankAmbientController,
    private val historySource: BeanAssertions?,
    private val analyticsTracker: FavouriteAdapter,
    private val preferences: PiCompanion,
    private val sharedPreferences: SharedPreferences,
    private val sessionWorker: SessionWorker

) : ViewModel(), SessionDelegate by sessionWorker {
    private val uiState = MutableStateFlow(
        OrderSkillUiState(
            floatValue = false,
            skill = null,
            groupLimitVisible = false,
            orderItem = Unknown,
            floatMenuState = null,
            autoRefresh = null,
            selectOption = false,
            feedbackItems = emptyList(),
            feedback = null,
            feedbackHashSet = emptyList(),
            selectNavigate = false,
        )
    )
    val uiStateFlow = uiState.asStateFlow()
    private val eventChannel = Channel<SkillEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    private val onStart = OnStartHandler(this, 0)
    /**
     * Built once at construction; the parent skill id takes precedence, and the skill's own id is
     * used only when it has no parent.
     */
    val skillFlow = run {
        val userLevel = userSkillData.parentSkillId ?: userSkillData.id
        // This cast throws if the room source exposes any other cursor type.
        val cursor = roomSource.cursor as ChatCursor
        val loader = SkillDataLoader(roomSource, skillId, userLevel, 5)
        SkillFlowSource(ViewModelFlow(loader, null, 3), cursor, null).flow.observeIn(viewModelScope)
    }

    /**
     * Logs first, then attaches the delegated worker to viewModelScope before any task is
     * launched.
     */
    init {
        AppLogger.debug("userSkillData $userSkillData")
        attachTo(viewModelScope)
        // Only task 0 runs on the default dispatcher with its own start handler; tasks 1 to 6 and
        // the session task run on the background dispatcher.
        viewModelScope.launch(OnStartHandler(this, 1), block = SkillTask(this, null, 0))
        val dispatcher = backgroundDispatcher
        viewModelScope.launchOn(dispatcher, SkillTask(this, null, 1))
        viewModelScope.launchOn(dispatcher, SkillTask(this, null, 2))
        viewModelScope.launchOn(dispatcher, SkillTask(this, null, 3))
        viewModelScope.launchOn(dispatcher, SkillTask(this, null, 4))
        viewModelScope.launchOn(dispatcher, SkillTask(this, null, 5))
        viewModelScope.launchOn(dispatcher, SkillTask(this, null, 6))
        viewModelScope.launchOn(dispatcher, SkillSessionTask(this, null))
    }
}
