/*
 * Immutable key built from a context, a config, a duration and a retry policy, with value-based
 * equals and hashCode so equal field sets match. Equality requires exactly the same runtime class.
 */
package unnamed

import android.content.Context

class CacheKey(
    @JvmField val context: Context,
    @JvmField val config: DensityInterface,
    @JvmField val duration: Long,
    @JvmField val retryPolicy: ComposeParam
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val aClass = other?.javaClass
        // A subclass instance never equals a CacheKey, even when every field matches.
        if (CacheKey::class.java != aClass) {
            return false
        }
        val key = other as CacheKey
        if (this.context != key.context) return false
        if (this.config != key.config) return false
        // Duration is compared through PackedLongs.equal instead of ==.
        if (!PackedLongs.equal(this.duration, key.duration)) return false
        return this.retryPolicy == key.retryPolicy
    }

    override fun hashCode(): Int {
        var result = this.context.hashCode()
        result = (result * 31) + this.config.hashCode()
        // Context and config are mixed with factor 31. Duration goes through HashCodes.combine,
        // and the retryPolicy hash is then added without another multiply.
        result = HashCodes.combine(this.duration, result * 31, 31)
        return this.retryPolicy.hashCode() + result
    }
}
