package unnamed;

import androidx.fragment.app.Fragment;

import com.pk.feature.coupon.award.CouponAwardDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 reports acceptance; any other mode reports closing. Both then close the dialog.
 */
public final class CouponAwardCallback implements Function0 {
    public final int mode;
    public final CouponAwardDialog dialog;

    public CouponAwardCallback(CouponAwardDialog couponAwardDialog, int i) {
        this.mode = i;
        this.dialog = couponAwardDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Fragment parent = this.dialog.getParentFragment();
                // The listener is told only when the parent fragment implements
                // CouponCallbacks; the dialog closes either way.
                CouponCallbacks listener = parent instanceof CouponCallbacks ? (CouponCallbacks) parent : null;
                if (listener != null) {
                    listener.goCouponPage();
                }
                this.dialog.dismiss();
                break;
            }
            default: {
                Fragment parent = this.dialog.getParentFragment();
                CouponCallbacks listener = parent instanceof CouponCallbacks ? (CouponCallbacks) parent : null;
                if (listener != null) {
                    listener.onCouponDismiss();
                }
                this.dialog.dismiss();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
