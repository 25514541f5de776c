package com.pk.data.network.request

import com.belraren.moshitypeadapter.generated.VTuberGenderQualifier

class VTuberGenderQualifierImpl : VTuberGenderQualifier {
    override fun annotationType(): Class<out Annotation> {
        return VTuberGenderQualifier::class.java
    }

    override fun equals(other: Any?): Boolean {
        if (other !is VTuberGenderQualifier) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "@com.belraren.moshitypeadapter.generated.VTuberGenderQualifier()"
    }
}
