/*
 * Runs one of two actions on the owner's pager g for key, and does nothing while owner.i.a.value
 * is non-null. Index 0 calls g.b(key) only while flag j is raised, then clears the flag; any other
 * index calls d() when the current key is the same non-empty key, otherwise b(key).
 */
package unnamed

class PendingRequestLambda(val owner: qmg, val key: String, val index: Int) {
   suspend fun invoke(scope: j13) {
      when (this.index) {
         0 -> {
            if (this.owner.i.a.value != null) {
               return
            }

            if (this.owner.j) {
               this.owner.g.b(this.key)
               this.owner.j = false
            }
            return
         }
         else -> {
            val state = this.owner.i
            val pager = this.owner.g
            if (state.a.value != null) {
               return
            }
            val current = pager.g
            // The same non-empty key takes the other path
            if (current.length > 0 && current == this.key) {
               pager.d()
            } else {
               pager.b(this.key)
            }
            return
         }
      }
   }
}
