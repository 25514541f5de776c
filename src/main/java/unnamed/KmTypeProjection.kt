package unnamed

data class KmTypeProjection(
    val variance: TypeVariance?,
    val type: TypeTreeNode?,
) {
    companion object {
        /**
         * STAR is the projection with neither variance nor type.
         */
        @JvmField
        val STAR = KmTypeProjection(null, null)
    }
}
