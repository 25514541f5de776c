/*
 * Runs one of five skill-modify actions, chosen by actionId, against the fragment and its current
 * UI state. Case 0 opens the level picker. Case 1 moves past the audio step, or first asks for
 * confirmation when a recording exists but has not been uploaded. Cases 2 and 3 submit audio and
 * photo. The default saves the description into the view-model state and advances. Each submit
 * action checks that its field is non-empty first and otherwise only shows a hint toast. Every
 * branch reads the state value at the moment it runs and returns Unit.
 */
package unnamed;

import android.os.Bundle;

import com.pk.feature.skill.skill_management.skill_modify.SkillModifyFragment;
import com.pk.model.SkillStatusData;
import com.pk.ui.picker.LevelPickerFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SkillModifyAction2 implements Function0 {
    public final int actionId;
    public final SkillModifyFragment fragment;
    public final StateHolder stateFlow;

    public SkillModifyAction2(SkillModifyFragment skillModifyFragment, StateHolder stateHolder, int i) {
        actionId = i;
        this.fragment = skillModifyFragment;
        this.stateFlow = stateHolder;
    }

    @Override
    public final Object invoke() {
        SkillModifyFragment modifyFragment = this.fragment;
        StateHolder stateFlow = this.stateFlow;
        switch (actionId) {
            case 0: {
                FragmentCompanion companion = SkillModifyFragment.sentinel;
                // The skill levels are joined into one string through CollectionsKt.N with a comma
                // separator and a LevelFormatter, and that string is passed to the picker as its
                // level list.
                String str = CollectionsKt.N((Iterable) ((SkillStepDelegateUiState) stateFlow.getValue()).skillLevels, ",", null, null, new LevelFormatter(8), 30);
                LevelPickerFragment levelPickerFragment = new LevelPickerFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("KEY_LEVEL_LIST", str);
                bundle1.putBoolean("KEY_WITH_NO_LIMIT_LEVEL", false);
                levelPickerFragment.t0(bundle1);
                ChatPresenter presenter = modifyFragment.getViewModel();
                // The picker is bound to the fragment's view model so that its selection reaches
                // the same presenter.
                levelPickerFragment.binding = new PresenterBinding(presenter,1);
                FragmentUtils.show(levelPickerFragment, modifyFragment.K(), "LevelPickerFragment");
                return Unit.INSTANCE;
            }
            case 1: {
                FragmentCompanion companion = SkillModifyFragment.sentinel;
                SkillStepDelegateUiState uiState = (SkillStepDelegateUiState) stateFlow.getValue();
                // Confirmation is needed only when there is a recording (non-empty audioUrl) that
                // has not yet been uploaded; with no recording, or one already uploaded, the flow
                // advances directly.
                if (uiState.audioUrl.length() > 0 && !uiState.isAudioUploaded) {
                    ActivityHost abstractActivity = modifyFragment.G();
                    // With no activity attached, no dialog is shown and the step does not advance.
                    if (abstractActivity != null) {
                        String xfallback = modifyFragment.M(com.pk.playone.R.string.notice);
                        String xfallback2 = modifyFragment.M(com.pk.playone.R.string.new_recording_hint);
                        // Confirming the dialog calls clearModifyStep on the view model.
                        ConfirmDialogs.showConfirmDialogDefaults(abstractActivity, xfallback, xfallback2,null,true, null, null, null, null, null,
                                new DispatchFunction0(0, modifyFragment.getViewModel(),
                                        ChatPresenter.class, "clearModifyStep", "clearModifyStep()V", 0, 12), 2028);
                    }
                } else {
                    // Playback is stopped before the step changes.
                    modifyFragment.getViewModel().stopAudio();
                    modifyFragment.getViewModel().nextStep();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FragmentCompanion companion = SkillModifyFragment.sentinel;
                // Audio is submitted only when a recording URL exists.
                if (((SkillStepDelegateUiState) stateFlow.getValue()).audioUrl.length() == 0) {
                    AppUtils2.showToast(modifyFragment.p0(), com.pk.playone.R.string.record_voice_tip);
                } else {
                    // Playback is stopped before the recording is submitted.
                    modifyFragment.getViewModel().stopAudio();
                    modifyFragment.getViewModel().stepDelegate.submitAudio();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FragmentCompanion companion = SkillModifyFragment.sentinel;
                // A screenshot URL is required before the photo is submitted.
                if (((SkillStepDelegateUiState) stateFlow.getValue()).photoUrl.length() == 0) {
                    AppUtils2.showToast(modifyFragment.p0(), com.pk.playone.R.string.select_skill_screenshot);
                } else {
                    modifyFragment.getViewModel().stepDelegate.submitPhoto();
                }
                return Unit.INSTANCE;
            }
            default: {
                FragmentCompanion companion = SkillModifyFragment.sentinel;
                // The description is read from a snapshot of the text field state, so an empty
                // text shows the hint toast and nothing is saved.
                if (((SkillStepDelegateUiState) stateFlow.getValue()).descriptionState.snapshot().text.toString().length() == 0) {
                    AppUtils2.showToast(modifyFragment.p0(), com.pk.playone.R.string.description_self);
                } else {
                    // The keyboard is hidden before the state update and the move to the next
                    // step.
                    FragmentUtils.hideKeyboard(modifyFragment);
                    StateViewModel viewModel = modifyFragment.getViewModel();
                    String description = ((SkillStepDelegateUiState) stateFlow.getValue()).descriptionState.snapshot().text.toString();
                    MutableStateHolder modifyState = viewModel.stateFlow;
                    Object current;
                    SkillModifyState state;
                    // Retry until the description update is applied atomically.
                    do {
                        // Each retry starts again from the latest state, so fields changed
                        // meanwhile by other writers are kept and only the description in
                        // skillStatus is replaced.
                        current = modifyState.getValue();
                        state = (SkillModifyState) current;
                    } while (!modifyState.compareAndSet(current,
                            SkillModifyState.copy(state, false, null, null,
                            SkillStatusData.copy(state.skillStatus, null, description, 0, null, false, 0, null, null, 1019), null, null,
                            null, null, false, null, 1015)));
                    // Runs only after the compare-and-set has succeeded, so the next step sees the
                    // saved description.
                    modifyFragment.getViewModel().nextStep();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
