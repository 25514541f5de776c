/*
 * Adapts one stored pk9 state to many single-argument callbacks, with kind choosing the behaviour
 * at each invoke. Most kinds cast the argument and write it, or a value derived from it, into
 * state. Others read a Function1 out of state and forward an event to it, draw conditionally,
 * attach a listener, or return a new CleanupRunnable2 built from state. Case 5 is the only one
 * that returns a computed number instead of Unit.
 */
package unnamed;

import android.view.View;
import android.widget.DatePicker;

import com.pk.data.serialize.VoiceRoomMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater4 implements Function1 {
   public final int kind;
   public final pk9 state;

   public StateUpdater4(pk9 state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object it) {
      switch (this.kind) {
         case 0: {
            View view = (View)it;
            state.setValue(view);
            return Unit.INSTANCE;
         }
         case 1: {
            x1c layoutCoordinates = (x1c)it;
            state.setValue(layoutCoordinates);
            return Unit.INSTANCE;
         }
         case 2: {
            ga4 size = (ga4)it;
            state.setValue(size);
            return Unit.INSTANCE;
         }
         case 3: {
            Integer index = (Integer)it;
            // The index is ignored; any value resets state to LoadState.INITIAL.
            state.setValue(LoadState.INITIAL);
            return Unit.INSTANCE;
         }
         case 4: {
            GameSelection selection = (GameSelection)it;
            state.setValue(selection);
            return Unit.INSTANCE;
         }
         case 5: {
            Float rawOffset = (Float)it;
            // Applies the function held in state to the offset and returns its float result to the
            // caller.
            return ((Number)((Function1)state.getValue()).invoke(rawOffset)).floatValue();
         }
         case 6:
            state.setValue((Selection2)it);
            return Unit.INSTANCE;
         case 7: {
            DatePicker picker = (DatePicker)it;
            // The listener receives state, so later date changes can reach it without this
            // callback.
            picker.setOnDateChangedListener(new DateChangedListener(state));
            return Unit.INSTANCE;
         }
         case 8: {
            Void result = (Void)it;
            AppLogger.INSTANCE.debug("sms user consent api available");
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         }
         case 9: {
            w84 disposeScope = (w84)it;
            // The scope argument is not used; the returned runnable gets kind 20 and the same
            // state.
            return new CleanupRunnable2(20, state);
         }
         case 10: {
            PackedOffset offset = (PackedOffset)it;
            ((Function1)state.getValue()).invoke(offset);
            return Unit.INSTANCE;
         }
         case 11:
            // Stores half of ga4.a, while case 19 stores 90% of ga4.b and case 20 and the default
            // store the raw values.
            StateValues.setFloat(ga4.a(((ga4)it).a) / 2.0F, state);
            return Unit.INSTANCE;
         case 12: {
            ok5 focusState = (ok5)it;
            state.setValue(focusState.isFocused());
            return Unit.INSTANCE;
         }
         case 13:
            // The cast truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
            state.setValue((long)((Float)it).floatValue());
            return Unit.INSTANCE;
         case 14: {
            w38 drawScope = (w38)it;
            drawScope.a();
            // The overlay is drawn only while chatActionState is not ChatActionIdle; drawScope.a()
            // runs first in every case.
            if (!(((VoiceRoomUiState)state.getValue()).chatActionState instanceof ChatActionIdle)) {
               ic4.V(drawScope, ColorValues.overlayColor, 0L, 0L, 0.0F, null, null, 126);
            }

            return Unit.INSTANCE;
         }
         case 15: {
            EffectState layout = (EffectState)it;
            // Each 32-bit half of the transformed point is turned back into a float and rounded;
            // the low half is masked with 0xffffffffL so that a negative rounded value cannot fill
            // the high 32 bits.
            long position = layout.transform(0L);
            // both rounded coordinates packed into one long: x in the high bits, y in the low bits
            long rounded = (long)DensityConverter.round(Float.intBitsToFloat((int)(position >> 32))) << 32
                  | 0xffffffffL & DensityConverter.round(Float.intBitsToFloat((int)(position & 0xffffffffL)));
            state.setValue(new TimeDelta(rounded));
            return Unit.INSTANCE;
         }
         case 16: {
            String text = (String)it;
            ((Function1)state.getValue()).invoke(new TextChanged(text));
            return Unit.INSTANCE;
         }
         case 17: {
            String title = (String)it;
            ((Function1)state.getValue()).invoke(new TitleChanged(title));
            return Unit.INSTANCE;
         }
         case 18: {
            VoiceRoomMode mode = (VoiceRoomMode)it;
            ((Function1)state.getValue()).invoke(new OnRoomModeClick(mode));
            return Unit.INSTANCE;
         }
         case 19:
            StateValues.setFloat(ga4.b(((ga4)it).a) * 0.9F, state);
            return Unit.INSTANCE;
         case 20:
            StateValues.setFloat(ga4.b(((ga4)it).a), state);
            return Unit.INSTANCE;
         // Every kind above 20 takes this branch.
         default:
            StateValues.setFloat(ga4.a(((ga4)it).a), state);
            return Unit.INSTANCE;
      }
   }
}
