package unnamed

/**
 * The gender limit the free-trial list shows ([gender] is a GenderFilter value, the request's "sex").
 */
data class GenderFilterState(val gender: Int)
