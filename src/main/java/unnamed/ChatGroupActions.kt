/*
 * Runs one of three chat group screen actions by index: 0 and any index other than 1 build a
 * CreateGroupTask inside an async block on the view model's lifecycle scope, and 1 opens the photo
 * picker.
 */
package unnamed

import com.pk.feature.chat_group.ChatGroupFragment
import kotlinx.coroutines.async

/**
 * Runs one of the chat group screen's actions, chosen by [index].
 */
class ChatGroupActions(
    private val fragment: ChatGroupFragment,
    private val viewModel: ChatGroupViewModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            // Differs from the else branch only in passing null instead of true as the third
            // argument.
            0 -> fragment.viewModel().lifecycle().scope().async { CreateGroupTask(fragment, viewModel, null) }
            1 -> fragment.photoPicker.launchPicker(viewModel::onImageResult)
            else -> fragment.viewModel().lifecycle().scope().async { CreateGroupTask(fragment, viewModel, true) }
        }
    }
}
