/*
 * Coroutine body that reads one stored feed timestamp from the repository's SharedPreferences and
 * returns it as a LocalDateTime. The mode field picks the key: 0 reads the following-feed
 * timestamp and any other value reads the latest-feed one. invoke builds a fresh copy through
 * create and runs invokeSuspend on it. Every path in invokeSuspend returns without suspending,
 * giving the parsed time, or null when the value class has no matching reader.
 */
package unnamed;

import android.content.SharedPreferences;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedTimestampReader extends SuspendLambda implements Function2 {
    /**
     * 0 selects the following-feed key and every other value selects the latest-feed key; create
     * turns any nonzero mode into 1 for its copies.
     */
    public final int mode;
    /**
     * Its prefs field supplies the SharedPreferences read in invokeSuspend.
     */
    public final SettingsSyncRepository prefs;

    /**
     * Only stores the mode and repository; nothing is read until invokeSuspend runs.
     */
    public FeedTimestampReader(SettingsSyncRepository settingsSyncRepository, Continuation2 continuation2, int i) {
        super(2, continuation2);
        this.mode = i;
        this.prefs = settingsSyncRepository;
    }

    /**
     * Both branches do the same thing: they build a copy through create and resume it with Unit,
     * so every call reads the preference again instead of reusing this instance.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        switch (i) {
            case 0:
                return ((FeedTimestampReader) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FeedTimestampReader) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Ignores its first argument and copies the repository and the mode into a new instance bound
     * to the given continuation.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        switch (this.mode) {
            case 0:
                return new FeedTimestampReader(this.prefs, continuation2, 0);
            default:
                return new FeedTimestampReader(this.prefs, continuation2, 1);
        }
    }

    /**
     * Case 0 handles the following-feed key and the default case the latest-feed key, with
     * identical steps.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        Class<Long> longClass = long.class;
        Class<Float> floatClass = float.class;
        Class<Boolean> booleanClass = boolean.class;
        Class<Integer> intClass = int.class;
        SettingsSyncRepository settingsSyncRepository = this.prefs;
        // Stays null when the value class matches none of the readers, and the early returns hand
        // back this null.
        LocalDateTime time = null;
        switch (mode) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    SharedPreferences preferences = settingsSyncRepository.prefs;
                    KotlinClassFactory factory = ReflectionHolder.factory;
                    // The branch chain picks a SharedPreferences getter by comparing valueClass
                    // with each supported class; valueClass is built from String.class, the same
                    // class the first test uses.
                    KotlinClassRef valueClass = factory.classOf(String.class);
                    String string;
                    if (valueClass.equals(factory.classOf(String.class))) {
                        // getString gives the null default when the key was never stored.
                        string = preferences.getString("feed.first_following_feed_timestamp", null);
                    } else if (valueClass.equals(factory.classOf(intClass))) {
                        int i = preferences.getInt("feed.first_following_feed_timestamp", -1);
                        string = (String) (Object) new Integer(i);
                    } else if (valueClass.equals(factory.classOf(booleanClass))) {
                        string = (String) (Object) Boolean.valueOf(preferences.getBoolean("feed.first_following_feed_timestamp",
                                false));
                    } else if (valueClass.equals(factory.classOf(floatClass))) {
                        float f = preferences.getFloat("feed.first_following_feed_timestamp", -1.0F);
                        string = (String) (Object) new Float(f);
                    } else {
                        // Long is the last supported class; any other class is reported together
                        // with the key, and the read ends there.
                        if (!valueClass.equals(factory.classOf(longClass))) {
                            ErrorReporter.report(StringConcat.prefixed(factory.classOf(String.class),
                                    "Not yet implemented, key=feed.first_following_feed_timestamp, class="));
                            return time;
                        }
                        long l = preferences.getLong("feed.first_following_feed_timestamp", -1L);
                        string = (String) (Object) new Long(l);
                    }
                    // The stored text must be an ISO local date-time. An absent key gives
                    // LocalDateTime.MIN.
                    time = string != null ? LocalDateTime.parse(string) : LocalDateTime.MIN;
                    return time;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Mirrors case 0, with the latest-feed key in place of the following-feed key.
                    SharedPreferences preferences = settingsSyncRepository.prefs;
                    KotlinClassFactory factory = ReflectionHolder.factory;
                    KotlinClassRef valueClass = factory.classOf(String.class);
                    String string;
                    if (valueClass.equals(factory.classOf(String.class))) {
                        string = preferences.getString("feed.first_latest_feed_timestamp", null);
                    } else if (valueClass.equals(factory.classOf(intClass))) {
                        int i = preferences.getInt("feed.first_latest_feed_timestamp", -1);
                        string = (String) (Object) new Integer(i);
                    } else if (valueClass.equals(factory.classOf(booleanClass))) {
                        string = (String) (Object) Boolean.valueOf(preferences.getBoolean("feed.first_latest_feed_timestamp",
                                false));
                    } else if (valueClass.equals(factory.classOf(floatClass))) {
                        float f = preferences.getFloat("feed.first_latest_feed_timestamp", -1.0F);
                        string = (String) (Object) new Float(f);
                    } else {
                        // As in case 0, an unsupported class is reported and null is returned.
                        if (!valueClass.equals(factory.classOf(longClass))) {
                            ErrorReporter.report(StringConcat.prefixed(factory.classOf(String.class),
                                    "Not yet implemented, key=feed.first_latest_feed_timestamp, class="));
                            return time;
                        }
                        long l = preferences.getLong("feed.first_latest_feed_timestamp", -1L);
                        string = (String) (Object) new Long(l);
                    }
                    // Same parse rules as the following-feed key: an absent key gives
                    // LocalDateTime.MIN.
                    time = string != null ? LocalDateTime.parse(string) : LocalDateTime.MIN;
                    return time;
                }
        }
    }
}
