package unnamed;

import com.pk.feature.gacha.content_dialog.PrizeContentDialogArgument;
import com.pk.feature.gacha.content_dialog.PrizeContentDialogFragment;
import com.pk.feature.gacha.gacha.GachaFragment;
import com.pk.feature.gacha.model.Gacha;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Opens the selected gacha's prize list (mode 0) or its treasure box's (any other mode) in the
 * prize content dialog; [state] is the gacha view model's state.
 */
public final class PrizeDialogLauncher implements Function0<Unit> {
    public final int mode;
    public final StateFlow state;
    public final GachaFragment fragment;

    public PrizeDialogLauncher(StateFlow anchorSource, GachaFragment gachaFragment, int i) {
        this.mode = i;
        this.state = anchorSource;
        this.fragment = gachaFragment;
    }

    @Override
    public final Unit invoke() {
        int i = this.mode;
        GachaFragment gachaFragment = this.fragment;
        StateFlow anchorSource = this.state;
        // Both branches open the same prize dialog for the selected gacha and differ only in the
        // type passed: 0 uses Big, anything else uses Treasure.
        switch (i) {

            case 0:
                Gacha selectedGacha = ((GachaUiState) anchorSource.getValue()).getSelectedGacha();

                // With no selected gacha the call does nothing and still returns Unit.
                if (selectedGacha != null) {
                    androidx.fragment.app.FragmentManager host = gachaFragment.getParentFragmentManager();

                    PrizeContentDialogFragment.Companion.show(host, new PrizeContentDialogArgument(PrizeContentType.Big, selectedGacha));
                }

                return Unit.INSTANCE;

            default:
                Gacha selectedGacha2 = ((GachaUiState) anchorSource.getValue()).getSelectedGacha();
                if (selectedGacha2 != null) {
                    androidx.fragment.app.FragmentManager host2 = gachaFragment.getParentFragmentManager();

                    PrizeContentDialogFragment.Companion.show(host2, new PrizeContentDialogArgument(PrizeContentType.Treasure, selectedGacha2));
                }

                return Unit.INSTANCE;
        }
    }
}
