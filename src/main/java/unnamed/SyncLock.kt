/*
 * Adapter whose behaviour depends on kind. Its size, string and event methods return fixed values.
 * test compares two sets of text-field inputs. getFlagValue reads one measurement flag chosen by
 * kind 7 to 13, and any other kind falls back to a global boolean flag. The companion holds one
 * instance per kind from 6 to 14, so callers choose a flag by choosing an instance.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

class SyncLock(val kind: Int) : PairPredicate, ValueSource, ValueProvider, FlagSupplier {
    override fun onEvent(value: Long) {}
    override fun resolveString(key: String, defaultValue: String): String? {
        return null
    }
    override fun estimateSize(input: ExtractorInput): Long {
        return -1L
    }
    override fun createTimeout(): TimedSource2 {
        // Every call builds a new SeekMap with the same constant.
        return SeekMap(-9223372036854775807L)
    }
    /**
     * Returns true when both inputs are null. It also returns true when both are present with the
     * same fieldState instance and equal style, singleLine, softWrap and phone keyboard settings.
     * If only one is null, it returns false.
     */
    override fun test(first: Any?, second: Any?): Boolean {
        val firstInputs = first as NonMeasureInputs?
        val secondInputs = second as NonMeasureInputs?
        return if (firstInputs != null && secondInputs != null) {
            // fieldState is compared by identity and the rest by equals, so two distinct field
            // state objects count as different even if their contents match.
            firstInputs.fieldState === secondInputs.fieldState &&
                    firstInputs.textStyle == secondInputs.textStyle &&
                    firstInputs.singleLine == secondInputs.singleLine &&
                    firstInputs.softWrap == secondInputs.softWrap &&
                    firstInputs.keyboardTypePhone == secondInputs.keyboardTypePhone
        } else {
            firstInputs == null && secondInputs == null
        }
    }
    /**
     * Each branch first reads FlagDefaults.defaults and calls a supplier's get, discarding both
     * results, before it reads the flag.
     */
    override fun getFlagValue(): Any? {
        when (kind) {
            7 -> {
                FlagDefaults.defaults
                FlagCache.supplier.get()
                // The long flag is narrowed with toInt, so a value outside the Int range wraps
                // around.
                return (FlagClient.instance.longFlag(10000L, 68, "measurement.upload.max_conversions_per_day")
                    .get() as Long).toInt()
            }

            8 -> {
                FlagDefaults.defaults
                FlagCache.supplier.get()
                return FlagClient.instance.longFlag(
                    5000L,
                    50,
                    "measurement.sgtm.upload.min_delay_after_startup"
                ).get() as Long
            }

            9 -> {
                FlagDefaults.defaults
                FlagCache.supplier.get()
                return FlagClient.instance.stringFlag(
                    8,
                    "measurement.config.url_scheme",
                    "https"
                ).get() as String
            }

            // Kind 10 does not ask a flag client. It fills slot 2 of the config client's shared
            // array lazily and reads it from there.
            10 -> {
                FlagDefaults.defaults
                ConfigCache.supplier.get()
                val client = ConfigClient.instance
                val flags = client.flags as AtomicReferenceArray<FlagValue?>
                var value = flags[2]
                var n = 2
                // A DoubleFlagValue is created only while slot 2 is empty. Later calls reuse the
                // stored value.
                if (value == null) {
                    val configProvider = (client.holder as ConfigHolder).provider
                    value = DoubleFlagValue("measurement.test.double_flag", configProvider)
                    // Another thread may have stored its value first; that one wins
                    while (flags.compareAndSet(n, null, value).not()) {
                        // compareAndSet on this array fails only when the slot is no longer null,
                        // so this check ends the loop on its first failure.
                        if (flags[n] != null) {
                            value = flags[n]!!
                            break
                        }
                    }
                }
                return value.get() as Double
            }

            11 -> {
                FlagDefaults.defaults
                FlagCache.supplier.get()
                return FlagClient.instance.longFlag(
                    3600000L,
                    12,
                    "measurement.session.engagement_interval"
                ).get() as Long
            }

            12 -> {
                FlagDefaults.defaults
                FlagCache.supplier.get()
                return FlagClient.instance.longFlag(
                    3600000L,
                    11,
                    "45769094"
                ).get() as Long
            }

            13 -> {
                FlagDefaults.defaults
                FlagCacheBoolean.supplier.get()
                return FlagClientBoolean.instance.booleanFlag(
                    "measurement.rb.attribution.service",
                    6,
                    true
                ).get() as Boolean
            }
        }
        // Kinds 6 and 14, and any unlisted value, end here. The cast's result is discarded, so it
        // only throws if the holder is of another type.
        BooleanFlagSource.current.holder.value as BooleanFlag
        return BooleanFlag.flag.get() as Boolean
    }
    companion object {
        /**
         * Kind 6 has no branch in getFlagValue and therefore reads the default boolean flag, like
         * kind 14.
         */
        val flagSix = SyncLock(6)

        val intFlagProvider = SyncLock(7)
        val longFlagProvider = SyncLock(8)
        val stringFlagProvider = SyncLock(9)
        val doubleFlagProvider = SyncLock(10)
        val longIntervalProvider = SyncLock(11)
        val longSixtyMinuteProvider = SyncLock(12)
        val booleanFlagProvider = SyncLock(13)
        val defaultFlagProvider = SyncLock(14)
        var sharedInstance: SyncLock? = null
    }
}
