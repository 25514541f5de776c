/*
 * Provides a runtime instance of the OptionalBooleanType qualifier annotation for APIs that take
 * Annotation objects.
 */
package com.pk.data.network.response

import com.pk.data.serialize.OptionalBooleanType

class OptionalBooleanTypeAnnotation: OptionalBooleanType {
    override fun annotationType(): Class<out Annotation> {
        return OptionalBooleanType::class.java
    }
    /**
     * Equal to any OptionalBooleanType instance because the annotation has no members, and the
     * hashCode of 0 agrees with that.
     */
    override fun equals(other: Any?): Boolean {
        return other is OptionalBooleanType
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "@com.pk.data.serialize.OptionalBooleanType()"
    }
}
