/*
 * Supplies configuration values through a ResultConsumer: get() picks a flag by the kind fixed at
 * construction. Kinds 7–13 read numeric or string flags with built-in defaults, and every other
 * kind reads a boolean flag. Static constants exist for kinds 1 and 7–14. It also holds two
 * unrelated static helpers: one opens a UserInfoFragment inside a host, and one merges two
 * FrozenMapBuilder values.
 */
package unnamed;

import com.pk.feature.player_profile.info.UserInfoFragment;

import java.util.List;
import kotlin.reflect.KProperty;

public final class TopicCompanion implements ResultConsumer {
    public static final TopicCompanion attributionNotifyAppDelay;
    public static final TopicCompanion attributionUriPath;
    public static final TopicCompanion booleanFlag;
    public static final TopicCompanion cachedLongFlag;
    public static final TopicCompanion fallbackBooleanFlag;
    public static final TopicCompanion maxErrorEventsPerDay;
    public static final TopicCompanion maxEventsPerBundle;
    public static final TopicCompanion maxQueuedBatches;
    public static final TopicCompanion refreshBlacklistedConfigInterval;
    /**
     * Chooses the branch in get(). Kinds 1 and 14 both fall into the default boolean branch, so
     * booleanFlag and fallbackBooleanFlag return the same value.
     */
    public final int kind;

    static {
        TopicCompanion kind1 = new TopicCompanion(1);
        booleanFlag = kind1;
        TopicCompanion kind7 = new TopicCompanion(7);
        maxErrorEventsPerDay = kind7;
        TopicCompanion kind8 = new TopicCompanion(8);
        maxQueuedBatches = kind8;
        TopicCompanion kind9 = new TopicCompanion(9);
        refreshBlacklistedConfigInterval = kind9;
        TopicCompanion kind10 = new TopicCompanion(10);
        cachedLongFlag = kind10;
        TopicCompanion kind11 = new TopicCompanion(11);
        attributionUriPath = kind11;
        TopicCompanion kind12 = new TopicCompanion(12);
        attributionNotifyAppDelay = kind12;
        TopicCompanion kind13 = new TopicCompanion(13);
        maxEventsPerBundle = kind13;
        TopicCompanion kind14 = new TopicCompanion(14);
        fallbackBooleanFlag = kind14;
    }

    public TopicCompanion(int kind) {
        this.kind = kind;
    }

    /**
     * Creates a UserInfoFragment, stores containerId in it through its first delegated property,
     * then adds it to the host with the name "UserInfoFragment". A null host fails at the getClass
     * call before anything is created.
     */
    public static void showUserInfo(androidx.fragment.app.d host, int containerId) {
        host.getClass();
        UserInfoFragment userInfoFragment = new UserInfoFragment();
        KProperty kProperty = UserInfoFragment.delegatedProperties[0];
        userInfoFragment.containerId.setValue(userInfoFragment, kProperty, Integer.valueOf(containerId));
        ComposeUtils4.addFragmentWithName(host, userInfoFragment, containerId, "UserInfoFragment", 8);
    }

    /**
     * An empty source returns the target unchanged. Otherwise entries are written into the target,
     * or into its mutableCopy when the target is not mutable, and whichever object received them
     * is returned. Callers must therefore use the return value rather than assume the target
     * itself changed.
     */
    public static FrozenMapBuilder mergeInto(Object target, Object source) {
        FrozenMapBuilder result = (FrozenMapBuilder) target;
        FrozenMapBuilder other = (FrozenMapBuilder) source;
        if (!other.isEmpty()) {
            if (!result.isMutable) {
                result = result.mutableCopy();
            }
            result.ensureMutable();
            if (!other.isEmpty()) {
                result.putAll(other);
            }
        }
        return result;
    }

    @Override
    public Object get() {
        // Each numeric case touches a cache supplier first, then builds a flag from a default
        // value, an int and a flag name, and reads it. The long results of cases 7, 8, 12 and 13
        // are cast to int, which truncates values outside the int range.
        switch (this.kind) {
            case 7: {
                List defaults = FlagDefaults.values;
                FlagCache.supplier.get();
                return Integer.valueOf((int) ((Long) FlagClient.factory.createLongFlag(1000L, 69, "measurement.upload.max_error_events_per_day").get()).longValue());
            }
            case 8: {
                List defaults = FlagDefaults.values;
                FlagCache.supplier.get();
                return Integer.valueOf((int) ((Long) FlagClient.factory.createLongFlag(5000L, 47, "measurement.sgtm.upload.max_queued_batches").get()).longValue());
            }
            case 9: {
                List defaults = FlagDefaults.values;
                FlagCache.supplier.get();
                return (Long) FlagClient.factory.createLongFlag(604800000L, 34, "measurement.upload.refresh_blacklisted_config_interval").get();
            }
            // Unlike the other cases, this one goes through ConfigCache and ScopeHolder3 rather
            // than FlagCache and FlagClient, and its default is -1.
            case 10: {
                List defaults = FlagDefaults.values;
                ConfigCache.supplier.get();
                return (Long) ScopeHolder3.factory.createLongFlag(-1L, 1, "measurement.test.cached_long_flag").get();
            }
            // The only string flag here; its default is the path given as the last argument.
            case 11: {
                List defaults = FlagDefaults.values;
                FlagCache.supplier.get();
                return (String) FlagClient.factory.createStringFlag(58, "measurement.rb.attribution.uri_path", "privacy-sandbox/register-app-conversion").get();
            }
            case 12: {
                List defaults = FlagDefaults.values;
                FlagCache.supplier.get();
                return Integer.valueOf((int) ((Long) FlagClient.factory.createLongFlag(3000L, 30, "measurement.rb.attribution.notify_app_delay_millis").get()).longValue());
            }
            case 13: {
                List defaults = FlagDefaults.values;
                FlagCache.supplier.get();
                return Integer.valueOf((int) ((Long) FlagClient.factory.createLongFlag(1000L, 70, "measurement.upload.max_events_per_bundle").get()).longValue());
            }
            default: {
                // Reads the provider's lazy value before the static boolean flag, and boxes the
                // result into a new Boolean.
                BooleanFlagHolder booleanFlagHolder = (BooleanFlagHolder) BooleanFlagProvider.INSTANCE.lazyValue.value;
                boolean booleanValue = (Boolean) BooleanFlagHolder.flag.get();
                return new Boolean(booleanValue);
            }
        }
    }
}
