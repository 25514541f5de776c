/*
 * UI action asking to show the redeem sheet for one decoration center tab model. Equality and
 * hashing depend only on that model, so two actions holding equal models compare equal.
 */
package unnamed;

import com.pk.feature.decoration.decoration_center.tab.DecorationCenterTabUiModel;

public final class ShowRedeemDecorationSheet implements UiAction {
    public final DecorationCenterTabUiModel uiModel;

    public ShowRedeemDecorationSheet(DecorationCenterTabUiModel uiModel) {
        this.uiModel = uiModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ShowRedeemDecorationSheet && uiModel.equals(((ShowRedeemDecorationSheet) other).uiModel);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return uiModel.hashCode();
    }


    @Override
    public final String toString() {
        return "ShowRedeemDecorationBottomSheet(uiModel=" + uiModel + ")";
    }
}
