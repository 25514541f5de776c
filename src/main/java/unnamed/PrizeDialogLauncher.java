package unnamed;

import com.pk.feature.gacha.content_dialog.PrizeContentDialogArgument;
import com.pk.feature.gacha.content_dialog.PrizeContentDialogFragment;
import com.pk.feature.gacha.gacha.GachaFragment;
import com.pk.feature.gacha.model.Gacha;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrizeDialogLauncher implements Function0 {
    public final int mode;
    public final AnchorSource state;
    public final GachaFragment fragment;

    public PrizeDialogLauncher(AnchorSource anchorSource, GachaFragment gachaFragment, int i) {
        this.mode = i;
        this.state = anchorSource;
        this.fragment = gachaFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        GachaFragment gachaFragment = this.fragment;
        AnchorSource anchorSource = this.state;
        // Both branches open the same prize dialog for the selected gacha and differ only in the
        // type passed: 0 uses Gacha, anything else uses TreasureBox.
        switch (i) {

            case 0:
                CompanionConstantSecurity companion = GachaFragment.LOG_TAG;
                Gacha selectedGacha = ((GachaUiState) anchorSource.getValue()).selectedGacha;

                // With no selected gacha the call does nothing and still returns Unit.
                if (selectedGacha != null) {
                    ComposerEmpty dialogFragment = PrizeContentDialogFragment.composableLambda;

                    androidx.fragment.app.d host = gachaFragment.K();

                    PrizeContentDialogArgument argument = new PrizeContentDialogArgument(GachaType2.Gacha, selectedGacha);
                    dialogFragment.getClass();
                    ComposerEmpty.show(host, argument);
                }

                return Unit.INSTANCE;

            default:
                CompanionConstantSecurity companion2 = GachaFragment.LOG_TAG;
                AnchorSource stateFlow = anchorSource;
                Gacha selectedGacha2 = ((GachaUiState) stateFlow.getValue()).selectedGacha;
                if (selectedGacha2 != null) {
                    ComposerEmpty dialogFragment2 = PrizeContentDialogFragment.composableLambda;

                    androidx.fragment.app.d host2 = gachaFragment.K();

                    PrizeContentDialogArgument argument2 = new PrizeContentDialogArgument(GachaType2.TreasureBox, selectedGacha2);
                    dialogFragment2.getClass();
                    ComposerEmpty.show(host2, argument2);
                }

                return Unit.INSTANCE;
        }
    }
}
