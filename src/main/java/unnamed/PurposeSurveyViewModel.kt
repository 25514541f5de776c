package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The purpose survey of the new-user guide (PurposeSurveyFragment, which imports it as
 * `ChannelViewModel`, a name the banner model holds): the server's questions ([SurveyApi]), one
 * option chosen per question, and the answers sent on the next step. Back leaves the guide, so
 * the sign-up's steps end there and the app is marked signed in; a survey that cannot be loaded
 * closes; saved answers go on to the guide's next step.
 */
class PurposeSurveyViewModel(
    private val api: SurveyApi,
    private val errorMapper: ActionScope,
    private val authStateHolder: AuthStateHolder,
) : ViewModel() {
    private val mutableState = MutableStateFlow(PurposeSurveyUiState())
    val uiState: StateFlow<PurposeSurveyUiState> = mutableState.asStateFlow()

    private val eventChannel = Channel<ChannelActionUiModel>(Channel.BUFFERED)
    val uiEvent: Flow<ChannelActionUiModel> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch { loadQuestions() }
    }

    private suspend fun loadQuestions() {
        try {
            val questions = api.getQuestions().data
            mutableState.update { it.copy(loading = false, questions = questions) }
        } catch (e: Exception) {
            AppLogger.error(e)
            eventChannel.send(ChannelActionUiModel.Dismiss)
        }
    }

    fun onOptionClick(question: SurveyQuestion, option: String) {
        mutableState.update { it.copy(answers = it.answers + (question.id to option), error = null) }
    }

    fun onBackClick() {
        authStateHolder.updateAuthState(SignedInState)
        eventChannel.trySend(ChannelActionUiModel.Back)
    }

    /** Sends the answers once every question has one; saved, the guide goes on. */
    fun onNextStepClick() {
        val state = uiState.value
        if (!state.isComplete() || state.loading) return
        mutableState.update { it.copy(loading = true) }
        viewModelScope.launch {
            try {
                api.submitAnswers(SurveyAnswerRequest(state.questions.map { SurveyAnswer(it.id, state.answers.getValue(it.id)) }))
                mutableState.update { it.copy(loading = false) }
                eventChannel.send(ChannelActionUiModel.Next)
            } catch (e: Exception) {
                AppLogger.error(e)
                mutableState.update { it.copy(loading = false, error = errorMapper.mapError(e)) }
            }
        }
    }
}

/** The survey's questions, the option chosen per question id, a refused submission's message. */
data class PurposeSurveyUiState(
    val loading: Boolean = true,
    val questions: List<SurveyQuestion> = emptyList(),
    val answers: Map<String, String> = emptyMap(),
    val error: String? = null,
) {
    fun isComplete(): Boolean = questions.all { it.id in answers }
}

/** What the survey asks its fragment to do. */
sealed interface ChannelActionUiModel {
    /** Leave the guide (the app starts again). */
    data object Back : ChannelActionUiModel

    /** Close the survey. */
    data object Dismiss : ChannelActionUiModel

    /** Go on to the guide's next step. */
    data object Next : ChannelActionUiModel
}
