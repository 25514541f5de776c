/*
 * Suspend lambda that runs one of six bodies, chosen by variant. create makes a fresh instance of
 * the same variant bound to the given completion. invoke casts the first argument to that
 * variant's receiver type, creates the instance and starts invokeSuspend with Unit. Variant 0
 * yields the thread's Choreographer, and variant 3 resolves the app's preferred locale from the
 * app locale settings, falling back to the system locales. The remaining variants only check the
 * result and return Unit.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.view.Choreographer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final  class LocaleSyncSuspendLambda extends SuspendLambda implements Function2 {
   /**
    * Selects the body run by create, invoke and invokeSuspend. Values 0 to 4 are matched directly,
    * and any other value acts as 5.
    */
   public final int variant;

   public LocaleSyncSuspendLambda(int arity,int variant, Continuation2 completion) {
      super(arity, completion);
      this.variant = variant;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      // Every branch passes arity 2 and keeps the same variant, so the new instance runs the same
      // body. The value argument is not stored.
      switch (this.variant){
         case 0: {
            return new LocaleSyncSuspendLambda(2, 0, completion);
         }
         case 1: {
            return new LocaleSyncSuspendLambda(2, 1, completion);
         }
         case 2: {
            return new LocaleSyncSuspendLambda(2, 2, completion);
         }
         case 3: {
            return new LocaleSyncSuspendLambda(2, 3, completion);
         }
         case 4: {
            return new LocaleSyncSuspendLambda(2, 4, completion);
         }
         default:
            return new LocaleSyncSuspendLambda(2, 5, completion);
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.variant){
         case 0:
            // The cast to the receiver type throws ClassCastException on a wrong argument type.
            // Apart from that check, p1 plays no part, because invokeSuspend always starts with
            // Unit.
            return ((LocaleSyncSuspendLambda)this.create((CoroutineScope2) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((LocaleSyncSuspendLambda)this.create((FlowCollector2) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
         case 2:
            return ((LocaleSyncSuspendLambda)this.create((FloatTarget) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
         case 3:
            return ((LocaleSyncSuspendLambda)this.create((CoroutineScope2) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
         case 4:
            return ((LocaleSyncSuspendLambda)this.create((FloatTarget) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((LocaleSyncSuspendLambda)this.create((FlowCollector2) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.variant){
         case 0: {
            ResultKt.throwOnFailure(result);
            // Choreographer.getInstance returns the instance for the calling thread, and that
            // thread must have a Looper.
            return Choreographer.getInstance();
         }
         case 1: {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
         }
         case 2: {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
         }
         case 3: {
            ResultKt.throwOnFailure(result);
            AppLocaleList appLocales;
            // On API 33 and above, the locales come from the platform locale manager, and EMPTY is
            // used when no manager is available. Below API 33 they come from the stored requested
            // locales, with null replaced by EMPTY.
            if (Build.VERSION.SDK_INT >= 33) {
               Object localeManager = AppLocaleDelegate.localeManager();
               if (localeManager != null) {
                  appLocales = AppLocaleList.wrap(LocaleManagerCompat33.applicationLocales(localeManager));
               } else {
                  appLocales = AppLocaleList.EMPTY;
               }
            } else {
               appLocales = AppLocaleDelegate.requestedAppLocales;
               if (appLocales == null) {
                  appLocales = AppLocaleList.EMPTY;
               }
            }

            // getAdjustedDefault supplies the system's default locale list, which is used only
            // when no app locale is set.
            AppLocaleList systemLocals = AppLocaleList.wrap(LocaleList.getAdjustedDefault());
            Logger5.INSTANCE.log("freshAppLanguage appLocales: " + appLocales + ", systemLocals: " + systemLocals);
            // If the app list starts with a locale, that first locale wins. With no app locales,
            // the first system locale is returned. When both lists are empty, the result is null.
            return appLocales.isEmpty() ? (systemLocals.isEmpty() ? null : systemLocals.get(0)) : appLocales.get(0);
         }
         case 4: {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
         }
         default: {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
         }
      }
   }
}
