/*
 * A runtime object of the OptionalBooleanType qualifier: it equals every instance of that
 * annotation and hashes to 0, like a member-less annotation.
 */
package com.pk.data.network.response

import com.pk.data.serialize.OptionalBooleanType

class OptionalBooleanTypeLiteral : OptionalBooleanType {
  override fun annotationType(): Class<out Annotation> = OptionalBooleanType::class.java

  override fun equals(other: Any?): Boolean {
    if (other !is OptionalBooleanType) return false
    return true
  }

  override fun hashCode(): Int = 0

  override fun toString(): String = "@com.pk.data.serialize.OptionalBooleanType()"
}
