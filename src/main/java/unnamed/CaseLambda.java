/*
 * Builds one Function1 that dispatches on caseIndex, so a single class serves many unrelated
 * callbacks. Each case casts the argument to the type it expects, and a wrong type throws
 * ClassCastException. The result is Unit, a field read from the argument, a fixed constant, or a
 * newly built object. Several cases call getClass only so that a null argument throws right away.
 * Case 25 calls SemanticsPropertyArrays.assign, cases 2 and 3 call ResultHandlerUtils.apply, and
 * case 23 calls set on its argument; the remaining cases only read their input.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;

import com.pk.data.network.response.OrderData;
import com.pk.feature.album.album.AlbumFragment;
import com.pk.feature.player_profile.gift_wall.model.GiftWallItemData;
import com.pk.model.AdData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.pager.PagerScope;

public final class CaseLambda implements Function1 {
    /**
     * Selects the branch in invoke; any value without its own case, negatives included, falls to
     * the BlockUser branch.
     */
    public final int caseIndex;

    public CaseLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                // Cases 0 and 1 only cast, so null passes through and any other type fails the
                // cast.
                ResultHandler semantics = (ResultHandler) obj;
                return Unit.INSTANCE;
            }
            case 1: {
                ResultHandler semantics = (ResultHandler) obj;
                return Unit.INSTANCE;
            }
            case 2: {
                ResultHandler semantics = (ResultHandler) obj;
                // getClass is used as a null check: a null argument throws NullPointerException
                // before apply runs.
                semantics.getClass();
                ResultHandlerUtils.apply(semantics);
                return Unit.INSTANCE;
            }
            case 3: {
                ResultHandler semantics = (ResultHandler) obj;
                semantics.getClass();
                ResultHandlerUtils.apply(semantics);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Uri.Builder) obj).getClass();
                return Unit.INSTANCE;
            }
            case 5: {
                RequestSongMember member = (RequestSongMember) obj;
                member.getClass();
                // Returns the value field of the member.
                return member.value;
            }
            case 6: {
                PagerScope scope = (PagerScope) obj;
                AlbumFragmentCompanion companion = AlbumFragment.Companion;
                scope.getClass();
                ResponseAdapter responseAdapter = ResponseAdapter.INSTANCE;
                // Pairs the shared ResponseAdapter with a footer built from a tween animation
                // spec.
                LoadStateFooter loadStateAdapter = MotionSpecFactory.createClipPaint(SpecHelpers.tween(90, 0, null, 6), 2);
                return new AdapterConfig(responseAdapter, loadStateAdapter);
            }
            case 7: {
                ((CounterHolder) obj).getClass();
                // Reads the static CounterHolder.counter, so the instance passed in is only
                // null-checked and its own state is not used.
                long span = ColorUtils.toSpan(CounterHolder.counter);
                return new LongBox(span);
            }
            case 8: {
                OrderData data = (OrderData) obj;
                data.getClass();
                return data.id;
            }
            case 9:
                // Halves the incoming Float; for example, 3.0 gives 1.5.
                return (Float) obj / 2.0F;
            case 10: {
                FactoryScope scope = (FactoryScope) obj;
                return Boolean.TRUE;
            }
            case 11: {
                ((Integer) obj).getClass();
                // Returns NaN for any non-null Integer.
                return Float.NaN;
            }
            case 12:
                return Boolean.TRUE;
            case 13: {
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            }
            case 14: {
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            }
            case 15: {
                ListenerEvent event = (ListenerEvent) obj;
                return Unit.INSTANCE;
            }
            case 16: {
                ((Integer) obj).getClass();
                // Returns the same fixed key for every index.
                return "roulette-item";
            }
            case 17:
                // True for any DataSerializer0 that is not a ParagraphStyle2; a null argument also
                // gives true, because instanceof is false for null.
                return !((DataSerializer0) obj instanceof ParagraphStyle2);
            case 18: {
                ((CounterHolder) obj).getClass();
                // Like case 7, but uses the fixed value 4 in place of the shared counter.
                long span = ColorUtils.toSpan(4);
                return new LongBox(span);
            }
            case 19: {
                GiftWallItemData giftWallItemData = (GiftWallItemData) obj;
                giftWallItemData.getClass();
                // Cases 19 and 20 both turn the item id into its string form.
                return String.valueOf(giftWallItemData.id);
            }
            case 20: {
                GiftWallItemData giftWallItemData = (GiftWallItemData) obj;
                giftWallItemData.getClass();
                return String.valueOf(giftWallItemData.id);
            }
            case 21:
                // Identity apart from the cast check.
                return (InputItem) obj;
            case 22: {
                ((MotionEvent) obj).getClass();
                return Boolean.FALSE;
            }
            case 23: {
                ValueSetter createAlphaPainter = (ValueSetter) obj;
                // Sets OFFSET from the upper 32 bits of the current packed size, then sets ALPHA
                // to 0.
                createAlphaPainter.set(TransitionKeys.OFFSET, (int) (createAlphaPainter.current().packedSize() >> 32));
                createAlphaPainter.set(TransitionKeys.ALPHA, 0.0F);
                return Unit.INSTANCE;
            }
            case 24: {
                ((AdData) obj).getClass();
                return Unit.INSTANCE;
            }
            case 25: {
                ResultHandler semantics = (ResultHandler) obj;
                SemanticsRole.Companion.getClass();
                // Assigns the DEFAULT role value to the semantics receiver.
                SemanticsPropertyArrays.assign(semantics, SemanticsRoleValues.DEFAULT);
                return Unit.INSTANCE;
            }
            case 26: {
                ContentResolver contentResolver = ((Context) obj).getContentResolver();
                // Wraps the context's ContentResolver.
                return new ContentResolverHolder(contentResolver);
            }
            case 27: {
                RecoveryScope scope = (RecoveryScope) obj;
                return Unit.INSTANCE;
            }
            case 28: {
                Long l = (Long) obj;
                // Unboxing forces a null check; the same Long is returned.
                l.longValue();
                return l;
            }
            default: {
                // Every unlisted index returns the user id of the BlockUser.
                BlockUser it = (BlockUser) obj;
                it.getClass();
                return it.userId;
            }
        }
    }
}
