/*
 * Provides a runtime instance of the BooleanType qualifier annotation for APIs that take
 * Annotation objects.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType

class BooleanTypeAnnotation: BooleanType {
    override fun annotationType(): Class<out Annotation> {
        return BooleanType::class.java
    }

    /**
     * Equal to any BooleanType instance because the annotation has no members, and the hashCode of
     * 0 agrees with that.
     */
    override fun equals(other: Any?): Boolean {
        return other is BooleanType
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "@com.pk.data.serialize.BooleanType()"
    }

}
