/*
 * Checks one field of the current SkillStepDelegateUiState, chosen by kind, and shows a hint toast
 * instead of acting when that field is empty. Otherwise it calls into the fragment's
 * SkillPresenter. Every branch returns Unit.
 */
package unnamed;

import android.content.Context;

import com.pk.feature.skill.skill_apply.SkillApplyStepFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// SkillStepClickAction — click handlers for the steps of `SkillApplyStepFragment`.
public final class SkillStepClickAction implements Function0 {
    /**
     * 0 checks audioUrl, 1 checks the description text, and any other value checks photoUrl.
     */
    public final int kind;
    public final Context context;
    public final SkillApplyStepFragment fragment;
    public final StateHolder stateHolder;

    public SkillStepClickAction(Context context, SkillApplyStepFragment fragment, StateHolder stateHolder, int kind) {
        this.kind = kind;
        this.context = context;
        this.fragment = fragment;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FragmentTag sFragmentTag = SkillApplyStepFragment.Companion;
                // The state is read at click time, so the check sees the latest value the holder
                // has.
                String audioUrl = ((SkillStepDelegateUiState) stateHolder.getValue()).audioUrl;
                // An empty audioUrl shows the record_voice_tip toast and nothing else happens.
                if (audioUrl.length() == 0) {
                    ToastUtils.showToast(context, com.pk.playone.R.string.record_voice_tip);
                } else {
                    SkillApplyStepFragment skillApplyStepFragment = fragment;
                    SkillPresenter viewModel = skillApplyStepFragment.getViewModel();
                    SkillActionsDispatcher skillActionsDispatcher = viewModel.viewActions;
                    skillActionsDispatcher.startRecording();
                    // refreshState follows startRecording, and both use the view model taken from
                    // the fragment at click time.
                    skillApplyStepFragment.getViewModel().refreshState();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FragmentTag sFragmentTag2 = SkillApplyStepFragment.Companion;
                TextInputValue textFieldValue = ((SkillStepDelegateUiState) stateHolder.getValue()).descriptionState;
                RichText text = textFieldValue.getText();
                // The text is turned into a String and only a zero-length description is rejected,
                // so whitespace-only text passes.
                String obj = text.text.toString();
                if (obj.length() == 0) {
                    ToastUtils.showToast(context, com.pk.playone.R.string.description_self);
                } else {
                    SkillApplyStepFragment skillApplyStepFragment2 = fragment;
                    // The keyboard is hidden only when a description exists, and before the task
                    // is launched.
                    FragmentUtils.hideKeyboard(skillApplyStepFragment2);
                    SkillPresenter presenter = skillApplyStepFragment2.getViewModel();
                    // Launches PresenterSuspendTask kind 8 in the presenter's view-model scope on
                    // the presenter's dispatcher.
                    BuildersCommon.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(presenter), presenter.dispatcher, null, new PresenterSuspendTask(presenter, null, 8), 2);
                }
                return Unit.INSTANCE;
            }
            default: {
                FragmentTag sFragmentTag3 = SkillApplyStepFragment.Companion;
                String photoUrl = ((SkillStepDelegateUiState) stateHolder.getValue()).photoUrl;
                if (photoUrl.length() == 0) {
                    ToastUtils.showToast(context, com.pk.playone.R.string.select_skill_screenshot);
                } else {
                    SkillApplyStepFragment skillApplyStepFragment3 = fragment;
                    SkillPresenter viewModel2 = skillApplyStepFragment3.getViewModel();
                    SkillActionsDispatcher skillActionsDispatcher2 = viewModel2.viewActions;
                    skillActionsDispatcher2.pickPhoto();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
