/*
 * A single Function0 class whose variant field chooses what invoke returns. Most variants return
 * Unit, and variant 2 returns null. Others build a new list serializer for coupons, decorations,
 * strings or ints, or a serializer for one of two decoration destination objects. The rest return
 * the current time in milliseconds, Boolean.TRUE, a Handler on the main looper, or a new
 * DefaultEntry. Variant 3 reports an error and throws, and any number outside 0 to 28 falls to the
 * default. Every place that builds one depends on each number keeping its meaning.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.pk.data.network.response.DecorationData;
import com.pk.feature.decoration.user_profile.DecorationPreviewUserProfileDialog;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.CollectionSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class DecorationProviderFunction implements Function0 {
    /**
     * Set once in the constructor and read on each call to choose the branch in invoke.
     */
    public final int variant;

    public DecorationProviderFunction(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return null;
            case 3:
                // Variant 3 never returns a value: it reports the message and then throws.
                ComposeErrors.reportUnexpected("Unexpected call to default provider");
                throw new UnexpectedStateException(0);
            case 4:
                return new DefaultEntry();
            case 5:
                return Unit.INSTANCE;
            case 6:
                // Each call builds a new serializer instance; nothing is cached between calls.
                return new CollectionSerializer(CouponDataSerializer.instance, 0);
            case 7:
                return Unit.INSTANCE;
            case 8: {
                // Reading DecorationData.Companion forces the DecorationData class to be
                // initialized before its serializer is returned.
                DecorationDataCompanion companion = DecorationData.Companion;
                return new CollectionSerializer(DecorationDataSerializer.INSTANCE, 0);
            }
            case 9:
                // Pairs this exact name string with the singleton destination object, with an
                // empty annotation array.
                return new ObjectTypeSerializer("com.pk.feature.decoration.navigation.DecorationDestination.DecorationCenter", DecorationCenterDestination.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectTypeSerializer("com.pk.feature.decoration.navigation.DecorationDestination.MyDecoration", MyDecorationDestination.INSTANCE, new Annotation[0]);
            case 11: {
                // Variants 11 through 17 all read the dialog's defaults field, which initializes
                // that class, and then return Unit.
                DialogDefaults defaults = DecorationPreviewUserProfileDialog.defaults;
                return Unit.INSTANCE;
            }
            case 12: {
                DialogDefaults defaults = DecorationPreviewUserProfileDialog.defaults;
                return Unit.INSTANCE;
            }
            case 13: {
                DialogDefaults defaults = DecorationPreviewUserProfileDialog.defaults;
                return Unit.INSTANCE;
            }
            case 14: {
                DialogDefaults defaults = DecorationPreviewUserProfileDialog.defaults;
                return Unit.INSTANCE;
            }
            case 15: {
                DialogDefaults defaults = DecorationPreviewUserProfileDialog.defaults;
                return Unit.INSTANCE;
            }
            case 16: {
                DialogDefaults defaults = DecorationPreviewUserProfileDialog.defaults;
                return Unit.INSTANCE;
            }
            case 17: {
                DialogDefaults defaults = DecorationPreviewUserProfileDialog.defaults;
                return Unit.INSTANCE;
            }
            case 18:
                // Boxes the wall-clock time at the moment of the call, so each invocation gives a
                // new value.
                return Long.valueOf(System.currentTimeMillis());
            case 19:
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return new CollectionSerializer(IntSerializer.INSTANCE, 0);
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Boolean.TRUE;
            case 28:
                // This Handler is bound to the main looper, so work posted to it runs on the main
                // thread.
                return new Handler(Looper.getMainLooper());
            default:
                // Covers every variant above 28, and negative numbers too.
                return androidx.compose.runtime.e.e(Boolean.FALSE);
        }
    }
}
