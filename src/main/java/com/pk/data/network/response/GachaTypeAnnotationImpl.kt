/*
 * Gives a runtime instance of the GachaTypeAnnotation qualifier; equals returns true for any
 * GachaTypeAnnotation, so every instance matches every other.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GachaTypeAnnotation

internal class GachaTypeAnnotationImpl(): GachaTypeAnnotation {
    override fun annotationType(): Class<out Annotation?> {
        return GachaTypeAnnotation::class.java
    }

    override fun equals(other: Any?): Boolean {
        if (other !is GachaTypeAnnotation) {
            return false
        } else {
            return true
        }
    }

    /**
     * Constant zero keeps hashCode consistent with that equals.
     */
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "@com.pk.data.serialize.GachaTypeAnnotation()"
    }
}
