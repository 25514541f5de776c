/*
 * Strips every key not in an allowlist from a Bundle, then stamps the bundle with a "pm" flag of
 * "1" and a "pm_metadata" JSON string whose "cd" field records whether any key was removed.
 * refreshAllowlist builds allowedKeys from the loaded settings' standardParams array, and falls
 * back to defaultAllowlist when that array is missing, empty or fails to read. filterBundle
 * changes nothing until enabled is true and allowedKeys is non-null. Each method first checks
 * CrashGuard.crashingObjects and passes any throwable to CrashGuard.handleThrowable instead of
 * letting it escape.
 */
package unnamed

import android.os.Bundle
import org.json.JSONObject

object BundleMetadataFilter {

    @JvmField
    var enabled: Boolean = false

    @JvmField
    var allowedKeys: HashSet<String>? = null

    fun refreshAllowlist() {
        // Skipped once this object has been marked as crashing.
        if (CrashGuard.crashingObjects.contains(this)) {
            return
        }
        try {
            // If the settings load yields null, the method returns and the previous allowedKeys
            // stays in place.
            val config = ConfigReader.loadSettings(ContextProvider3.getAppId(), false) ?: return
            val keys = config.standardParams
            var set: HashSet<String>? = null
            if (!CrashGuard.crashingObjects.contains(this) && keys != null) {
                try {
                    // A zero-length array leaves set null, so the default allowlist is used
                    // instead of an empty one that would strip every key.
                    if (keys.length() != 0) {
                        set = HashSet()
                        for (i in 0 until keys.length()) {
                            set.add(keys.getString(i))
                        }
                    }
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(this, e)
                    // A failure partway through drops the partly filled set, so the default is
                    // used rather than a partial list.
                    set = null
                }
            }
            if (set == null && !CrashGuard.crashingObjects.contains(this)) {
                try {
                    // If this cast or the lazy value fails, set stays null and allowedKeys becomes
                    // null, which turns filtering off.
                    set = defaultAllowlist.value as HashSet<String>?
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(this, e)
                }
            }
            allowedKeys = set
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
    }

    @JvmStatic
    fun filterBundle(bundle: Bundle?) {
        if (CrashGuard.crashingObjects.contains(BundleMetadataFilter::class.java)) {
            return
        }
        try {
            if (enabled && bundle != null && !bundle.isEmpty && allowedKeys != null) {
                // Keys are collected first and removed in a second pass, so the bundle is not
                // changed while its key set is being iterated.
                val removeKeys = ArrayList<String>()
                var iterator = bundle.keySet().iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        break
                    }
                    var key = iterator.next()
                    val allowlist = allowedKeys!!
                    if (!allowlist.contains(key)) {
                        removeKeys.add(key)
                    }
                }
                var removed = false
                iterator = removeKeys.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        break
                    }
                    var key = iterator.next()
                    // Example: keys {a, b, c} with allowlist {a} removes b and c, so "cd" is true.
                    // If every key is allowed, "cd" is false.
                    if (bundle.containsKey(key)) {
                        bundle.remove(key)
                        removed = true
                    }
                }
                val metadata = JSONObject()
                metadata.put("cd", removed)
                // These keys are added after filtering, so this pass never removes them. A later
                // pass removes them unless they are allowlisted, then adds them back.
                bundle.putString("pm_metadata", metadata.toString())
                bundle.putString("pm", "1")
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(BundleMetadataFilter::class.java, e)
        }
    }

    fun hasPmFlag(bundle: Bundle?): Boolean {
        if (CrashGuard.crashingObjects.contains(this)) {
            return false
        }
        try {
            if (bundle == null) {
                return false
            }
            // Only an exact string "1" under "pm" counts; any other value or type gives false.
            return bundle.containsKey("pm") && bundle.get("pm") == "1"
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
            return false
        }
    }

    @JvmField
    val defaultAllowlist = LazyFactory2.create(ComposeConstructor.defaultKeysFactory)
}
