/*
 * Joins two Modifier values into one chain. Folding runs a first and passes its result into b, h
 * holds only when both parts pass, and equality and the hash a + 31 × b use both parts in order.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class om2(val a: Modifier, val b: Modifier) : Modifier {
     override fun e(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? {
          return this.b.e(this.a.e(initial, operation), operation)
     }

     override fun equals(other: Any?): Boolean {
          return other is om2 && a == other.a && b == other.b
     }

     override fun h(predicate: Function1<Any?, Boolean>): Boolean {
          return a.h(predicate) && b.h(predicate)
     }

     override fun hashCode(): Int {
          return a.hashCode() + b.hashCode() * 31
     }

     override fun toString(): String {
          // Folds from an empty string with tz.n and wraps the result in brackets.
          return "[${this.e("", tz.n) as String}]"
     }
}
