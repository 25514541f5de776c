/*
 * Holds skill-picker UI state for one id, starting from an empty list, and exposes it and an event
 * channel as read-only flows; construction launches InitialLoadBlock in the view model scope with
 * CoroutineErrorHandler5 handling failures.
 */
package unnamed

import androidx.lifecycle.ViewModel

class ImagePresenter(
    val id: Int,
    val api: SkillApi,
    val scope: ActionScope,
) : ViewModel() {

    val state = SentinelValues.wrap(SkillPickerUiState(emptyList(), false))
    val stateFlow = FlowUtils2.readOnly(state)

    val events = ChannelFactory.create(-2, 6, null)
    val eventsFlow = ComposeLayoutApplier.asFlow(events)

    init {
        val handler = CoroutineErrorHandler5(this)
        CoroutineLauncher.launchScopeDefault(
            ViewModelCoroutineScopes.getViewModelCoroutineScope(this),
            handler,
            null,
            InitialLoadBlock(this, null, 12),
            2,
        )
    }

    companion object {
        /** Marks an [ImagePart] as selected when its skill id equals [selectedId]; other parts stay as they are. */
        @JvmStatic
        fun updateSelection(part: ContentPart?, selectedId: Int): ContentPart? = when (part) {
            is SteamSkillEntry -> part
            is ImagePart -> ImagePart(part.skill, part.selectedIndex, part.skill.id == selectedId)
            is TextPart -> part
            else -> {
                // Any other part type reaches Unreachable.fail; the null after it is returned only
                // if that call returns.
                Unreachable.fail()
                null
            }
        }
    }
}
