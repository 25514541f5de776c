/*
 * Pairs a banner list with a manual-refresh flag and gives the pair value equality, hashing and a
 * readable string form.
 */
package unnamed

class BannerInfo(val banners: List<*>, val refreshManually: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BannerInfo) {
            return false
        }
        if (refreshManually != other.refreshManually) {
            return false
        }
        // The lists are compared with equals, so two infos holding equal banners in the same order
        // are equal.
        if (banners != other.banners) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash combines the same two fields that equals checks, so equal infos always hash
        // alike.
        return refreshManually.hashCode() * 31 + banners.hashCode()
    }

    override fun toString(): String {
        return "BannerInfo(refreshManually=" + refreshManually + ", banners=" + banners + ")"
    }
}
