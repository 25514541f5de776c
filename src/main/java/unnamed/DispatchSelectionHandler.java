/*
 * Handles two selections on the dispatch order publish screen, chosen by caseId: picking a skill
 * or picking a level range. Each path logs its input and swaps the view model's uiModel state for
 * a copy holding the new choice, using a compare-and-set retry loop. It then writes a marker into
 * pendingValue.
 */
package unnamed;

import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel;
import com.pk.model.CostOption;
import com.pk.model.SimpleSkillData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DispatchSelectionHandler implements Function1 {
    /**
     * 0 selects the skill handler; any other value selects the level handler.
     */
    public final int caseId;
    public final DispatchOrderPublishViewModel viewModel;
    /**
     * Written only after the state update succeeds: null after a skill pick, Boolean.FALSE after a
     * level pick.
     */
    public final MutableValue pendingValue;

    public DispatchSelectionHandler(DispatchOrderPublishViewModel dispatchOrderPublishViewModel, MutableValue mutableValue, int i) {
        this.caseId = i;
        this.viewModel = dispatchOrderPublishViewModel;
        this.pendingValue = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        MutableValue mutableValue = this.pendingValue;
        DispatchOrderPublishViewModel dispatchOrderPublishViewModel = this.viewModel;
        switch (i) {
            case 0: {
                SimpleSkillData skill = (SimpleSkillData) obj;
                AppLogger.INSTANCE.debug("onSkillSelected skill: " + skill);
                MutableStateFlow stateFlow = dispatchOrderPublishViewModel.uiModel;
                Object value;
                DispatchOrderPublishUiModel dispatchOrderPublishUiModel;
                // retry until the state update wins the race
                do {
                    value = stateFlow.getValue();
                    // Mask 48 sets bits 4 and 5, so those two fields keep their current values
                    // while the first four are replaced: the new skill, an empty level list,
                    // GenderFilter.NO_LIMIT and CostOption.NoLimit. Choosing a new skill therefore
                    // also resets the level, gender and cost choices.
                    dispatchOrderPublishUiModel = DispatchOrderPublishUiModel.copy$default(((DispatchOrderPublishState) stateFlow.getValue()).uiModel, skill, EmptyList.INSTANCE, GenderFilter.NO_LIMIT, CostOption.NoLimit.INSTANCE, 0, null, 48);
                } while (!stateFlow.compareAndSet(value, new DispatchOrderPublishState(dispatchOrderPublishUiModel)));
                mutableValue.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                List levelRange = (List) obj;
                AppLogger.INSTANCE.debug("onLevelSelected levels: " + levelRange);
                MutableStateFlow stateFlow2 = dispatchOrderPublishViewModel.uiModel;
                Object value2;
                DispatchOrderPublishUiModel dispatchOrderPublishUiModel2;
                do {
                    value2 = stateFlow2.getValue();
                    // Mask 61 is 0b111101, which marks every field except the second as kept. Only
                    // the level list changes; the skill and the filters stay as they are.
                    dispatchOrderPublishUiModel2 = DispatchOrderPublishUiModel.copy$default(((DispatchOrderPublishState) stateFlow2.getValue()).uiModel, null, levelRange, null, null, 0, null, 61);
                } while (!stateFlow2.compareAndSet(value2, new DispatchOrderPublishState(dispatchOrderPublishUiModel2)));
                mutableValue.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
