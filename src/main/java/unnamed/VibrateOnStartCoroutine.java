/*
 * Suspend lambda that vibrates the device once for 300 ms at default amplitude, using the
 * voice-room service as its Context. It then passes the outcome, either success or the caught
 * throwable, to Decoder2.handle. On API 31 and above it takes the default vibrator from the
 * vibrator manager service; below that it uses the vibrator service directly. It returns Unit
 * without suspending.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.pk.feature.voice_room.service.VoiceRoomService;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class VibrateOnStartCoroutine extends SuspendLambda implements Function2 {

   public final CoroutineScope scope;
   public final VoiceRoomService service;

   public VibrateOnStartCoroutine(CoroutineScope scope,
                           VoiceRoomService service,
                           Continuation2 continuation) {
      super(2, continuation);
      this.scope = scope;
      this.service = service;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      return new VibrateOnStartCoroutine(this.scope, this.service, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The incoming value is cast to GachaResponse, but create does not keep it; each call runs a
      // fresh instance built from the same scope and service.
      return ((VibrateOnStartCoroutine)this.create((GachaResponse)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.x(result);

      Object outcome;
      // Labelled blocks route control. A successful vibration breaks out of vibration with a
      // success outcome; a throwable from setup or vibrating falls through to build a failure
      // outcome.
      vibration: {
         Throwable failure;
         setup: {
            int sdkInt;
            try {
               ResultCompanion2 companion = Result.Companion;
               sdkInt = Build.VERSION.SDK_INT;
            } catch (Throwable e) {
               failure = e;
               break setup;
            }

            Context context = this.service;
            try {
               Vibrator vibrator;
               // API 31 is where the VibratorManager service is used to reach the default
               // vibrator.
               if(sdkInt >= 31) {
                  Object systemService = context.getSystemService("vibrator_manager");
                  // Calling getClass() on the looked-up service and on the vibrator turns a null
                  // result into a NullPointerException, which the catch below records as the
                  // failure.
                  systemService.getClass();
                  vibrator = ExceptionThrower.asVibratorManager(systemService).getDefaultVibrator();
               } else {
                  Object systemService = context.getSystemService("vibrator");
                  systemService.getClass();
                  vibrator = (Vibrator)systemService;
               }

               vibrator.getClass();
               // The -1 amplitude is VibrationEffect.DEFAULT_AMPLITUDE.
               vibrator.vibrate(VibrationEffect.createOneShot(300L, -1));
               outcome = Result.constructor_impl(Unit.INSTANCE);
               break vibration;
            } catch (Throwable e) {
               failure = e;
            }
         }
         outcome = ResultFailures.create(failure);
      }

      // Throwables from setup and vibration were caught above, so they reach this call as a
      // failure outcome rather than escaping the lambda.
      Decoder2.handle(outcome, null);
      return Unit.INSTANCE;
   }
}
