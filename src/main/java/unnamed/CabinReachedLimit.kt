package unnamed

/** 當前已達總數上限 */
data class CabinReachedLimit(val message: String) : CabinStatus
