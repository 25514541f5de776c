/*
 * Gives a runtime object of the GroupApplyStatusType qualifier for Moshi annotation sets; it
 * equals every instance of that annotation and hashes to 0, like a member-less annotation.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GroupApplyStatusType

class GroupApplyStatusTypeLiteral : GroupApplyStatusType {
  override fun annotationType(): Class<out Annotation> = GroupApplyStatusType::class.java

  override fun equals(other: Any?): Boolean {
    if (other !is GroupApplyStatusType) return false
    return true
  }

  override fun hashCode(): Int = 0

  override fun toString(): String = "@com.pk.data.serialize.GroupApplyStatusType()"
}
