/*
 * A one-argument callback that receives an ImageResult and starts chat-group work chosen by kind.
 * Kind 0 handles ImageSelected by launching a ChatGroupSuspendTask on a lifecycle scope taken from
 * the fragment. Any other kind handles ImageClipped by launching one on the coroutine scope of the
 * fragment's editor view model. Results of other types start nothing, and Unit is returned in
 * every case.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class CreateChatGroupCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 handles selected images, and any other value handles clipped
     * files.
     */
    public final int kind;
    public final CreateChatGroupFragment fragment;
    public final CreateChatGroupViewModel viewModel;

    public CreateChatGroupCallback(CreateChatGroupFragment fragment, CreateChatGroupViewModel viewModel, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        ImageResult result = (ImageResult) input;
        switch (kind) {
            case 0: {
                ChatGroupState state = CreateChatGroupFragment.companion;
                // Throws NullPointerException on a null result before the type test.
                result.getClass();
                ImageResult result2 = result;
                if (result2 instanceof ImageSelected) {
                    ImageSelected selected = (ImageSelected) result2;
                    Fragment fg = this.fragment;
                    LifecycleScope scope = LifecycleScopes.of(fg.O().C());
                    ChatGroupSuspendTask task = new ChatGroupSuspendTask(this.viewModel, fg, selected, null, 2);
                    // Launched through RetryUtils with its default policy, on the scope obtained
                    // from fg.O().C().
                    RetryUtils.launchScoped(scope, RetryUtils.defaultPolicy, task);
                }
                return Unit.INSTANCE;
            }
            default:
                ImageResult result3 = result;
                if (result3 instanceof ImageClipped) {
                    ChatGroupState state = CreateChatGroupFragment.companion;
                    ImageClipped clipped = (ImageClipped) result3;
                    ChatGroupEditorViewModel value = (ChatGroupEditorViewModel) this.fragment.viewModel.getValue();
                    File file = clipped.file;
                    // Throws before any work is launched if the clipped result carries a null
                    // file.
                    file.getClass();
                    // Uses the editor view model's scope rather than the fragment lifecycle, so
                    // this task is bound to that view model.
                    CoroutineScope scope = ViewModelCoroutineScopes.getViewModelCoroutineScope(value);
                    ChatGroupSuspendTask task = new ChatGroupSuspendTask(file, value, this.viewModel, null, 3);
                    RetryUtils.launchScoped(scope, RetryUtils.defaultPolicy, task);
                }
                return Unit.INSTANCE;
        }
    }
}
