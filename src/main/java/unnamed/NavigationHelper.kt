/*
 * One class implements several interfaces, and the integer kind given to its constructor changes
 * only what handle does; the companion holds preset instances and static helpers. The helpers
 * build JVM descriptor and qualified name strings, show a setup fragment and a gift wall dialog,
 * and hand out doubling flag bits. getSharedInstance reads CacheStore's instance behind
 * CrashShield guards, and creates and stores one under a lock only after ContextProvider3 reports
 * initialization. invokeAllSuspending lets a DataInitializer fill a list of suspend actions and
 * then runs all of them.
 */
package unnamed

import com.pk.feature.chat_group.ChatGroupFragment
import com.pk.feature.login.basic_user_info_setup.BasicUserInfoSetupFragment
import com.pk.feature.player_profile.gift_wall.annual_gift_wall.GiftWallPresentDialogFragment
import com.pk.feature.player_profile.gift_wall.model.GiftWallItemData
import java.util.concurrent.ConcurrentHashMap

class NavigationHelper(val kind: Int) : ValueHandler, InputFilter2, TypeResolver, ScaleComputer, ElementFactory, BeginGate {

    /**
     * Always delegates with kind 28, whatever config and listener are passed.
     */
    constructor(config: ClientConfig?, listener: ClientConfigListener) : this(28) {
        val defaultName = ClientConfig.defaultName
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    /**
     * Preset instances cover kinds 1 to 6 and 8; only kind 1 makes handle close its value.
     */
    companion object {

        val CLOSE_KIND = NavigationHelper(1)

        val KIND_TWO = NavigationHelper(2)

        val KIND_THREE = NavigationHelper(3)

        val KIND_FOUR = NavigationHelper(4)

        val KIND_FIVE = NavigationHelper(5)

        val KIND_SIX = NavigationHelper(6)

        val KIND_EIGHT = NavigationHelper(8)

        /**
         * Turns each parameter signature into a constructor descriptor, so "I" becomes
         * "<init>(I)V".
         */
        fun constructorDescriptors(vararg signatures: String) = signatures.map { "<init>($it)V" }.toTypedArray()

        /**
         * Prefixes each member with the class name and a dot, keeping first-seen order and
         * dropping duplicates: ("A", "x", "x") gives {"A.x"}.
         */
        fun qualifiedNames(className: String, vararg members: String) =
            members.mapTo(LinkedHashSet()) { "$className.$it" }

        /**
         * ("String", "length") gives "java/lang/String.length".
         */
        fun javaLangNames(className: String, vararg members: String) = qualifiedNames("java/lang/" + className, *members)

        fun javaUtilNames(className: String, vararg members: String) = qualifiedNames("java/util/" + className, *members)

        /**
         * The fragment is given the same container id it is added to, and its tag is its class
         * name.
         */
        fun showBasicUserInfoSetupFragment(host: androidx.fragment.app.d, containerId: Int) {
            val fragment = BasicUserInfoSetupFragment().apply {
                this.containerId = containerId
            }
            FragmentNavigation.addFragmentWithName(host, fragment, containerId, "BasicUserInfoSetupFragment", 8)
        }

        fun log(behavior: LogBehavior, tag: String, message: String?) {
            synchronized(ContextProvider3.lock) {

            }
        }

        fun logFormatted(behavior: LogBehavior, tag: String, format: String?, vararg args: Any?)  {
            synchronized(ContextProvider3.lock) {

            }
        }

        /**
         * Returns the current mask and doubles the stored one, so a start of 1 yields 1, 2, 4 on
         * successive calls.
         */
        fun nextFlag(): Int {
            val flag = KindMaskRegistry.nextMask
            KindMaskRegistry.nextMask = KindMaskRegistry.nextMask shl 1
            return flag
        }

        fun showGiftWallPresentDialog(
            host: androidx.fragment.app.d,
            containerId: Int,
            gift: GiftWallItemData?,
            receiverName: String,
            giftWallPresentWith: GiftWallPresentCallback
        ) {
            val fragment = GiftWallPresentDialogFragment().apply {
                this.containerId = containerId
                this.gift = gift
                this.receiverName = receiverName
                this.giftWallPresentWith = giftWallPresentWith
            }
            // The dialog is tagged by its class name and receives the gift, receiver name and
            // callback before it is shown.
            DialogHelper.showDialog(fragment, host, "GiftWallPresentDialogFragment")
        }
    }

    /** Returns the shared instance, creating it once initialization has completed. */
    fun getSharedInstance(): CacheStore? {
        var instance: CacheStore? = null
        // CacheStore is not touched while CrashShield lists it as crashing, and any throwable goes
        // to CrashShield instead of the caller.
        if (!CrashShield.crashingObjects.contains(CacheStore::class.java)) {
            try {
                instance = CacheStore.instance
            } catch (e: Throwable) {
                CrashShield.handleThrowable(CacheStore::class.java, e)
            }
        }
        if (instance != null) return instance
        // Re-reading under the lock on this instance keeps two callers of it from both creating a
        // store.
        synchronized(this) {
            // Before initialization completes the method returns null instead of creating a store.
            if (ContextProvider3.initialized.get()) {
                var created: CacheStore? = null
                if (!CrashShield.crashingObjects.contains(CacheStore::class.java)) {
                    try {
                        created = CacheStore.instance
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(CacheStore::class.java, e)
                    }
                }
                if (created == null) {
                    created = CacheStore(0)
                    // If CrashShield blocks the store, the new instance is still returned, so a
                    // later call creates another.
                    if (!CrashShield.crashingObjects.contains(CacheStore::class.java)) {
                        try {
                            CacheStore.instance = created
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(CacheStore::class.java, e)
                        }
                    }
                }
                return created
            }
        }
        return null
    }

    fun clearAccessToken(s: String) {
        synchronized(this) {
            ContextProvider3.isBehaviorEnabled(LogBehavior.INCLUDE_ACCESS_TOKENS)
            synchronized(this) {
                // Maps the given string to the redaction placeholder in the shared replacement
                // table.
                AccessTokenRedactor.replacements[s] = "ACCESS_TOKEN_REMOVED"
            }
        }
    }

    /** Runs every collected action; the first failure is rethrown with later ones suppressed. */
    suspend fun invokeAllSuspending(
        list: List<MainRtc>,
        initializer: DataInitializer
    ) {
        var caughtException: Throwable? = null
        val wrapped = ArrayList<suspend () -> Unit>()
        // wrapped is read only after updateData returns, so the actions added to it through this
        // lambda are the ones that run.
        initializer.updateData(MultiCoroutineLambda(7, null, list, wrapped))
        // Every action runs even after one fails; failures A then B throw A with B attached.
        for (function in wrapped) {
            try {
                function()
            } catch (e: Throwable) {
                if (caughtException == null) {
                    caughtException = e
                } else {
                    ThrowableUtils.addSuppressed(caughtException, e)
                }
            }
        }
        // Nothing is thrown when no action failed, including when wrapped stayed empty.
        if (caughtException != null) {
            throw caughtException
        }
    }

    /**
     * No type variable is resolved for any kind.
     */
    override fun resolve(typeVariable: TypeVariableImpl): ResolvedType? = null

    // Both components of the result are the destination width divided by the source width
    override fun computeScale(srcSize: Long, dstSize: Long): Long {
        // Each width is the float in the upper 32 bits; source 200f and destination 100f give 0.5f
        // in both halves, and a zero source width gives infinity or NaN.
        val decided: Float = Float.fromBits((dstSize shr 32).toInt()) /
                Float.fromBits((srcSize shr 32).toInt())
        return (decided.toRawBits().toLong() shl 32) or (decided.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    override fun attach(target: FilterTarget) {
    }

    override fun create(): ProvidedElement = SimpleProvidedElement(false)

    /**
     * Kind 1 closes the TextResult and returns null; any other kind only reports whether it is
     * closed. A non-TextResult value throws ClassCastException.
     */
    override fun handle(value: Any?): Any? = when (kind) {
        0x1 -> {
            (value as TextResult).close()
            null
        }
        else -> (value as TextResult).isClosed()
    }
}
