/*
 * Suspend lambda over a preferences holder whose mode picks one of two jobs. Mode 0 writes the
 * current wall-clock time under the close-timestamp key. Any other mode reads that key back and
 * answers whether the stored time falls on a calendar day other than today in the system zone.
 * create keeps the holder and turns every non-zero mode into 1, and invoke builds a fresh instance
 * through create and runs its body at once with Unit. Neither body suspends, so each call returns
 * its result directly.
 */
package unnamed;

import android.content.SharedPreferences;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseTimestampSaver
extends SuspendLambda
implements Function2 {
    public final PreferencesHolder prefsHolder;
    /**
     * 0 selects writing the timestamp; every other value selects the day comparison.
     */
    public final int mode;

    public CloseTimestampSaver(PreferencesHolder prefsHolder, Continuation2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.prefsHolder = prefsHolder;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        switch (this.mode) {
            case 0:
                return new CloseTimestampSaver(this.prefsHolder, continuation, 0);
            default:
                return new CloseTimestampSaver(this.prefsHolder, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope2 scope = (CoroutineScope2) object;
        Continuation2 continuation = (Continuation2) object2;
        switch (this.mode) {
            case 0:
                // Each invocation runs on a new instance bound to the given continuation, so no
                // state carries over between calls.
                return ((CloseTimestampSaver) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CloseTimestampSaver) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        PreferencesHolder prefsHolder = this.prefsHolder;
        switch (this.mode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the incoming result holds a failure, before any preference is
                // touched.
                ResultKt.throwOnFailure(object);
                SharedPreferences sharedPreferences = (SharedPreferences) prefsHolder.preferences;
                long currentTimeMillis = System.currentTimeMillis();
                // Stores epoch milliseconds, the unit the reading branch turns back into a date
                // with Instant.ofEpochMilli.
                PreferenceUtils2.put(sharedPreferences, "app.youtube_close_timestamp", new Long(currentTimeMillis));
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                SharedPreferences sharedPreferences = (SharedPreferences) prefsHolder.preferences;
                ReflectionProvider reflection = ReflectionFactory.provider;
                // The chain below picks the SharedPreferences getter from the requested value
                // type; a type that matches no branch is reported and answered with null.
                KClass kClass = reflection.classFor(Long.class);
                boolean isString = kClass.equals(reflection.classFor(String.class));
                Boolean result = null;
                Long stored;
                if (isString) {
                    stored = (Long) (Object) sharedPreferences.getString("app.youtube_close_timestamp", null);
                } else if (kClass.equals(reflection.classFor(int.class))) {
                    int intValue = sharedPreferences.getInt("app.youtube_close_timestamp", -1);
                    stored = (Long) (Object) new Integer(intValue);
                } else if (kClass.equals(reflection.classFor(boolean.class))) {
                    stored = (Long) (Object) Boolean.valueOf(sharedPreferences.getBoolean("app.youtube_close_timestamp", false));
                } else if (kClass.equals(reflection.classFor(float.class))) {
                    float floatValue = sharedPreferences.getFloat("app.youtube_close_timestamp", -1.0F);
                    stored = (Long) (Object) new Float(floatValue);
                } else {
                    if (!kClass.equals(reflection.classFor(long.class))) {
                        ErrorReporter.report(Analytics.describe(reflection.classFor(Long.class),
                                "Not yet implemented, key=app.youtube_close_timestamp, class="));
                        return result;
                    }
                    // A missing key reads as -1, one millisecond before the epoch, so its date is
                    // never today and the check answers true.
                    long longValue = sharedPreferences.getLong("app.youtube_close_timestamp", -1L);
                    stored = new Long(longValue);
                }
                long timestamp = stored != null ? stored.longValue() : 0L;
                LocalDate today = LocalDate.now();
                // True when the stored close time falls on a day other than today.
                result = !Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDate().isEqual(today);
                return result;
            }
        }
    }
}
