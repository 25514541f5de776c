package unnamed;

import androidx.fragment.app.Fragment;

import com.pk.feature.coupon.award.CouponAwardDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 reports acceptance; any other mode reports closing. Both then call v0 on the dialog.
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
                Fragment parent = this.dialog.w;
                // The listener is told only when the parent fragment implements
                // CouponAwardListener; v0 is called either way.
                CouponAwardListener listener = parent instanceof CouponAwardListener ? (CouponAwardListener) parent : null;
                if (listener != null) {
                    listener.onAccepted();
                }
                this.dialog.v0();
                break;
            }
            default: {
                Fragment parent = this.dialog.w;
                CouponAwardListener listener = parent instanceof CouponAwardListener ? (CouponAwardListener) parent : null;
                if (listener != null) {
                    listener.onClosed();
                }
                this.dialog.v0();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
