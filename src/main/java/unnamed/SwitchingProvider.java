/*
 * Zero-argument lambda whose result depends on mode. Some modes return the stored target as a
 * specific fragment or dialog; others evaluate a nested provider and cast its result to StoreOwner
 * or ViewModelExtras. A few do real work: checking a popup's state, validating a preferences file,
 * dispatching positioned callbacks under a trace section, or walking image states. The target must
 * be of the type its mode casts to, or invoke throws ClassCastException.
 */
package unnamed;

import android.os.Trace;

import com.pk.feature.chat_group.owner_menu.OwnerMenuDialog;
import com.pk.feature.coupon.selectable.SelectableCouponFragment;
import com.pk.feature.login.otp_validation.OtpValidationFragment;
import com.pk.feature.login.password_reset.verification.PasswordResetVerificationFragment;
import com.pk.feature.login.phone_binding.region_code.RegionCodeFragment;
import com.pk.feature.noble.NobleFragment;
import com.pk.feature.order.order_center.review.ReviewFragment;
import com.pk.feature.player_profile.PlayerProfileFragment;
import com.pk.feature.record_voice.RecordVoiceDialogFragment;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SwitchingProvider extends FunctionLambda implements Function0 {
    public final int mode;
    public final Object target;

    /**
     * The target is stored untyped; each mode casts it on every call, so a type mismatch shows up
     * at invoke, not here.
     */
    public SwitchingProvider(int i, Object obj) {
        super(0);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Modes 0, 5, 7, 11, 15, 19, 22, 24 and 26 return the target itself as the
                // matching fragment or dialog.
                return (NobleFragment) this.target;
            case 1:
                // Evaluates a nested SwitchingProvider and casts its result to StoreOwner; the
                // nested provider's mode decides what that is.
                return (StoreOwner) ((SwitchingProvider) this.target).invoke();
            case 2:
                return (StoreOwner) ((ParentOwnerSupplier) this.target).invoke();
            case 3:
                return (StoreOwner) ((OwnerSupplier) this.target).invoke();
            case 4:
                // Modes 4, 10 and 14 return ViewModelExtras from an ExtrasSupplier.
                return (ViewModelExtras) ((ExtrasSupplier) this.target).invoke();
            case 5:
                return (OtpValidationFragment) this.target;
            case 6:
                return (StoreOwner) ((SwitchingProvider) this.target).invoke();
            case 7:
                return (OwnerMenuDialog) this.target;
            case 8:
                return (StoreOwner) ((SwitchingProvider) this.target).invoke();
            case 9:
                return (StoreOwner) ((OwnerSupplier) this.target).invoke();
            case 10:
                return (ViewModelExtras) ((ExtrasSupplier) this.target).invoke();
            case 11:
                return (PasswordResetVerificationFragment) this.target;
            case 12:
                return (StoreOwner) ((SwitchingProvider) this.target).invoke();
            case 13:
                return (StoreOwner) ((OwnerSupplier) this.target).invoke();
            case 14:
                return (ViewModelExtras) ((ExtrasSupplier) this.target).invoke();
            case 15:
                return (PlayerProfileFragment) this.target;
            case 16:
                return (StoreOwner) ((SwitchingProvider) this.target).invoke();
            case 17: {
                PopupHolder popupHolder = (PopupHolder) this.target;
                PopupState findState = PopupHolder.findState(popupHolder);
                // True only when the popup's state exists, is active and a content size is known;
                // a missing or inactive state gives false.
                if (((findState != null && findState.isActive()) ? findState : null) != null && popupHolder.getPopupContentSize_bOM6tXw() != null) {
                    return true;
                }
                return false;
            }
            case 18: {
                File invoke = (File) ((FileProducer) this.target).invoke();
                String name = invoke.getName();
                name.getClass();
                // The file name passed through StringsKt.Q with '.' must equal preferences_pb;
                // otherwise Unreachable.report is called and null is returned.
                if (!StringsKt.Q('.', name, "").equals("preferences_pb")) {
                    Unreachable.report("File extension for file: ", invoke, " does not match required extension for Preferences file: preferences_pb");
                    return null;
                }
                // Returns the absolute form, so a relative path is resolved against the working
                // directory.
                File absoluteFile = invoke.getAbsoluteFile();
                absoluteFile.getClass();
                return absoluteFile;
            }
            case 19:
                return (RecordVoiceDialogFragment) this.target;
            case 20:
                return (StoreOwner) ((SwitchingProvider) this.target).invoke();
            case 21: {
                PositionedDispatcher positionedDispatcher = (PositionedDispatcher) this.target;
                // pending is cleared before dispatch, so anything set during dispatch is not wiped
                // out afterwards.
                positionedDispatcher.pending = null;
                // The section is closed in finally, so an exception from dispatch still ends it
                // and begin and end calls stay balanced.
                Trace.beginSection("OnPositionedDispatch");
                try {
                    positionedDispatcher.dispatch();
                } finally {
                    Trace.endSection();
                }
                return Unit.INSTANCE;
            }
            case 22:
                return (RegionCodeFragment) this.target;
            case 23:
                return (StoreOwner) ((SwitchingProvider) this.target).invoke();
            case 24:
                return (ReviewFragment) this.target;
            case 25:
                return (StoreOwner) ((SwitchingProvider) this.target).invoke();
            case 26:
                return (SelectableCouponFragment) this.target;
            case 27:
                return (StoreOwner) ((SwitchingProvider) this.target).invoke();
            case 28: {
                // Reads the values of the states map from a snapshot, not from the live map.
                Iterable values = (Iterable) ((ImageFactory) this.target).states.snapshot().map.values();
                // An empty collection skips the walk.
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    // Walks the entries until one reports changes; the outcome is not used.
                    Iterator iterator = values.iterator();
                    while (iterator.hasNext() && !((StateEntry) iterator.next()).hasChanges()) {
                    }
                }
                return Unit.INSTANCE;
            }
            // Any mode not listed above, including 29 and higher, evaluates an OwnerSupplier and
            // casts the result to StoreOwner.
            default:
                return (StoreOwner) ((OwnerSupplier) this.target).invoke();
        }
    }

    /**
     * Only the function becomes the target, under the given mode.
     */
    public SwitchingProvider(Function0 function0, ValueHolder6 valueHolder6, int i) {
        super(0);
        this.mode = i;
        this.target = function0;
    }
}
