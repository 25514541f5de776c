/*
 * A CandidateState wrapping a list, compared and hashed by that list alone, so instances with
 * equal lists are interchangeable as map or set keys.
 */
package unnamed

class CandidateList(val candidates: List<Any?>) : CandidateState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CandidateList) return false
        return candidates == other.candidates
    }

    override fun hashCode(): Int {
        return candidates.hashCode()
    }

    override fun toString(): String {
        return "Candidates(data=" + candidates + ")"
    }
}
